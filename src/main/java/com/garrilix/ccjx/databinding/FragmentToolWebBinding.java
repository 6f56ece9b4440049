/*
 * Abstract binding for fragment_tool_web that exposes its web view and load progress bar and
 * declares no bindable variables. Every static inflate and bind overload passes
 * fragment_tool_web's id to ViewDataBinding, using DataBindingUtil's default component when none
 * is given. bind checks the view's tag through the mapper.
 */
package com.garrilix.ccjx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.webview.JLWebView;

public abstract class FragmentToolWebBinding extends ViewDataBinding {
  @NonNull
  public final JLWebView webView;

  @NonNull
  public final ProgressBar loadProgress;

  protected FragmentToolWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JLWebView webView, ProgressBar loadProgress) {
    // The Impl passes 0 for _localFieldCount, so no observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here from slots 1 and 2 of the Impl's bindings array.
    this.webView = webView;
    this.loadProgress = loadProgress;
  }

  @NonNull
  public static FragmentToolWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolWebBinding>inflateInternal(inflater, com.garrilix.ccjx.R.layout.fragment_tool_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<FragmentToolWebBinding>inflateInternal(inflater, com.garrilix.ccjx.R.layout.fragment_tool_web, null, false, component);
  }

  public static FragmentToolWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Unless the view's tag is layout/fragment_tool_web_0, the mapper throws
    // IllegalArgumentException.
    return (FragmentToolWebBinding)bind(component, view, com.garrilix.ccjx.R.layout.fragment_tool_web);
  }
}
