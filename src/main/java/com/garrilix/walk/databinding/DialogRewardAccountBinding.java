/*
 * Abstract binding for the dialog_reward_account layout. It carries two bindable values, amount
 * and account, alongside seven exposed views: the root, two Group views, and paired image and text
 * views. Subclasses implement setAmount and setAccount. The static factories inflate or bind
 * R.layout.dialog_reward_account through ViewDataBinding, and the plain ones add
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public abstract class DialogRewardAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding
   * groupFirst hides all its members together.
   */
  @NonNull
  public final Group groupFirst;

  @NonNull
  public final Group groupSecond;

  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final AppCompatImageView ivSecond;

  @NonNull
  public final AppCompatTextView tvFirst;

  @NonNull
  public final AppCompatTextView tvSecond;

  @Bindable
  protected Integer amount;

  @Bindable
  protected String account;

  /**
   * Nine views arrive from the subclass, and their order must match its super call. ivFirst and
   * ivSecond share a type, as do tvFirst and tvSecond, so a swap would not fail a cast.
   */
  protected DialogRewardAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Group groupFirst, Group groupSecond, AppCompatImageView ivFirst,
      AppCompatImageView ivMiddle, AppCompatImageView ivSecond, AppCompatImageView ivLast,
      AppCompatTextView tvFirst, AppCompatTextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  /**
   * Accepts null, matching the boxed Integer field.
   */
  public abstract void setAmount(@Nullable Integer amount);

  public abstract void setAccount(@Nullable String account);

  /**
   * Expects a root inflated from dialog_reward_account, because the lookup is keyed by that layout
   * id.
   */
  public static DialogRewardAccountBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRewardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflateWithComponentAndParent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardAccountBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root is detached and its layout_
    // attributes are not applied until it is added to a parent.
    return (DialogRewardAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reward_account, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogRewardAccountBinding inflateWithComponentAndParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object component) {
    return (DialogRewardAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reward_account, container, attachToParent, component);
  }

  @Deprecated
  public static DialogRewardAccountBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view. amount and account stay null until their setters are called.
    return (DialogRewardAccountBinding)ViewDataBinding.bind(component, view, R.layout.dialog_reward_account);
  }

  @NonNull
  public static DialogRewardAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
