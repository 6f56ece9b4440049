/*
 * Looks up the close button and the list once, in the constructor, by searching the whole inflated
 * root, and keeps them as final fields. Nothing here is bound to data, so callers set listeners
 * and adapters on these views themselves.
 */
package com.garrilix.walk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.common.withdraw.databinding.ViewsBinding;
import com.garrilix.walk.R;

/** Binding for dialog_home_float, the home task float. */
public class DialogHomeFloatBinding extends ViewsBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogHomeFloatBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    closeButton = root.findViewById(R.id.close_button);
    recyclerView = root.findViewById(R.id.recycler_view);
  }
}
