package com.garrilix.walk.home.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import unnamed.AdviceInvoker;

/**
 * Hands the deferred retry click from the aspect on to RefreshClickListener.onClickAdvice.
 */
public class HomeMeViewClickInvoker extends AdviceInvoker {

    public HomeMeViewClickInvoker(Object[] args) {

        super(args);

    }

    @Override
    public Object invoke(Object[] args) {

        // Reads the constructor array, not the parameter; a wrong order throws ClassCastException.
        RefreshClickListener.onClickAdvice(
                (RefreshClickListener)this.args[0],
                (View)this.args[1],
                (JoinPoint)this.args[2]);

        return null;

    }

}
