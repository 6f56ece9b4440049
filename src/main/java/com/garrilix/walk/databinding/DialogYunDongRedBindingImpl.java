/*
 * Binds the dialog_yun_dong_red layout and writes two fixed texts: literal text plus the lingqu
 * string resource into lingquTv, and literal text plus the hongbao resource into hongbaoTv. Slots
 * 0 to 2 come from layout tags and 3 to 7 from the id table; the constructor clears the tags,
 * records the binding on the root and sets dirty bit 0x1. executeBindings consumes that bit and
 * rewrites both texts, and after construction only invalidateAll sets it again.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.walk.R;

import unnamed.ViewUtils;

public class DialogYunDongRedBindingImpl extends DialogYunDongRedBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedViews = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.dialogLay, 3);
    sViewsWithIds.put(R.id.closeIv, 4);
    sViewsWithIds.put(R.id.closeCountDownTv, 5);
    sViewsWithIds.put(R.id.btnIv, 6);
    sViewsWithIds.put(R.id.tt_express_container, 7);
  }
  /**
   * The root RelativeLayout from slot 0, held here because the parent constructor is given only
   * slots 1 to 7.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public DialogYunDongRedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedViews, sViewsWithIds));
  }
  private DialogYunDongRedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent's parameters, for example slot 6 (btnIv) first and slot 1
    // (hongbaoTv) sixth.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.FrameLayout) bindings[7]
        );
    this.lingquTv.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.hongbaoTv.setTag(null);
    setRootTag(root);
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
      // Any variable id yields true and nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so changes never mark this binding dirty.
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

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lingquTv, ("观看视频广告，即可" + this.lingquTv.getResources().getString(R.string.lingqu)));
      ViewUtils.setViewEnabled(this.lingquTv, true);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hongbaoTv, ("运动" + this.hongbaoTv.getResources().getString(R.string.hongbao)));
      ViewUtils.setViewEnabled(this.hongbaoTv, true);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
