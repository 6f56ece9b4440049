/*
 * Abstract binding type for the dialog_red_fall_result_ad layout, exposing the text, image and
 * Lottie animation views that callers use. The constructor receives the views its subclass finds
 * in the layout and copies some of them into public final fields. Every static inflate and bind
 * overload targets this one layout, and the shorter ones supply the default binding component.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeView;
import com.garrilix.common.widget.StrokeTextView;
import com.garrilix.walk.R;

public abstract class DialogRedFallResultAdBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned once in the constructor, from a view the subclass casts out
     * of a fixed slot.
     */
    @NonNull
    public final TextView claimText;

    @NonNull
    public final ImageView packetIv;

    @NonNull
    public final TextView remainText;

    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final TextView watchAdText;

    /**
     * Lottie views like this one and packetAnim are sized by the subclass during its binding pass.
     */
    @NonNull
    public final LottieAnimationView coinAnim;

    @NonNull
    public final TextView maxRewardText;

    @NonNull
    public final LottieAnimationView packetAnim;

    @NonNull
    public final TextView percentText;

    /**
     * The subclass passes the views in exactly this order, each cast from a fixed slot, so
     * reordering the parameters here requires the same change in that call.
     */
    protected DialogRedFallResultAdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView claimText, ImageView packetIv, TextView remainText, ImageView bottomPacketIv, ShapeView bottomShapeView, ImageView closeIv, TextView watchAdText, LottieAnimationView coinAnim, TextView maxRewardText, LottieAnimationView packetAnim, ProgressBar progressBar, StrokeTextView progressTv, TextView percentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.claimText = claimText;
        this.packetIv = packetIv;
        this.remainText = remainText;
        this.iconIv = closeIv;
        this.watchAdText = watchAdText;
        this.coinAnim = coinAnim;
        this.maxRewardText = maxRewardText;
        this.packetAnim = packetAnim;
        this.percentText = percentText;
    }
    @NonNull
    public static DialogRedFallResultAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, through the deprecated overload with the default
        // component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogRedFallResultAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRedFallResultAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the root comes back unattached to any parent.
        return (DialogRedFallResultAdBinding) inflateInternal( inflater, R.layout.dialog_red_fall_result_ad, null,
        false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DialogRedFallResultAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (DialogRedFallResultAdBinding) inflateInternal( inflater, R.layout.dialog_red_fall_result_ad,
        parent, attachToParent, bindingComponent);
    }
    /**
     * Binds an existing root view of this layout using the default component.
     */
    public static DialogRedFallResultAdBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogRedFallResultAdBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (DialogRedFallResultAdBinding) bind(bindingComponent, view,
        R.layout.dialog_red_fall_result_ad);
    }
}
