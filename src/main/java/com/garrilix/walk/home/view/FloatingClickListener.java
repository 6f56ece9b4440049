/*
 * Forwards taps on the home screen's floating widget to the HomeStepView's dialog callback;
 * HomeStepView.initViews installs it on floatingWidget. onClick packs the listener, the view and a
 * join point from the static part into a closure for VoiceAspect. onClickAdvice, reached through
 * that closure, does the forwarding.
 */
package com.garrilix.walk.home.view;

import android.view.View;

import com.garrilix.common.aspect.VoiceAspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

class FloatingClickListener implements View.OnClickListener {
    final HomeStepView homeStepView;

    FloatingClickListener(HomeStepView stepView) {
        homeStepView = stepView;
    }

    // The click is routed through VoiceAspect, which runs onClickAdvice via the closure
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc_tjp_0, this, this, view);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] args = {this, view, joinPoint};
        aspect.onClick(new FloatingClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    final static void onClickAdvice(FloatingClickListener adapter, View view, JoinPoint joinPoint) {
        // When HomeStepView was built without a callback, the tap has no effect.
        if (adapter.homeStepView.callback != null) {
            adapter.homeStepView.callback.onFloatingClick();
        }
    }

    private static JoinPoint.StaticPart ajc_tjp_0;

    static {
        Factory factory = new Factory("HomeStepView.java", FloatingClickListener.class);
        ajc_tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.garrilix.walk.home.view.HomeStepView$3", "android.view.View", "v", "", "void"), 388);
    }
}
