/*
 * An AspectJ around-closure that, when the advice proceeds, casts its state back to a
 * RefreshClickListener, the clicked View and the JoinPoint and passes them to
 * RefreshClickListener.onClickAdvice.
 */
package com.garrilix.walk.home.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class HomeMeViewClickInvoker extends AroundClosure {

    public HomeMeViewClickInvoker(Object[] args) {

        super(args);

    }

    @Override
    public Object run(Object[] args) {

        RefreshClickListener.onClickAdvice(
                (RefreshClickListener)this.state[0],
                (View)this.state[1],
                (JoinPoint)this.state[2]);

        return null;

    }

}
