/*
 * Inflates item_app_flow without a parent and looks up the logo, text and button once, keeping
 * them as final fields. The private constructor makes inflate the only way to create one.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrilix.walk.R;

/**
 * Typed access to R.layout.item_app_flow (no bound values), one app of the charge card's flipper:
 * its logo, its description and its button.
 */
public class ItemAppFlowBinding {
  @NonNull
  public final View root;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView slotText;

  @NonNull
  public final TextView slotBtn;

  private ItemAppFlowBinding(View root) {
    this.root = root;
    ivLogo = root.findViewById(R.id.iv_logo);
    slotText = root.findViewById(R.id.slot_text);
    slotBtn = root.findViewById(R.id.slot_btn);
  }

  @NonNull
  public static ItemAppFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied. The caller's container
    // supplies layout parameters when the view is added.
    return new ItemAppFlowBinding(inflater.inflate(R.layout.item_app_flow, null, false));
  }
}
