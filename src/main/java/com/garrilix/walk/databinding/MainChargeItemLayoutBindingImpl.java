/*
 * Binds the charge-screen item layout to its views and fills a fixed set of its text views with
 * labels built from literals and string resources. The public constructor walks the inflated tree
 * with mapBindings, which uses sViewsWithIds to place id-bearing views in slots 9 to 61 of a
 * 62-slot array. The private constructor passes those slots to the superclass and keeps two views
 * itself. invalidateAll sets the single dirty bit and requests a rebind, and executeBindings then
 * clears the flags under the object lock and writes every label when bit 0 was set. No variable or
 * observable field feeds the labels, so each pass writes the same text.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.walk.R;

import unnamed.ViewUtils;

public class MainChargeItemLayoutBindingImpl extends MainChargeItemLayoutBinding {

    /**
     * No included layouts are used, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 8 are not listed because
     * those views carry binding tags in the layout and are located by tag, with the root at slot
     * 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.main_user_info_lay, 9);
        sViewsWithIds.put(R.id.guideline1, 10);
        sViewsWithIds.put(R.id.step_lay, 11);
        sViewsWithIds.put(R.id.battery_view, 12);
        sViewsWithIds.put(R.id.click_battery_area, 13);
        sViewsWithIds.put(R.id.coinFlowEffectView, 14);
        sViewsWithIds.put(R.id.guideline3, 15);
        sViewsWithIds.put(R.id.guideline4, 16);
        sViewsWithIds.put(R.id.task_lay_left_top, 17);
        sViewsWithIds.put(R.id.task_gold_left_top, 18);
        sViewsWithIds.put(R.id.task_gold_left_top_tag, 19);
        sViewsWithIds.put(R.id.guide_3_left_top_position, 20);
        sViewsWithIds.put(R.id.task_lay_left_bottom, 21);
        sViewsWithIds.put(R.id.guide_3_left_bottom_position, 22);
        sViewsWithIds.put(R.id.task_gold_left_bottom, 23);
        sViewsWithIds.put(R.id.task_gold_left_bottom_tag, 24);
        sViewsWithIds.put(R.id.task_lay_right_top, 25);
        sViewsWithIds.put(R.id.guide_3_right_top_position, 26);
        sViewsWithIds.put(R.id.task_gold_right_top, 27);
        sViewsWithIds.put(R.id.task_gold_right_top_tag, 28);
        sViewsWithIds.put(R.id.task_lay_right_bottom, 29);
        sViewsWithIds.put(R.id.guide_4_right_top_position, 30);
        sViewsWithIds.put(R.id.task_gold_right_bottom, 31);
        sViewsWithIds.put(R.id.task_gold_right_bottom_tag, 32);
        sViewsWithIds.put(R.id.count_down_lay_1, 33);
        sViewsWithIds.put(R.id.count_down_img_1, 34);
        sViewsWithIds.put(R.id.count_down_view_1, 35);
        sViewsWithIds.put(R.id.clickCashRedLav, 36);
        sViewsWithIds.put(R.id.guideline2, 37);
        sViewsWithIds.put(R.id.clickGetGoldLay, 38);
        sViewsWithIds.put(R.id.guide_1_position, 39);
        sViewsWithIds.put(R.id.clickGetGoldTv, 40);
        sViewsWithIds.put(R.id.clickGetGoldTv2, 41);
        sViewsWithIds.put(R.id.clickGetGoldShouZhiTv, 42);
        sViewsWithIds.put(R.id.iv_disable_charge_get_gold, 43);
        sViewsWithIds.put(R.id.unClickGetGoldTv, 44);
        sViewsWithIds.put(R.id.chargeGoldHintTextView, 45);
        sViewsWithIds.put(R.id.chargeGoldAnimationTv, 46);
        sViewsWithIds.put(R.id.stepClickGetGoldBtn, 47);
        sViewsWithIds.put(R.id.chb_img, 48);
        sViewsWithIds.put(R.id.qd_img, 49);
        sViewsWithIds.put(R.id.charge_img, 50);
        sViewsWithIds.put(R.id.uidTv, 51);
        sViewsWithIds.put(R.id.top_bar_lay, 52);
        sViewsWithIds.put(R.id.withdraw_lay, 53);
        sViewsWithIds.put(R.id.guide_2_position, 54);
        sViewsWithIds.put(R.id.goldCoinIv, 55);
        sViewsWithIds.put(R.id.userGoldTv, 56);
        sViewsWithIds.put(R.id.helpTv, 57);
        sViewsWithIds.put(R.id.feedback_tv, 58);
        sViewsWithIds.put(R.id.iv_alipay_skip, 59);
        sViewsWithIds.put(R.id.cl_main, 60);
        sViewsWithIds.put(R.id.vf_app_flow, 61);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The slot 8 text view has no field in the superclass, so it is held here for executeBindings
     * to reach.
     */
    @NonNull
    private final TextView mboundView8;

    /**
     * The count 62 must be at least one more than the highest slot used, 61 for vf_app_flow, so
     * every mapped view has a place in the array.
     */
    public MainChargeItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type that the superclass constructor expects at that parameter
     * position, so reordering entries here or changing slots in sViewsWithIds would hand a view to
     * the wrong field or fail the cast.
     */
    private MainChargeItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garrilix.walk.home.view.BatteryView) bindings[12]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.view.View) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[36]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.airbnb.lottie.LottieAnimationView) bindings[42]
            , (com.airbnb.lottie.LottieAnimationView) bindings[40]
            , (com.airbnb.lottie.LottieAnimationView) bindings[41]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (cn.iwgang.countdownview.CountdownView) bindings[35]
            , (com.hjq.shape.view.ShapeTextView) bindings[58]
            , (android.widget.ImageView) bindings[55]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.ImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.garrilix.common.widget.StatusBarHeightView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ViewFlipper) bindings[61]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[53]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            );
        // Clears the plain tags that marked these views as bound in the layout, once the views
        // have been located and stored.
        this.actionButton.setTag(null);
        this.timeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.slotText1.setTag(null);
        this.slotText2.setTag(null);
        this.slotText3.setTag(null);
        this.slotText4.setTag(null);
        this.shapeButton.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // The field initializer set every flag bit; this narrows them to 0x1, the one bit
        // executeBindings tests, so the first pass writes all labels.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x1 rather than OR-ing, since bit 0 is the only bit in use, then
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use, so a
     * concurrent invalidate is seen; any nonzero value means the labels still need writing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the id and value and returns true, so a caller sees any variable as accepted while
     * the views are left unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Copies and clears the flags in one locked step, so an invalidateAll that lands while the
        // labels below are written sets the bit again and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, so 0x1 & 0x1 is nonzero and every label
        // is written; a second call without a new invalidateAll sees 0 and writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each label joins fixed literals with string resources read through the target view's
            // own Resources, and applyTextStyle is called with true on the same view only after
            // its text is set.
            TextViewBindingAdapter.setText(this.actionButton, "继续领" + actionButton.getResources().getString(R.string.hongbao) + "\n马上就可以" + actionButton.getResources().getString(R.string.tixian) +"了");
            ViewUtils.applyTextStyle(this.actionButton, true);
            TextViewBindingAdapter.setText(this.timeText, "领" + timeText.getResources().getString(R.string.jinbi));
            ViewUtils.applyTextStyle(this.timeText, true);
            TextViewBindingAdapter.setText(this.mboundView8, "如何" + mboundView8.getResources().getString(R.string.zuanqian) +"？");
            ViewUtils.applyTextStyle(this.mboundView8, true);
            TextViewBindingAdapter.setText(this.slotText1, "领" + slotText1.getResources().getString(R.string.jinbi));
            ViewUtils.applyTextStyle(this.slotText1, true);
            TextViewBindingAdapter.setText(this.slotText2, "领" + slotText2.getResources().getString(R.string.xianjin));
            ViewUtils.applyTextStyle(this.slotText2, true);
            TextViewBindingAdapter.setText(this.slotText3, "领" + slotText3.getResources().getString(R.string.jinbi));
            ViewUtils.applyTextStyle(this.slotText3, true);
            TextViewBindingAdapter.setText(this.slotText4, "领" + slotText4.getResources().getString(R.string.jinbi));
            ViewUtils.applyTextStyle(this.slotText4, true);
            // Unlike the other labels, shapeButton shows the tixian resource alone with no literal
            // around it.
            TextViewBindingAdapter.setText(this.shapeButton, shapeButton.getResources().getString(R.string.tixian));
            ViewUtils.applyTextStyle(this.shapeButton, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
