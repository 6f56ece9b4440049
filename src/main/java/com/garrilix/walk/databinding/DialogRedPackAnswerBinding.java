/*
 * Abstract binding for the dialog_red_pack_answer layout. It exposes withdrawTv to callers and
 * lets the data binding framework build the concrete class from the layout id. Each static entry
 * point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_red_pack_answer. The plain versions supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones that take a component.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public abstract class DialogRedPackAnswerBinding extends ViewDataBinding {
    @NonNull
    public final TextView withdrawTv;

    /**
     * withdrawTv is the one view this class exposes. Subclasses hold any other view they need
     * themselves, as DialogRedPackAnswerBindingImpl does with watchAdTv. The argument order must
     * match that subclass's super call.
     */
    protected DialogRedPackAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView withdrawTv
        , RelativeLayout dialogLay
        , FrameLayout flRedPackAnswer
        , ImageView ivRedPackAnswer
        , TextView moneyTv
        , ImageView openIv
        , ImageView topIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.withdrawTv = withdrawTv;
    }

    /**
     * The view must be a root from dialog_red_pack_answer, because the lookup uses that layout id.
     */
    public static DialogRedPackAnswerBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRedPackAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent) {
        // Forwards the caller's container and attach flag unchanged, adding only the default
        // component.
        return inflateWithComponentAndParent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRedPackAnswerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return (DialogRedPackAnswerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_red_pack_answer, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogRedPackAnswerBinding inflateWithComponentAndParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // With a non-null container and attachToParent false, the container only supplies layout
        // parameters for the root and does not receive it.
        return (DialogRedPackAnswerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_red_pack_answer, container, attachToParent, component);
    }

    @Deprecated
    public static DialogRedPackAnswerBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // Creates a binding over a view that is already inflated instead of inflating a new one.
        return (DialogRedPackAnswerBinding)ViewDataBinding.bind(component, view, R.layout.dialog_red_pack_answer);
    }

    @NonNull
    public static DialogRedPackAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
