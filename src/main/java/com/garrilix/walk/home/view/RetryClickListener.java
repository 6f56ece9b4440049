/*
 * Retries the home data load when the empty view is tapped; HomeStepView.initViews puts it on
 * emptyView. onClick builds a join point from the static part set up in the static block and
 * passes it with the listener and view to VoiceAspect. onClickAdvice, reached through that
 * closure, calls HomeStepView.retryLoad, which hides the loading and empty views and asks the
 * presenter for data again.
 */
package com.garrilix.walk.home.view;

import android.view.View;

import com.garrilix.common.aspect.VoiceAspect;
import com.garrilix.common.utils.ClickUtils;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

class RetryClickListener implements View.OnClickListener {
    final HomeStepView homeStepView;

    RetryClickListener(HomeStepView stepView) {
        homeStepView = stepView;
    }

    // The click is routed through VoiceAspect, which runs onClickAdvice via the closure
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc_tjp_0, this, this, view);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] args = {this, view, joinPoint};
        aspect.onClick(new ClickAdviceInvoker(args).linkClosureAndJoinPoint(69648));
    }

    final static void onClickAdvice(RetryClickListener adapter, View view, JoinPoint joinPoint) {
        // Repeated taps are ignored unless ClickUtils.isClickAllowed allows them;
        // ClickUtils.init() runs in HomeStepView.create().
        if (ClickUtils.isClickAllowed()) {
            adapter.homeStepView.retryLoad();
        }
    }

    private static JoinPoint.StaticPart ajc_tjp_0;
    static {
        Factory factory = new Factory("HomeStepView.java", RetryClickListener.class);
        ajc_tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.garrilix.walk.home.view.HomeStepView$2", "android.view.View", "v", "", "void"), 377);
    }
}
