/*
 * Declares the log-out page's views and its two variables for the Impl subclass. The title bar
 * arrives as an already bound include and the web view as a plain field. The setters, implemented
 * in the Impl, store viewModel or click, and each marks its own dirty bit before a rebind.
 */
package com.common.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.common.setting.ui.fragment.ToolLogOutFragment;
import com.common.setting.ui.viewmodel.LogOutViewModel;
import com.garrilix.common.webview.JLWebView;

/**
 * Base binding for fragment_log_out: the title bar and the cancellation page; the variables viewModel
 * (agreement and page state) and click drive the agreement and the apply button.
 */
public abstract class FragmentLogOutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final JLWebView webView;

  /**
   * The Impl observes this view model's agreementChecked and loadingState LiveData. getViewModel
   * returns the last value set, and null before any.
   */
  @Bindable
  protected LogOutViewModel mViewModel;

  @Bindable
  protected ToolLogOutFragment.ProxyClick mClick;

  protected FragmentLogOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding titleBarLayout, JLWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable LogOutViewModel viewModel);

  @Nullable
  public LogOutViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable ToolLogOutFragment.ProxyClick click);

  @Nullable
  public ToolLogOutFragment.ProxyClick getClick() {
    return mClick;
  }
}
