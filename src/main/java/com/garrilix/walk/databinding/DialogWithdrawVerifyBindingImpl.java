/*
 * Binds the withdraw-verify dialog layout and writes its content text once per invalidation. The
 * content text is two numbered lines joined by a newline, mixing literal text with the tixian
 * string resource twice. Views 0 and 1 come from layout tags and 2 to 5 from the id table; after
 * construction only bit 0x1 of mDirtyFlags drives executeBindings.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.walk.R;

import unnamed.ViewUtils;

public class DialogWithdrawVerifyBindingImpl extends DialogWithdrawVerifyBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedViews = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.verify_btn, 3);
    sViewsWithIds.put(R.id.iv, 4);
    sViewsWithIds.put(R.id.closeIv, 5);
  }

  public DialogWithdrawVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root, the content text, then title, verify_btn, iv and closeIv at 2 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedViews, sViewsWithIds));
  }
  private DialogWithdrawVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, so bindings[5], the closeIv view, comes
    // first.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        );
    this.contentTv.setTag(null);
    this.rootFrame.setTag(null);
    setRootTag(root);
    // Last step, so the views are untagged and the root is marked before the first pass is
    // scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

      // Each getString goes through the content view's Resources, so invalidateAll after a
      // configuration change picks up the new strings.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, ((("1、为了确保您的账号安全，需对本次" + this.contentTv.getResources().getString(R.string.tixian) + "进行安全验证；\n2、") + this.contentTv.getResources().getString(R.string.tixian)) + "申请成功后必须添加客服QQ：123456789或联系在线客服，发起人工审核。"));
      ViewUtils.setViewEnabled(this.contentTv, true);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
