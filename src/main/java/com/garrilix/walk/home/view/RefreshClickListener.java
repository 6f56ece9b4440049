/*
 * Click listener for the HomeMeView empty view; an allowed click re-runs HomeMeView.onRefresh.
 * onClick does not refresh directly. It builds a JoinPoint from the static part set up once at
 * class load, packs listener, view and join point into a HomeMeViewClickInvoker and hands it to
 * VoiceAspect, whose proceed reaches onClickAdvice.
 */
package com.garrilix.walk.home.view;

import android.view.View;

import com.garrilix.common.aspect.VoiceAspect;
import com.garrilix.common.utils.ClickUtils;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

/**
 * 点击重新加载
 */
class RefreshClickListener implements View.OnClickListener {

    /**
     * Shared by every JoinPoint built in onClick; it is set once in the static initializer.
     */
    private static JoinPoint.StaticPart onClickStaticPart;

    static {

        initJoinPoint();
    }

    private static void initJoinPoint() {

        Factory factory = new Factory("HomeMeView.java", RefreshClickListener.class);

        onClickStaticPart =
                factory.makeSJP(
                        JoinPoint.METHOD_EXECUTION,
                        factory.makeMethodSig("1", "onClick", "com.garrilix.walk.home.view.HomeMeView$1", "android.view.View", "v", "", "void"),
                        137);
    }

    static final void onClickAdvice(RefreshClickListener outerThis,
            View view, JoinPoint joinPoint) {

        // A click refreshes only when ClickUtils.isClickAllowed returns true; otherwise it is
        // dropped.
        if (ClickUtils.isClickAllowed()) {

            outerThis.homeMeView.onRefresh();

        }

    }

    @Override
    public void onClick(View view) {

        JoinPoint joinPoint = Factory.makeJP(
                onClickStaticPart, this, this, view);

        {

            VoiceAspect aspect = VoiceAspect.aspectOf();
            Object[] args = {this, view, joinPoint};

            // The refresh happens only if VoiceAspect's advice proceeds with this closure.
            aspect.onClick(new HomeMeViewClickInvoker(args).linkClosureAndJoinPoint(0x11010));
        }
    }

    private final HomeMeView homeMeView;

    RefreshClickListener(HomeMeView homeMeView) {

        this.homeMeView = homeMeView;

    }
}
