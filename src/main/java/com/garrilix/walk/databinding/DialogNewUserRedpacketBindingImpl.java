/*
 * Binds R.layout.dialog_new_user_redpacket. The constructor maps the inflated tree into fifteen
 * slots, passes thirteen views to DialogNewUserRedpacketBinding in its parameter order, keeps the
 * root and tvDeposited privately, and schedules a first pass. executeBindings then sets four texts
 * from literals and string resources, and passes true to ViewUtils.setVisible for each. The
 * dirtyFlags field, accessed under synchronized(this), is the only state the methods share.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.walk.R;

import unnamed.ViewUtils;

public class DialogNewUserRedpacketBindingImpl extends DialogNewUserRedpacketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.redLayout, 5);
        sViewsWithIds.put(R.id.coin_tv, 6);
        sViewsWithIds.put(R.id.tx_tips_lay, 7);
        sViewsWithIds.put(R.id.double_lay, 8);
        sViewsWithIds.put(R.id.double_linear_lay, 9);
        sViewsWithIds.put(R.id.btn_tv, 10);
        sViewsWithIds.put(R.id.double_icon, 11);
        sViewsWithIds.put(R.id.accept_lay, 12);
        sViewsWithIds.put(R.id.accept_tv, 13);
        sViewsWithIds.put(R.id.flAd, 14);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bound in slot 2 but absent from the superclass, so only this class can reach it.
     */
    @NonNull
    private final TextView tvDeposited;
    /**
     * The starting value of -1 makes hasPendingBindings true before the constructor's
     * invalidateAll sets the flags to 0x1.
     */
    private long dirtyFlags = -1;
    public DialogNewUserRedpacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogNewUserRedpacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In superclass order, tvPercentWithdraw is slot 1, tvTapHint is slot 3 and tvDecline is
        // slot 4. Slot 2 goes to tvDeposited below.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[12]
                , (TextView) bindings[13]
                , (AppCompatTextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (ImageView) bindings[11]
                , (RelativeLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (FrameLayout) bindings[14]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[7]
                );
        // Clears the binding tags that mapBindings used, for all five views bound in slots 0 to 4.
        this.tvDecline.setTag(null);
        this.tvTapHint.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDeposited = (TextView) bindings[2];
        this.tvDeposited.setTag(null);
        this.tvPercentWithdraw.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    TextViewBindingAdapter.setText(this.tvDecline,
                            new StringBuilder().append("不").append(this.tvDecline.getResources().getString(R.string.lingqu)).toString());
                    ViewUtils.setVisible(this.tvDecline, true);
                    TextViewBindingAdapter.setText(this.tvTapHint,
                            new StringBuilder().append("点击按钮即可").append(this.tvTapHint.getResources().getString(R.string.lingqu)).append(this.tvTapHint.getResources().getString(R.string.jiangli)).toString());
                    ViewUtils.setVisible(this.tvTapHint, true);
                    TextViewBindingAdapter.setText(this.tvDeposited,
                            new StringBuilder().append("已经存入个人账户，可随时").append(this.tvDeposited.getResources().getString(R.string.tixian)).toString());
                    ViewUtils.setVisible(this.tvDeposited, true);
                    TextViewBindingAdapter.setText(this.tvPercentWithdraw,
                            new StringBuilder().append("100%可").append(this.tvPercentWithdraw.getResources().getString(R.string.tixian)).toString());
                    ViewUtils.setVisible(this.tvPercentWithdraw, true);
        }
    }
}
