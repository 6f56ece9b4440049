package com.garrilix.walk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.common.withdraw.databinding.ViewsBinding;
import com.garrilix.walk.R;

/** Binding for item_dialog_home_float, one task of the home task float. */
public class ItemDialogHomeFloatBinding extends ViewsBinding {
  @NonNull
  public final ImageView itemCoverIv;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView finishNumTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView actionBtn;

  public ItemDialogHomeFloatBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    itemCoverIv = root.findViewById(R.id.item_cover_iv);
    itemTitleTv = root.findViewById(R.id.item_title_tv);
    contentTv = root.findViewById(R.id.content_tv);
    finishNumTv = root.findViewById(R.id.finish_num_tv);
    progressBar = root.findViewById(R.id.progress_bar);
    actionBtn = root.findViewById(R.id.action_btn);
  }
}
