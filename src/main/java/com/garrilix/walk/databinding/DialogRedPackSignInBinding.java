/*
 * Abstract binding for the dialog_red_pack_sign_in layout. It exposes three text views for
 * callers, coinTv, rewardTv and descTv, and builds instances through ViewDataBinding keyed by
 * R.layout.dialog_red_pack_sign_in. The constructor receives the full set of located views from
 * the subclass, including the custom SmallTrackSwitch. The plain factories add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking variants.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;
import com.garrilix.walk.widget.SmallTrackSwitch;

public abstract class DialogRedPackSignInBinding extends ViewDataBinding {
    @NonNull
    public final TextView coinTv;
    @NonNull
    public final TextView rewardTv;
    @NonNull
    public final TextView descTv;

    /**
     * Parameter order is fixed by the subclass's super call, which maps array slots to these
     * positions. Reordering here without changing it there would put views into the wrong fields.
     * Most casts would still succeed, because many of these parameters are TextView.
     */
    protected DialogRedPackSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeIv
        , ConstraintLayout dialogLay
        , FrameLayout highSignLay
        , TextView coinTv
        , TextView highSignTv
        , View lineView
        , TextView normalSignTv
        , SmallTrackSwitch reminderSignSwitch
        , TextView signDayTv
        , TextView rewardTv
        , TextView descTv
        , FrameLayout ttExpressContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinTv = coinTv;
        this.rewardTv = rewardTv;
        this.descTv = descTv;
    }

    /**
     * Binds an existing root of dialog_red_pack_sign_in through the default component.
     */
    public static DialogRedPackSignInBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRedPackSignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent) {
        // container may be null; in that case attachToParent has no parent to attach to and is
        // ignored.
        return inflateWithComponentAndParent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRedPackSignInBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always returns a detached root, since the parent is null and attach is false.
        return (DialogRedPackSignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_red_pack_sign_in, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogRedPackSignInBinding inflateWithComponentAndParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return (DialogRedPackSignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_red_pack_sign_in, container, attachToParent, component);
    }

    @Deprecated
    public static DialogRedPackSignInBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The layout id decides which binding class the framework creates; the cast assumes it is
        // a DialogRedPackSignInBinding.
        return (DialogRedPackSignInBinding)ViewDataBinding.bind(component, view, R.layout.dialog_red_pack_sign_in);
    }

    @NonNull
    public static DialogRedPackSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
