package com.garrilix.walk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding type of the included layer_guide_finger_answer (DialogRandomGoldResultBindingImpl's include). */
public abstract class LayerGuideFingerAnswerBinding extends ViewDataBinding {
    protected LayerGuideFingerAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
