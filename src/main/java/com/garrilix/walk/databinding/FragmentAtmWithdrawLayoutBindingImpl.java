/*
 * Fills the views of a withdraw screen with fixed text that contains no bound data. The
 * constructor resolves the layout into a 27-slot view array, passes 26 of those views to the
 * superclass, keeps the root and one text view itself, and then marks the binding dirty.
 * executeBindings runs later through requestRebind and writes each text view's text from string
 * resources plus literal text. The binding has no variables and no observable fields, so
 * invalidateAll is the only thing that sets the dirty bit. Every read and write of that bit
 * happens inside synchronized(this).
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

import unnamed.ViewUtils;

public class FragmentAtmWithdrawLayoutBindingImpl extends FragmentAtmWithdrawLayoutBinding {

    /**
     * A null value tells mapBindings that no included layout in this view tree needs a binding of
     * its own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10–26 of the bindings array. Slots 0–9 hold the views that
        // mapBindings locates by their binding tags instead. For example, R.id.TMAw1 maps to 17,
        // so bindings[17] is cast to TuiAAdView and passed as the first view argument to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headLay, 10);
        sViewsWithIds.put(R.id.backIv, 11);
        sViewsWithIds.put(R.id.mtLay, 12);
        sViewsWithIds.put(R.id.marqueeTv, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.topLay, 15);
        sViewsWithIds.put(R.id.goldCountTv, 16);
        sViewsWithIds.put(R.id.TMAw1, 17);
        sViewsWithIds.put(R.id.withdrawLay, 18);
        sViewsWithIds.put(R.id.withdrawGv, 19);
        sViewsWithIds.put(R.id.txChannelRv, 20);
        sViewsWithIds.put(R.id.atm_withdraw_wx, 21);
        sViewsWithIds.put(R.id.tt_express_container, 22);
        sViewsWithIds.put(R.id.h5AdGv, 23);
        sViewsWithIds.put(R.id.precautionsLay, 24);
        sViewsWithIds.put(R.id.precautionsTv, 25);
        sViewsWithIds.put(R.id.precautionsDesTv, 26);
    }
    /**
     * The layout root, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView currentGoldTv;

    /**
     * -1L has every bit set. The constructor's call to invalidateAll narrows this to 0x1 before
     * any binding runs. Any non-zero value means an update is pending.
     */
    private long dirtyFlags = -1L;

    public FragmentAtmWithdrawLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 27 covers slots 0–26: the tagged slots 0–9 plus the highest slot, 26,
        // used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentAtmWithdrawLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must follow the superclass constructor's parameter order. A
        // slot holding a different view class throws ClassCastException here. For example,
        // R.id.headLay maps to 10, and bindings[10] is passed seventh as a RelativeLayout.
        super(bindingComponent, root, 0
            , (com.garrilix.common.widget.TuiAAdView) bindings[17]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.garrilix.walk.widget.GridViewInScrollView) bindings[23]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.garrilix.walk.widget.XMarqueeView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (com.garrilix.walk.widget.GridViewInScrollView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Each tagged view has its tag cleared once mapBindings has found it and a field holds the
        // reference.
        this.amountText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.currentGoldTv = (android.widget.TextView) bindings[3];
        this.currentGoldTv.setTag(null);
        this.balanceText.setTag(null);
        this.rateText.setTag(null);
        this.exchangeTv.setTag(null);
        this.hintText.setTag(null);
        this.submitText.setTag(null);
        this.noticeText.setTag(null);
        this.captionText.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // This call comes last because the executeBindings it schedules reads every field assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists in this binding, and executeBindings checks for exactly that
                // bit.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until the first executeBindings clears the
            // flags, and again after each invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed field can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means an invalidateAll that arrives while
        // the text is being set raises the bit again, which triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Each text is read from that view's own Resources at bind time and joined with
            // literal text. For example, noticeText joins two resources, tixian and jine, with no
            // literal between them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, "立即"+this.amountText.getResources().getString(R.string.tixian));
            ViewUtils.setVisible(this.amountText, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentGoldTv, "当前"+this.currentGoldTv.getResources().getString(R.string.jinbi));
            ViewUtils.setVisible(this.currentGoldTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, "≈0.00"+this.balanceText.getResources().getString(R.string.yuan));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, this.rateText.getResources().getString(R.string.tixian)+"规则");
            ViewUtils.setVisible(this.rateText, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exchangeTv, this.exchangeTv.getResources().getString(R.string.tixian)+"兑换");
            ViewUtils.setVisible(this.exchangeTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, this.hintText.getResources().getString(R.string.tixian)+"规则");
            ViewUtils.setVisible(this.hintText, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, this.submitText.getResources().getString(R.string.tixian)+"明细");
            ViewUtils.setVisible(this.submitText, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, this.noticeText.getResources().getString(R.string.tixian)+this.noticeText.getResources().getString(R.string.jine));
            ViewUtils.setVisible(this.noticeText, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, this.captionText.getResources().getString(R.string.tixian)+"方式");
            ViewUtils.setVisible(this.captionText, true);
        }
    }
}
