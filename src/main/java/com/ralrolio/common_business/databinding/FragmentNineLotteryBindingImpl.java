/*
 * Binds the nine-lottery layout's views once and gives them fixed sizes, margins, visibility and a
 * composed rule sentence; no variables or observable fields are bound. The public constructor has
 * mapBindings collect the views into a 22-slot array. It hands most of them to the parent class,
 * keeps two expression-bound views in private fields, then calls invalidateAll. invalidateAll sets
 * a single dirty bit and asks for a rebind; executeBindings later takes and clears that bit and,
 * only when it was set, writes every value in one pass. mDirtyFlags is the state these methods
 * share, and each of them locks on this to touch it.
 */
package com.ralrolio.common_business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolio.common_business.R;

import unnamed.ViewUtils;

public class FragmentNineLotteryBindingImpl extends FragmentNineLotteryBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Slots 1 to 6 hold views changed by expressions; views with only an id take slots 7 to 20;
     * ruleTopIv takes slot 21. The 22 passed to mapBindings must stay one above the highest slot,
     * or the array is too short for these indexes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_status_bar, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.select_ll, 9);
        sViewsWithIds.put(R.id.choose_auto, 10);
        sViewsWithIds.put(R.id.back_iv, 11);
        sViewsWithIds.put(R.id.marquee_ll, 12);
        sViewsWithIds.put(R.id.marqueeTv, 13);
        sViewsWithIds.put(R.id.start_iv, 14);
        sViewsWithIds.put(R.id.residue_times, 15);
        sViewsWithIds.put(R.id.add_times_tv, 16);
        sViewsWithIds.put(R.id.banner, 17);
        sViewsWithIds.put(R.id.adContainer, 18);
        sViewsWithIds.put(R.id.lottery_animation_lay, 19);
        sViewsWithIds.put(R.id.lottery_animation_view, 20);
    }
    // views
    @NonNull
    private final android.widget.TextView mRuleText;
    /**
     * Filled from slot 3 in the constructor, as mRuleText is from slot 1; executeBindings later
     * sets its margins.
     */
    @NonNull
    private final android.widget.ImageView mBackgroundImage;

    /**
     * Builds the binding over an already inflated root: mapBindings walks the root and returns the
     * 22-slot array that the private constructor unpacks.
     */
    public FragmentNineLotteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * Views reach the parent in its parameter order with 0 local observable fields.
     * Expression-bound views then have their tags reset to null, setRootTag links the root to this
     * binding, and invalidateAll schedules the first executeBindings.
     */
    private FragmentNineLotteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.youth.banner.Banner) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.widget.GridView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ralrolio.common_business.widget.marqueeview.MarqueeView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            );
        this.backgroundIv.setTag(null);
        this.ruleText.setTag(null);
        this.wheelIv.setTag(null);
        this.ruleTopIv.setTag(null);
        // Slot 1 is held privately so that executeBindings can set its visibility.
        this.mRuleText = (android.widget.TextView) bindings[1];
        this.mRuleText.setTag(null);
        this.mBackgroundImage = (android.widget.ImageView) bindings[3];
        this.mBackgroundImage.setTag(null);
        this.arrowIv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 1 and requests the first rebind;
        // without it no pass would be scheduled.
        invalidateAll();
    }

    /**
     * Only bit 0 is used, so every invalidation means a full rebind and plain assignment is
     * enough. The lock pairs with the one in executeBindings, so a bit set during a pass is left
     * for the next pass rather than lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; for example, it is true right after construction (value 1)
     * and false once executeBindings has cleared the flags to 0.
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
     * No fields are observed, so no id matches and false reports that nothing needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies the flags to a local and zeroes them under the lock, then works only from the copy.
     * Example: after invalidateAll the copy is 1, 1 & 0x1 is nonzero and every value below is
     * written; a second call sees 0 and writes nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            unnamed.ViewLayoutHelper.setSize(this.backgroundIv, 353, 514, 0);
            android.widget.TextView ruleText = this.ruleText;
            // Each piece is read from ruleText's resources on every pass, so the sentence follows
            // the current configuration; the same resource is read into separate locals.
            java.lang.String ruleRenwu = this.ruleText.getResources().getString(R.string.renwu);
            java.lang.String ruleJiangli2 = this.ruleText.getResources().getString(R.string.jiangli);
            java.lang.String ruleJiangli3 = this.ruleText.getResources().getString(R.string.jiangli);
            java.lang.String ruleJinBi = this.ruleText.getResources().getString(R.string.jinbi);
            java.lang.String ruleJiangli = this.ruleText.getResources().getString(R.string.jiangli);
            java.lang.String ruleJiang = this.ruleText.getResources().getString(R.string.jiang);
            java.lang.String ruleChouJiang = this.ruleText.getResources().getString(R.string.choujiang);
            java.lang.String ruleE = this.ruleText.getResources().getString(R.string.e);
            java.lang.String ruleJinBi2 = this.ruleText.getResources().getString(R.string.jinbi);
            java.lang.String ruleJiangli4 = this.ruleText.getResources().getString(R.string.jiangli);
            java.lang.String ruleJiang3 = this.ruleText.getResources().getString(R.string.jiang);
            // Fixed text and the resource strings are joined in exactly this order, so moving a
            // local changes the sentence shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(ruleText, "用户参与活动，即表示用户已经理解并同意活动规则，每位用户需严格遵守活动规定完成活动" + ruleRenwu + "后才能获得" + ruleJiangli2 + "，若发现作弊行为则扣除" + ruleJiangli3 + "，参与活动即有机会获得" + ruleJinBi + ruleJiangli + "，此活动为概率中" + ruleJiang + "，每日参与"+ruleChouJiang+"达到一定次数可获得高"+ruleE+ruleJinBi2+ruleJiangli4+"，已抽"+ruleJiang3+"次数次日清零重新计算。");
            ViewUtils.setVisible(this.ruleText, true);
            unnamed.ViewLayoutHelper.setSize(this.wheelIv, 260, 260, 0);
            unnamed.ViewLayoutHelper.setMargins(this.wheelIv, 18, 0, 0, 0);
            ViewUtils.setVisible(this.mRuleText, true);
            unnamed.ViewLayoutHelper.setMargins(this.mBackgroundImage, 38, 0, 0, 0);
            unnamed.ViewLayoutHelper.setMargins(this.arrowIv, 103, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
