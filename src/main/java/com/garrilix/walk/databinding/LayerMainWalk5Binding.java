package com.garrilix.walk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Base type of LayerMainWalk5BindingImpl: the guide's finger (guide_shouzhi). */
public abstract class LayerMainWalk5Binding extends ViewDataBinding {
    protected LayerMainWalk5Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView guideShouzhi) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
