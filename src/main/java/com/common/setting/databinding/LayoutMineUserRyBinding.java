/*
 * View binding for the ry user card. bind finds the user id and version text views by id under the
 * given root and keeps them, with that root, as fields.
 */
package com.common.setting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.common.setting.R;

/** View binding of layout_mine_user_ry (included by fragment_tool_mine_ry as common_user_info). */
public final class LayoutMineUserRyBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView versionText;

  private LayoutMineUserRyBinding(@NonNull View rootView, @NonNull TextView userId, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.userId = userId;
    this.versionText = versionText;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineUserRyBinding bind(@NonNull View rootView) {
    // The search covers only views beneath rootView, so pass the include's own root, as
    // fragment_tool_mine_ry's binding does with its slot-2 view.
    return new LayoutMineUserRyBinding(rootView, rootView.findViewById(R.id.user_id), rootView.findViewById(R.id.version_text));
  }
}
