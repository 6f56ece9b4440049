/*
 * An AspectJ around-closure whose state array must hold, in this order, a BatteryClickListener,
 * the clicked View and the JoinPoint. run casts each slot back and ignores its own args.
 */
package com.garrilix.walk.home.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Hands a deferred click from the aspect on to BatteryClickListener.onLevelClickAdvice.
 */
public class BatteryViewThirdClickInvoker extends AroundClosure {

    public BatteryViewThirdClickInvoker(Object[] args) {

        super(args);

    }

    @Override
    public Object run(Object[] args) {

        BatteryClickListener.onLevelClickAdvice(
                (BatteryClickListener)this.state[0],
                (View)this.state[1],
                (JoinPoint)this.state[2]);

        // The advised click method returns void, so proceeding yields null.
        return null;

    }

}
