/*
 * Declares the typed view holder for the chat_lucky_text_left_view layout. It keeps the message
 * text, best-luck text, name text and avatar image, plus one bindable message bean. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * using the default binding component when the caller gives none. ChatLuckyTextLeftViewBindingImpl
 * supplies setHongBaoMessage and the code that copies the bean into the views.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.bean.walk.HongBaoMessage3Bean;
import com.garrilix.walk.R;

public abstract class ChatLuckyTextLeftViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView msgText;

  @NonNull
  public final AppCompatTextView bestLuckText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * Holds the bean last passed to setHongBaoMessage, which may be null; the subclass reads it only
   * when bindings are executed, not when it is set.
   */
  @Bindable
  protected HongBaoMessage3Bean mHongBaoMessage;

  /**
   * Only stores the views it is given; the caller has already resolved them from the inflated
   * tree, and _localFieldCount tells the base class how many observable fields to track.
   */
  protected ChatLuckyTextLeftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView msgText, AppCompatTextView bestLuckText, AppCompatTextView nameText,
      ShapeableImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgText = msgText;
    this.bestLuckText = bestLuckText;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
  }

  /**
   * A null bean is allowed; the next pass then shows no message text and the anonymous placeholder
   * name.
   */
  public abstract void setHongBaoMessage(@Nullable HongBaoMessage3Bean hongBaoMessage);

  @NonNull
  public static ChatLuckyTextLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that adds the default binding component and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatLuckyTextLeftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLuckyTextLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the inflated view is not added to it.
    return ViewDataBinding.<ChatLuckyTextLeftViewBinding>inflateInternal(inflater, R.layout.chat_lucky_text_left_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatLuckyTextLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<ChatLuckyTextLeftViewBinding>inflateInternal(inflater, R.layout.chat_lucky_text_left_view, null, false, component);
  }

  public static ChatLuckyTextLeftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLuckyTextLeftViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from this layout; the result is cast to this
    // type.
    return (ChatLuckyTextLeftViewBinding)bind(component, view, R.layout.chat_lucky_text_left_view);
  }
}
