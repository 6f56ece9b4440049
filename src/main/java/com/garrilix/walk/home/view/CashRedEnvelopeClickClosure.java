/*
 * Keeps one click's state for VoiceAspect. When the aspect proceeds, run() ignores its own
 * arguments and calls CashRedEnvelopeClickListener.onClickAdvice with state[0], state[1] and
 * state[2].
 */
package com.garrilix.walk.home.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** The click-sound closure of CashRedEnvelopeClickListener: proceeding runs its onClickAdvice with the state (listener, view, join point). */
class CashRedEnvelopeClickClosure extends AroundClosure {
    CashRedEnvelopeClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CashRedEnvelopeClickListener.onClickAdvice((CashRedEnvelopeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
