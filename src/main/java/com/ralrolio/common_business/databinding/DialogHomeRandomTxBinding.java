/*
 * Exposes four text views of the dialog_home_random_tx layout as typed fields and offers static
 * helpers that inflate that layout or bind an existing view to it. Each overload without a
 * component fills in the default one and delegates, and both inflate paths end in
 * ViewDataBinding.inflateInternal with the same layout id. The subclass chooses which inflated
 * views become the fields.
 */
package com.ralrolio.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrolio.common_business.R;

public abstract class DialogHomeRandomTxBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGetNow;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Nine views arrive here, but only tvGetNow, tvYuan, tvCongrats and tvWithdraw are stored; the
   * ad container, the animation view, the close and background images and redNumTv are dropped.
   */
  protected DialogHomeRandomTxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, LottieAnimationView clickGetGoldShouZhiTv, ImageView closeIv,
      ImageView dialogBg, TextView tvGetNow, TextView redNumTv, TextView tvYuan,
      TextView tvCongrats, TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGetNow = tvGetNow;
    this.tvYuan = tvYuan;
    this.tvCongrats = tvCongrats;
    this.tvWithdraw = tvWithdraw;
  }

  @NonNull
  public static DialogHomeRandomTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHomeRandomTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeRandomTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeRandomTxBinding>inflateInternal(inflater, R.layout.dialog_home_random_tx, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogHomeRandomTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, returning a standalone root.
    return ViewDataBinding.<DialogHomeRandomTxBinding>inflateInternal(inflater, R.layout.dialog_home_random_tx, null, false, component);
  }

  public static DialogHomeRandomTxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeRandomTxBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited bind, which takes the component before the view.
    return (DialogHomeRandomTxBinding)bind(component, view, R.layout.dialog_home_random_tx);
  }
}
