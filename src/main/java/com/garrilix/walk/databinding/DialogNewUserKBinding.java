/*
 * Declares the public face of the view binding for R.layout.dialog_new_user_k. Its static inflate
 * and bind methods create or attach a binding through ViewDataBinding, and
 * DialogNewUserKBindingImpl does the view lookup and fills the texts. Callers reach only three
 * views, btnWatchVideo, tvWithdrawPercent and btnWithdrawLater, as public fields.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.widget.DrawableCenterTextView;
import com.garrilix.walk.R;

public abstract class DialogNewUserKBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView btnWatchVideo;
    @NonNull
    public final AppCompatTextView tvWithdrawPercent;
    @NonNull
    public final ShapeTextView btnWithdrawLater;
    /**
     * Takes the views in a fixed order that DialogNewUserKBindingImpl follows when it casts its
     * bindings array. Only btnWatchVideo, tvWithdrawPercent and btnWithdrawLater are stored.
     */
    protected DialogNewUserKBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierBtnEnd
        , Barrier barrierBtnTop
        , ConstraintLayout clMain
        , AppCompatImageView closeIv
        , AppCompatTextView coinTv
        , ShapeTextView btnWatchVideo
        , ShapeFrameLayout flAd
        , ShapeTextView hbTip
        , ImageView itemBg
        , AppCompatImageView ivBgDecoration
        , AppCompatTextView tvWithdrawPercent
        , ShapeTextView btnWithdrawLater
        , DrawableCenterTextView watchVideoText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWatchVideo = btnWatchVideo;
        this.tvWithdrawPercent = tvWithdrawPercent;
        this.btnWithdrawLater = btnWithdrawLater;
    }
    @NonNull
    public static DialogNewUserKBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
        // layout parameters and the caller adds the returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogNewUserKBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogNewUserKBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds as long as R.layout.dialog_new_user_k maps to this binding class.
        return (DialogNewUserKBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_user_k, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DialogNewUserKBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogNewUserKBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_user_k, root, attachToRoot, bindingComponent);
    }
    public static DialogNewUserKBinding bind(@NonNull View view) {
        // Wraps a view already inflated from R.layout.dialog_new_user_k, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogNewUserKBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogNewUserKBinding)bind(bindingComponent, view, R.layout.dialog_new_user_k);
    }
}
