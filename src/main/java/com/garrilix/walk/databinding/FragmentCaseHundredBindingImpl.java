/*
 * Concrete binding for FragmentCaseHundredBinding that shows only fixed text built from string
 * resources. The constructor resolves the layout into a 48-slot array. Slots 14–47 are found by
 * view id and slots 0–13 by binding tag. Forty of these views go to the superclass constructor,
 * and the root NestedScrollView plus seven more text views are kept in private fields.
 * invalidateAll then sets the single dirty bit. executeBindings runs later through requestRebind
 * and writes text into all thirteen tagged text views, passing each one to ViewUtils.setVisible
 * with true. Nothing else marks the binding dirty, because it has no variables and no observable
 * fields.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

import unnamed.ViewUtils;

public class FragmentCaseHundredBindingImpl extends FragmentCaseHundredBinding {

    /**
     * A null value means mapBindings builds no bindings for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14–47. Views that are not listed here occupy slots 0–13 and are
        // found by their tags. For example, R.id.case_signUp_recycler maps to 47, and that slot is
        // cast to RedPageSingUpRecycerView in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.case_top, 14);
        sViewsWithIds.put(R.id.case_top_back, 15);
        sViewsWithIds.put(R.id.case_top_rule, 16);
        sViewsWithIds.put(R.id.case_top_xMarqueeView, 17);
        sViewsWithIds.put(R.id.page_desc_tv, 18);
        sViewsWithIds.put(R.id.questionLay, 19);
        sViewsWithIds.put(R.id.case_dialog_money_Withdrawal, 20);
        sViewsWithIds.put(R.id.case_center_money, 21);
        sViewsWithIds.put(R.id.case_dialog_new_one_money, 22);
        sViewsWithIds.put(R.id.case_center_money_b, 23);
        sViewsWithIds.put(R.id.dialog_new_one_money_b, 24);
        sViewsWithIds.put(R.id.case_progress, 25);
        sViewsWithIds.put(R.id.case_btn_bottom, 26);
        sViewsWithIds.put(R.id.case_btn_bottom_have, 27);
        sViewsWithIds.put(R.id.case_btn_bottom_num, 28);
        sViewsWithIds.put(R.id.case_btn_bottom_haveno, 29);
        sViewsWithIds.put(R.id.questionLay_Withdrawaling, 30);
        sViewsWithIds.put(R.id.case_center_money_Withdrawaling, 31);
        sViewsWithIds.put(R.id.case_dialog_new_one_money_Withdrawaling, 32);
        sViewsWithIds.put(R.id.case_center_money_b_Withdrawaling, 33);
        sViewsWithIds.put(R.id.case_progress_Withdrawaling, 34);
        sViewsWithIds.put(R.id.case_btn_bottom_Withdrawaling, 35);
        sViewsWithIds.put(R.id.questionLay_no, 36);
        sViewsWithIds.put(R.id.case_center_money_no, 37);
        sViewsWithIds.put(R.id.case_center_money_b_no, 38);
        sViewsWithIds.put(R.id.case_btn_bottom_no, 39);
        sViewsWithIds.put(R.id.questionLay_isapply, 40);
        sViewsWithIds.put(R.id.case_center_money_isapply, 41);
        sViewsWithIds.put(R.id.case_dialog_new_one_money_isapply, 42);
        sViewsWithIds.put(R.id.case_center_money_b_isapply, 43);
        sViewsWithIds.put(R.id.case_btn_bottom_isapply, 44);
        sViewsWithIds.put(R.id.case_btn_bottom_isapply_back, 45);
        sViewsWithIds.put(R.id.case_singin_is, 46);
        sViewsWithIds.put(R.id.case_signUp_recycler, 47);
    }
    /**
     * The layout root from slot 0. A root of any other class fails the cast in the constructor.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * These private text views sit in tagged slots 10, 12, 2, 3, 4, 7 and 8. Only executeBindings
     * reads them.
     */
    @NonNull
    private final android.widget.TextView expiredTv;
    @NonNull
    private final android.widget.TextView submittedTv;
    @NonNull
    private final android.widget.TextView rewardHintTv;
    @NonNull
    private final android.widget.TextView yuanTv;
    @NonNull
    private final android.widget.TextView earnNowTv;
    @NonNull
    private final android.widget.TextView canApplyTv;
    @NonNull
    private final android.widget.TextView withdrawNowTv;

    /**
     * Starts with every bit set. The constructor's invalidateAll immediately narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    public FragmentCaseHundredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 slots hold indices 0–47: the tagged slots 0–13 plus the highest id slot, 47.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentCaseHundredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow FragmentCaseHundredBinding's parameter order. The six views that
        // become superclass fields come from bindings[1], [11], [6], [13], [5] and [9]:
        // obtainedTv, obtainedHintTv, obtainedMoneyTv, signInTipTv, expiryTv and activityTimeTv. A
        // wrong index compiles whenever the type matches, so each index has to agree with
        // sViewsWithIds or the tag numbering.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ProgressBar) bindings[34]
            , (com.garrilix.walk.plays.view.RedPageSingUpRecycerView) bindings[47]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.garrilix.walk.widget.XMarqueeView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[30]
            );
        // Clears the binding tags of the six tagged views that the superclass stores, now that the
        // fields reference them.
        this.obtainedTv.setTag(null);
        this.obtainedHintTv.setTag(null);
        this.obtainedMoneyTv.setTag(null);
        this.signInTipTv.setTag(null);
        this.expiryTv.setTag(null);
        this.activityTimeTv.setTag(null);
        // The remaining tagged slots are assigned and have their tags cleared here. Together with
        // the six above, this covers every slot from 0 to 13.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.expiredTv = (android.widget.TextView) bindings[10];
        this.expiredTv.setTag(null);
        this.submittedTv = (android.widget.TextView) bindings[12];
        this.submittedTv.setTag(null);
        this.rewardHintTv = (android.widget.TextView) bindings[2];
        this.rewardHintTv.setTag(null);
        this.yuanTv = (android.widget.TextView) bindings[3];
        this.yuanTv.setTag(null);
        this.earnNowTv = (android.widget.TextView) bindings[4];
        this.earnNowTv.setTag(null);
        this.canApplyTv = (android.widget.TextView) bindings[7];
        this.canApplyTv.setTag(null);
        this.withdrawNowTv = (android.widget.TextView) bindings[8];
        this.withdrawNowTv.setTag(null);
        // Attaches this binding to the root view so that a later bind on it returns this instance.
        setRootTag(root);
        // Runs after every field is set, because the executeBindings it schedules reads all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit that executeBindings tests. Repeated calls only request another
                // rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has copied and cleared the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to accept, so any id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the same lock that invalidateAll uses. A request
        // made during the text updates below therefore schedules a fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is the only flag, set both by the initial -1L and by invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            // Each string is looked up from the target view's Resources at bind time, so a rebind
            // looks it up again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityTimeTv, "活动时间到请尽快"+this.activityTimeTv.getResources().getString(R.string.tixian));
            ViewUtils.setVisible(this.activityTimeTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiredTv, this.expiredTv.getResources().getString(R.string.xianjin)+"已失效");
            ViewUtils.setVisible(this.expiredTv, true);
            // Built from three pieces: a literal, the xianjin resource and another literal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryTv, "7天后"+this.expiryTv.getResources().getString(R.string.xianjin)+"失效");
            ViewUtils.setVisible(this.expiryTv, true);
            // obtainedHintTv, obtainedMoneyTv and obtainedTv all receive the same literal followed
            // by the xianjin resource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.obtainedHintTv, "你已获得"+this.obtainedHintTv.getResources().getString(R.string.xianjin));
            ViewUtils.setVisible(this.obtainedHintTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.obtainedMoneyTv, "你已获得"+this.obtainedMoneyTv.getResources().getString(R.string.xianjin));
            ViewUtils.setVisible(this.obtainedMoneyTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.obtainedTv, "你已获得"+this.obtainedTv.getResources().getString(R.string.xianjin));
            ViewUtils.setVisible(this.obtainedTv, true);
            // Five pieces in order: a literal, yuan, a literal, tixian and a closing literal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardHintTv, "满100"+this.rewardHintTv.getResources().getString(R.string.yuan)+"即可"+this.rewardHintTv.getResources().getString(R.string.tixian)+"，仅差");
            ViewUtils.setVisible(this.rewardHintTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInTipTv, "连续签到赚"+this.signInTipTv.getResources().getString(R.string.xianjin)+"，加速"+this.signInTipTv.getResources().getString(R.string.tixian));
            ViewUtils.setVisible(this.signInTipTv, true);
            // Joins the tixian resource, a literal and the lingqu resource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submittedTv, this.submittedTv.getResources().getString(R.string.tixian)+"申请已提交，请联系客服"+this.submittedTv.getResources().getString(R.string.lingqu));
            ViewUtils.setVisible(this.submittedTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawNowTv, "立即"+this.withdrawNowTv.getResources().getString(R.string.tixian));
            ViewUtils.setVisible(this.withdrawNowTv, true);
            // This view gets the yuan resource alone, with no literal added.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yuanTv, this.yuanTv.getResources().getString(R.string.yuan));
            ViewUtils.setVisible(this.yuanTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earnNowTv, "立即"+this.earnNowTv.getResources().getString(R.string.zuanqian));
            ViewUtils.setVisible(this.earnNowTv, true);
            // Built from a literal, yuan, a literal and tixian, in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.canApplyTv, "已满100"+this.canApplyTv.getResources().getString(R.string.yuan)+"，可申请"+this.canApplyTv.getResources().getString(R.string.tixian));
            ViewUtils.setVisible(this.canApplyTv, true);
        }
    }
}
