/*
 * Wires the fragment_nine_lottery_zfb views and fills them once with fixed sizes, visibility and
 * three composed texts; no variables or observable fields are bound. mapBindings gathers the views
 * into a 24-slot array. Slot 0 goes to the parent as rootLayout, slots 1 to 5 are the views
 * executeBindings writes, and slots 6 to 23 are the id-only views listed in sViewsWithIds. The
 * constructor forwards the array to the parent, keeps slot 1 privately and calls invalidateAll,
 * whose single dirty bit makes the next executeBindings write everything. invalidateAll,
 * hasPendingBindings and executeBindings each lock on this to touch mDirtyFlags.
 */
package com.ralrolio.common_business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolio.common_business.R;

import unnamed.ViewUtils;

public class FragmentNineLotteryZfbBindingImpl extends FragmentNineLotteryZfbBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Gives each id-only view a slot from 6 to 23; the 24 passed to mapBindings must stay one
     * above the highest slot, or the array is too short for it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_status_bar, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.select_ll, 8);
        sViewsWithIds.put(R.id.choose_auto, 9);
        sViewsWithIds.put(R.id.back_iv, 10);
        sViewsWithIds.put(R.id.start_iv, 11);
        sViewsWithIds.put(R.id.tip_tv, 12);
        sViewsWithIds.put(R.id.marquee_ll, 13);
        sViewsWithIds.put(R.id.marqueeTv, 14);
        sViewsWithIds.put(R.id.residue_times_lay, 15);
        sViewsWithIds.put(R.id.residue_times, 16);
        sViewsWithIds.put(R.id.lottery_grid_view, 17);
        sViewsWithIds.put(R.id.add_times_tv, 18);
        sViewsWithIds.put(R.id.rule_top_iv, 19);
        sViewsWithIds.put(R.id.rule_tv, 20);
        sViewsWithIds.put(R.id.adContainer, 21);
        sViewsWithIds.put(R.id.lottery_animation_lay, 22);
        sViewsWithIds.put(R.id.lottery_animation_view, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView mDetailText;

    /**
     * Builds the binding over an inflated root by having mapBindings fill the 24 slots.
     */
    public FragmentNineLotteryZfbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * Slots reach the parent in its parameter order, so slot 5 becomes ruleText, slot 2
     * probabilityText, slot 3 backgroundIv and slot 4 payText; the parameter names alone do not
     * show where a view lands.
     */
    private FragmentNineLotteryZfbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (android.widget.GridView) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (com.ralrolio.common_business.widget.marqueeview.MarqueeView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the mapped tags on slots 0 and 2 to 5; slot 1 is cleared once it is stored.
        this.backgroundIv.setTag(null);
        this.ruleText.setTag(null);
        this.probabilityText.setTag(null);
        this.rootLayout.setTag(null);
        // Slot 1 is not passed to the parent, so it is held here for executeBindings to make
        // visible.
        this.mDetailText = (android.widget.TextView) bindings[1];
        this.mDetailText.setTag(null);
        this.payText.setTag(null);
        // setRootTag links the root to this binding; invalidateAll then replaces the all-ones
        // initial flags with 1 and requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every change is a full rebind, so bit 0 is set by plain assignment before a rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction (flags 1) until executeBindings clears the flags to 0.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so false always reports that nothing needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Because the flags are copied and cleared under the lock, a bit set during this pass survives
     * for the next one. Example: after construction the copy is 1, 1 & 0x1 is nonzero and the
     * block runs; a repeated call copies 0 and skips it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Sizes here are literals passed to ViewLayoutHelper, not resource values.
            unnamed.ViewLayoutHelper.setSize(this.backgroundIv, 360, 500, 0);
            android.widget.TextView ruleText = this.ruleText;
            // Resource strings are read from ruleText's resources on each pass and joined with
            // fixed text in the order of the setText call below.
            java.lang.String ruleRenwu = this.ruleText.getResources().getString(R.string.renwu);
            java.lang.String ruleJiangli2 = this.ruleText.getResources().getString(R.string.jiangli);
            java.lang.String ruleJiangli3 = this.ruleText.getResources().getString(R.string.jiangli);
            java.lang.String ruleJinBi = this.ruleText.getResources().getString(R.string.jinbi);
            java.lang.String ruleJiangli = this.ruleText.getResources().getString(R.string.jiangli);
            java.lang.String ruleJiang = this.ruleText.getResources().getString(R.string.jiang);
            java.lang.String ruleE = this.ruleText.getResources().getString(R.string.e);
            java.lang.String ruleJinBi2 = this.ruleText.getResources().getString(R.string.jinbi);
            java.lang.String ruleJiangli4 = this.ruleText.getResources().getString(R.string.jiangli);
            java.lang.String ruleJiang3 = this.ruleText.getResources().getString(R.string.jiang);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(ruleText, "用户参与活动，即表示用户已经理解并同意活动规则，每位用户需严格遵守活动规定完成活动" + ruleRenwu + "后才能获得" + ruleJiangli2 + "，若发现作弊行为则扣除" + ruleJiangli3 + "，参与活动即有机会获得" + ruleJinBi + ruleJiangli + "，此活动为概率中" + ruleJiang + "，每日参与抽"+ruleJiang3+"达到一定次数可获得高"+ruleE+ruleJinBi2+ruleJiangli4+"，已抽"+ruleJiang3+"次数次日清零重新计算。");
            ViewUtils.setVisible(this.ruleText, true);
            // The probability line joins a fixed prefix, one resource string, a fixed middle and a
            // second resource string, in that order.
            java.lang.String ruleProbability1 = this.probabilityText.getResources().getString(R.string.jiang);
            java.lang.String ruleProbability2 = this.probabilityText.getResources().getString(R.string.daozhang);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.probabilityText, "100%中"+ruleProbability1+" 抽中直接"+ruleProbability2);
            ViewUtils.setVisible(this.probabilityText, true);
            ViewUtils.setVisible(this.mDetailText, true);
            // payText joins a fixed amount prefix with two resource strings, so changing the
            // amount means editing the literal.
            java.lang.String payText1 = this.payText.getResources().getString(R.string.yuan);
            java.lang.String payText2  = this.payText.getResources().getString(R.string.choujiang);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payText, "支付0.01"+payText1+payText2);
            ViewUtils.setVisible(this.payText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
