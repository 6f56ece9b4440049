/*
 * Builds the lucky red view binding by locating its views and filling three labels with fixed
 * words plus the hongbao string resource. The public constructor runs mapBindings over the
 * inflated tree into 18 slots: slots 4 to 17 come from the id table, and the lower slots hold the
 * root and the tagged text views. The private constructor passes the slots to the base class,
 * clears the tags on the bound views and the root, and calls invalidateAll. From then on one dirty
 * bit controls the work: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it and writes all three labels in one pass.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public class LuckyRedViewBindingImpl extends LuckyRedViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The id table starts at slot 4 because slots 0 to 3 are taken by the root and the tagged text
    // views.
    sViewsWithIds.put(R.id.topBgIv, 4);
    sViewsWithIds.put(R.id.topLayout, 5);
    sViewsWithIds.put(R.id.back, 6);
    sViewsWithIds.put(R.id.rlContent, 7);
    sViewsWithIds.put(R.id.linearLayout1, 8);
    sViewsWithIds.put(R.id.todayNumTv, 9);
    sViewsWithIds.put(R.id.redLay, 10);
    sViewsWithIds.put(R.id.recyclerView, 11);
    sViewsWithIds.put(R.id.bannerAdView, 12);
    sViewsWithIds.put(R.id.banner, 13);
    sViewsWithIds.put(R.id.adContainer, 14);
    sViewsWithIds.put(R.id.lottery_animation_lay, 15);
    sViewsWithIds.put(R.id.lottery_animation_view, 16);
    sViewsWithIds.put(R.id.TMAw1, 17);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public LuckyRedViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 18 is one more than the highest slot used, which is 17 for TMAw1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private LuckyRedViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.garrilix.common.widget.TuiAAdView) bindings[17]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (com.youth.banner.Banner) bindings[13]
        , (com.garrilix.walk.widget.BannerAdView) bindings[12]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[15]
        , (com.airbnb.lottie.LottieAnimationView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        );
    // autoDrawText can be used here because the base constructor has already assigned it from slot
    // 3.
    this.autoDrawText.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // remainingText was assigned by the base constructor from slot 9, which holds the todayNumTv
    // id.
    this.remainingText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit covers all three labels, since none of them depends on a variable.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any variable id and value are accepted without being stored, and the result is always
      // true.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then zeroing under the lock lets an invalidateAll during the pass set the bit
    // again and schedule another run.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Each label reads hongbao through its own view's Resources, so the text follows the
        // current configuration.
        java.lang.String androidTextIn = "自动抽" + this.autoDrawText.getResources().getString(R.string.hongbao);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoDrawText, androidTextIn);
        unnamed.ViewUtils.setVisible(this.autoDrawText, true);
        java.lang.String androidTextIn1 = "抽" + this.mboundView1.getResources().getString(R.string.hongbao);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidTextIn1);
        unnamed.ViewUtils.setVisible(this.mboundView1, true);
        // Here the resource sits between two literals, giving a prefix, then the resource, then
        // the trailing colon.
        java.lang.String androidTextIn2 = ("今天剩余" + this.remainingText.getResources().getString(R.string.hongbao)) + "：";
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingText, androidTextIn2);
        unnamed.ViewUtils.setVisible(this.remainingText, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
