/*
 * View binding for the included title bar. bind finds the TitleBar by id under the given root, and
 * the fragment_log_out binding calls it on its slot-4 view.
 */
package com.common.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.common.setting.R;
import com.hjq.bar.TitleBar;

/** View binding of layout_title_bar (included by fragment_log_out as title_bar_layout). */
public final class LayoutTitleBarBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TitleBar titleBar;

  private LayoutTitleBarBinding(@NonNull View rootView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    return new LayoutTitleBarBinding(rootView, rootView.findViewById(R.id.title_bar));
  }
}
