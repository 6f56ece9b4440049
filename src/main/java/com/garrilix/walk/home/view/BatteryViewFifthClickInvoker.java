package com.garrilix.walk.home.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import unnamed.AdviceInvoker;

/**
 * Hands a deferred click from the aspect on to BatteryView$5.onClickAdvice.
 */
public class BatteryViewFifthClickInvoker extends AdviceInvoker {

    public BatteryViewFifthClickInvoker(Object[] args) {

        super(args);

    }

    @Override
    public Object invoke(Object[] args) {

        // Reads the constructor array, not the parameter; its order must be listener, view, join
        // point.
        BatteryView$5.onClickAdvice(
                (BatteryView$5)this.args[0],
                (View)this.args[1],
                (JoinPoint)this.args[2]);

        return null;

    }

}
