/*
 * Fills the lottery screen's rule text and passes both text views to ViewUtils.setViewEnabled.
 * There is no bindable variable. The only flag, bit 0x1, is set by invalidateAll, which the
 * constructor calls. executeBindings then builds the rule sentence from literal pieces and string
 * resources when that bit is set. A later invalidateAll repeats the same work.
 */
package com.garrilix.walk.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.common.widget.TuiAAdView;
import com.garrilix.common.widget.wheelsurfview.WheelSurfView;
import com.garrilix.walk.R;
import com.garrilix.walk.widget.BannerAdView;
import com.youth.banner.Banner;

import unnamed.ViewUtils;

public class CircleLotteryViewBindingImpl extends CircleLotteryViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are found by id at indices 3 to 11; indices 0 to 2 are the
        // root, secondaryText and ruleText.
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.choose_auto, 4);
        sViewsWithIds.put(R.id.wheelSurfView, 5);
        sViewsWithIds.put(R.id.TMAw1, 6);
        sViewsWithIds.put(R.id.residue_times_lay, 7);
        sViewsWithIds.put(R.id.residue_times, 8);
        sViewsWithIds.put(R.id.bannerAdView, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.adContainer, 11);
    }
    // views
    @NonNull
    private final TextView secondaryText;

    public CircleLotteryViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indices 0 to 11, matching the largest id index 11 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Same locked copy-and-reset as the other bindings, so a concurrent invalidateAll is not
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // res1, res2 and the later inline getResources calls all read the same Resources of
        // ruleText.
        Resources res1 = this.ruleText.getResources();
        Resources res2 = this.ruleText.getResources();

        // Only bit 0 exists, so the text is set on the first pass after construction and again
        // only after another invalidateAll.
        if ((dirtyFlags & 1) != 0) {
            // The resource strings are read at bind time, so the sentence uses the resources of
            // the view's current configuration.
            TextViewBindingAdapter.setText(this.ruleText,
                "用户参与活动，即表示用户已经理解并同意活动规则，每位用户需严格遵守活动规定完成活动" +
                res1.getString(R.string.renwu) +
                "后才能获得" +
                res1.getString(R.string.jiangli) +
                "，若发现作弊行为则扣除" +
                res1.getString(R.string.jiangli) +
                "，参与活动即有机会获得" +
                res1.getString(R.string.jinbi) +
                res1.getString(R.string.jiangli) +
                "，此活动为概率中" +
                res2.getString(R.string.jiang) +
                "，每日参与抽" +
                this.ruleText.getResources().getString(R.string.jiang) +
                "达到一定次数可获得高" +
                this.ruleText.getResources().getString(R.string.e) +
                this.ruleText.getResources().getString(R.string.jinbi) +
                this.ruleText.getResources().getString(R.string.jiangli) +
                "，已抽" +
                this.ruleText.getResources().getString(R.string.jiang) +
                "次数次日清零重新计算。");
            // Both views receive true on every pass that sets the text.
            ViewUtils.setViewEnabled(this.ruleText, true);
            ViewUtils.setViewEnabled(this.secondaryText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    private CircleLotteryViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // bindings[2] is ruleText, [0] the root RelativeLayout and [1] secondaryText, which only
        // this subclass keeps.
        super(bindingComponent, root, 0
            , (TuiAAdView) bindings[6]
            , (FrameLayout) bindings[11]
            , (LinearLayout) bindings[3]
            , (Banner) bindings[10]
            , (BannerAdView) bindings[9]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[7]
            , (WheelSurfView) bindings[5]
            );
        this.ruleText.setTag(null);
        this.rootLayout.setTag(null);
        // Assigned after super returns, because the parent constructor has no parameter for this
        // view.
        this.secondaryText = (TextView) bindings[1];
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value, and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing triggers a rebind from here.
        return false;
    }
}
