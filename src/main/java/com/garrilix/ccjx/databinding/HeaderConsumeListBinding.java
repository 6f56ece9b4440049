/*
 * Declares the header's binding type and inflates its layout; with no variables and no ids, it
 * exposes no fields.
 */
package com.garrilix.ccjx.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for header_consume_list, the column titles above the usage ranking. It has no
 * variables and no views with ids.
 */
public abstract class HeaderConsumeListBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed values; the subclass passes 0.
   */
  protected HeaderConsumeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The binding is built with the default binding component set for the app, if there is one.
   */
  @NonNull
  public static HeaderConsumeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<HeaderConsumeListBinding>inflateInternal(inflater, com.garrilix.ccjx.R.layout.header_consume_list, null, false, DataBindingUtil.getDefaultComponent());
  }
}
