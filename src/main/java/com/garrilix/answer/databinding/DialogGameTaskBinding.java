/*
 * Holds the task sheet's views and four values, and writes the values into the views on a later
 * pass. Each setter stores its value, marks the binding dirty and asks for a rebind.
 * executeBindings then clears the flag and sets tab selection, click listeners and the error text
 * from whatever values are stored at that moment, so several setters in a row cost one pass.
 */
package com.garrilix.answer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog;
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel;
import com.garrilix.common.network.ApiResult;
import com.garrilix.common.network.Status;

/**
 * Binding for dialog_game_task, the task sheet: the tab of type (1 newer, 2 growth) is selected and
 * the tabs' taps go to click; a failed result shows its message over the list.
 */
public class DialogGameTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView newerTask;

  @NonNull
  public final TextView growTask;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  private final TextView errorText;

  private Integer mType;
  private AnswerHomeViewModel mVm;
  private GameTaskDialog.ClickProxy mClick;
  private ApiResult<?> mResult;
  /**
   * Starts true so the first pass binds even before any setter is called. It is guarded by this
   * lock because setters and the binding pass may run on different threads.
   */
  private boolean dirty = true;

  public DialogGameTaskBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    newerTask = root.findViewById(R.id.newer_task);
    growTask = root.findViewById(R.id.grow_task);
    swipeRefresh = root.findViewById(R.id.swipe_refresh);
    recyclerView = root.findViewById(R.id.recycler_view);
    errorText = root.findViewById(R.id.tv_error);
    // Clears the layout tag, which has already served to pick this binding, and stores the binding
    // on the root so it can be found from the view.
    root.setTag(null);
    setRootTag(root);
    requestRebind();
  }

  @Nullable
  public Integer getType() {
    return mType;
  }

  public void setType(@Nullable Integer type) {
    mType = type;
    invalidateAll();
  }

  @Nullable
  public AnswerHomeViewModel getVm() {
    return mVm;
  }

  public void setVm(@Nullable AnswerHomeViewModel vm) {
    mVm = vm;
    invalidateAll();
  }

  @Nullable
  public GameTaskDialog.ClickProxy getClick() {
    return mClick;
  }

  public void setClick(@Nullable GameTaskDialog.ClickProxy click) {
    mClick = click;
    invalidateAll();
  }

  @Nullable
  public ApiResult<?> getResult() {
    return mResult;
  }

  public void setResult(@Nullable ApiResult<?> result) {
    mResult = result;
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the values are read, so a setter that lands during this pass marks the
      // binding dirty again and gets a pass of its own.
      dirty = false;
    }
    // A null type selects neither tab; for example, type 2 selects growTask and unselects
    // newerTask.
    newerTask.setSelected(mType != null && mType == 1);
    growTask.setSelected(mType != null && mType == 2);
    // The proxy is read once, so both listeners use the same one; a null proxy removes both
    // listeners.
    GameTaskDialog.ClickProxy c = mClick;
    newerTask.setOnClickListener(c == null ? null : v -> c.onNewerClick());
    growTask.setOnClickListener(c == null ? null : v -> c.onGrowClick());
    // Any status but ERROR, or no result at all, hides the text and clears it.
    boolean failed = mResult != null && mResult.getStatus() == Status.ERROR;
    errorText.setVisibility(failed ? View.VISIBLE : View.GONE);
    errorText.setText(failed ? mResult.getMsg() : null);
  }
}
