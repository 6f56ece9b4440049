/*
 * Handles a tap on either of the battery's two texts. It builds a join point and hands VoiceAspect
 * a closure that carries the listener, the view and that join point. onState picks both the static
 * part and the invoker, and the two advice methods do each tap's own work on batteryView.
 */
package com.garrilix.walk.home.view;

import android.content.Intent;
import android.view.View;

import com.garrilix.common.aspect.VoiceAspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

/**
 * Taps on the battery: on its level the battery is read again, on its charge state the system's
 * battery page opens.
 */
class BatteryClickListener implements View.OnClickListener {
    final BatteryView batteryView;
    final boolean onState;

    BatteryClickListener(BatteryView view, boolean state) {
        batteryView = view;
        onState = state;
    }

    // The click is routed through VoiceAspect, which runs the advice via the closure
    @Override
    public void onClick(View view) {
        // onState true goes with ajc_tjp_1 and false with ajc_tjp_0; BatteryView gives true to the
        // state text and false to the level text.
        JoinPoint joinPoint = Factory.makeJP(onState ? ajc_tjp_1 : ajc_tjp_0, this, this, view);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        // The order here, listener, then view, then join point, is the order in which the advice
        // methods take their arguments.
        Object[] args = {this, view, joinPoint};
        aspect.onClick((onState ? new BatteryViewFifthClickInvoker(args) : new BatteryViewThirdClickInvoker(args)).linkClosureAndJoinPoint(69648));
    }

    final static void onLevelClickAdvice(BatteryClickListener adapter, View view, JoinPoint joinPoint) {
        adapter.batteryView.reset();
    }

    final static void onStateClickAdvice(BatteryClickListener adapter, View view, JoinPoint joinPoint) {
        adapter.batteryView.getContext().startActivity(new Intent(Intent.ACTION_POWER_USAGE_SUMMARY));
    }

    private static JoinPoint.StaticPart ajc_tjp_0;
    private static JoinPoint.StaticPart ajc_tjp_1;
    static {
        // Built once when the class loads, then reused for every click's join point.
        Factory factory = new Factory("BatteryView.java", BatteryClickListener.class);
        // Each static part names onClick(View) executed on its type, and every click of that kind
        // reuses it.
        ajc_tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.garrilix.walk.home.view.BatteryView$3", "android.view.View", "v", "", "void"), 53);
        ajc_tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.garrilix.walk.home.view.BatteryView$5", "android.view.View", "v", "", "void"), 54);
    }
}
