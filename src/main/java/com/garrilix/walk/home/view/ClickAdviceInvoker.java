package com.garrilix.walk.home.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import unnamed.AdviceInvoker;

/**
 * Hands a deferred click from the aspect on to RetryClickListener.onClickAdvice.
 */
public class ClickAdviceInvoker extends AdviceInvoker {

    public ClickAdviceInvoker(Object[] args) {

        super(args);

    }

    @Override
    public Object invoke(Object[] args) {

        // Reads the constructor array, not the parameter; its order must be listener, view, join
        // point.
        RetryClickListener.onClickAdvice(
                (RetryClickListener)this.args[0],
                (View)this.args[1],
                (JoinPoint)this.args[2]);

        return null;

    }

}
