/*
 * Declares the binding that callers use for R.layout.dialog_new_user_redpacket. Static inflate and
 * bind methods create or attach it through ViewDataBinding, and DialogNewUserRedpacketBindingImpl
 * does the view lookup and sets the texts. The constructor receives thirteen views in a fixed
 * order and keeps tvDecline, tvTapHint and tvPercentWithdraw as public fields.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public abstract class DialogNewUserRedpacketBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDecline;
    @NonNull
    public final TextView tvTapHint;
    @NonNull
    public final TextView tvPercentWithdraw;


    /**
     * DialogNewUserRedpacketBindingImpl casts its bindings array slots in exactly this parameter
     * order, so reordering here means reordering there.
     */
    protected DialogNewUserRedpacketBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout acceptLay
            , TextView acceptTv
            , AppCompatTextView btnTv
            , TextView tvDecline
            , TextView coinTv
            , ImageView doubleIcon
            , RelativeLayout doubleLay
            , LinearLayout doubleLinearLay
            , FrameLayout flAd
            , TextView tvTapHint
            , RelativeLayout redLayout
            , TextView tvPercentWithdraw
            , LinearLayout txTipsLay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDecline = tvDecline;
        this.tvTapHint = tvTapHint;
        this.tvPercentWithdraw = tvPercentWithdraw;
    }
    @NonNull
    public static DialogNewUserRedpacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogNewUserRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the layout's root gets no parent
        // layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogNewUserRedpacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogNewUserRedpacketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_user_redpacket, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DialogNewUserRedpacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads end here, each passing the same layout id to inflateInternal.
        return (DialogNewUserRedpacketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_user_redpacket, root, attachToRoot, bindingComponent);
    }
    public static DialogNewUserRedpacketBinding bind(@NonNull View view) {
        // Wraps a view already inflated from R.layout.dialog_new_user_redpacket, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogNewUserRedpacketBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only while that layout maps to this binding class.
        return (DialogNewUserRedpacketBinding)bind(bindingComponent, view, R.layout.dialog_new_user_redpacket);
    }
}
