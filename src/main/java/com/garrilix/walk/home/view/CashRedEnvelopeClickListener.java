/*
 * Starts CashRedEnvelopeActivity when the view it is set on is tapped; HomeStepView.initViews sets
 * it on the animation layout. onClick wraps the tap in an AspectJ join point built from the static
 * part prepared once in the static block. It then hands that join point to VoiceAspect, so
 * onClickAdvice runs only through that aspect and reads the activity of the HomeStepView given to
 * the constructor.
 */
package com.garrilix.walk.home.view;

import android.content.Intent;
import android.view.View;

import com.garrilix.common.aspect.VoiceAspect;
import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

class CashRedEnvelopeClickListener implements View.OnClickListener {
    final HomeStepView homeStepView;

    CashRedEnvelopeClickListener(HomeStepView stepView) {
        homeStepView = stepView;
    }

    // The click is routed through VoiceAspect, which runs onClickAdvice via the closure
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc_tjp_0, this, this, view);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] args = {this, view, joinPoint};
        aspect.onClick(new CashRedEnvelopeClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    final static void onClickAdvice(CashRedEnvelopeClickListener adapter, View view, JoinPoint joinPoint) {
        // Without an activity there is nothing to start the screen from, so the tap is dropped.
        if (adapter.homeStepView.activity == null) {
            return;
        }
        Intent intent = new Intent(adapter.homeStepView.activity, CashRedEnvelopeActivity.class);
        adapter.homeStepView.activity.startActivity(intent);
    }

    private static JoinPoint.StaticPart ajc_tjp_0;
    static {
        Factory factory = new Factory("HomeStepView.java", CashRedEnvelopeClickListener.class);
        ajc_tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.garrilix.walk.home.view.HomeStepView$4", "android.view.View", "v", "", "void"), 396);
    }
}
