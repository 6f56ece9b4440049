/*
 * Holds one click's state until VoiceAspect proceeds. run() then ignores its arguments, passes
 * state[0..2], cast to listener, view and join point, to FloatingClickListener.onClickAdvice, and
 * returns null.
 */
package com.garrilix.walk.home.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** The click-sound closure of FloatingClickListener: proceeding runs its onClickAdvice with the state (listener, view, join point). */
class FloatingClickClosure extends AroundClosure {
    FloatingClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        FloatingClickListener.onClickAdvice((FloatingClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
