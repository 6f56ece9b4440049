/*
 * View binding for the included user card. bind looks up the avatar and name views by id once
 * under the given root, and the instance keeps them, with that root, for callers to fill.
 */
package com.common.setting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.common.setting.R;

/** View binding of layout_mine_user (included by fragment_tool_mine as cl_user). */
public final class LayoutMineUserBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  private LayoutMineUserBinding(@NonNull View rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineUserBinding bind(@NonNull View rootView) {
    // The search covers only views below rootView, so it must be given the include's own root, as
    // the fragment binding does.
    return new LayoutMineUserBinding(rootView, rootView.findViewById(R.id.iv_avatar), rootView.findViewById(R.id.tv_name));
  }
}
