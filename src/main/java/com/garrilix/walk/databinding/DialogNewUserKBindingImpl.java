/*
 * Binds R.layout.dialog_new_user_k. The constructor runs mapBindings over the inflated tree, hands
 * thirteen views to DialogNewUserKBinding in the order its constructor declares, and schedules a
 * first pass. executeBindings then sets the texts of btnWatchVideo, tvWithdrawPercent and
 * btnWithdrawLater from literals and string resources, and passes true to ViewUtils.setVisible for
 * each. dirtyFlags, read and written under synchronized(this), decides whether that pass does
 * anything.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.widget.DrawableCenterTextView;
import com.garrilix.walk.R;

import unnamed.ViewUtils;

public class DialogNewUserKBindingImpl extends DialogNewUserKBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 13 hold views with an id but no binding. Slot 0 is the root and slots 1 to 3 are
     * the three bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_decoration, 4);
        sViewsWithIds.put(R.id.cl_main, 5);
        sViewsWithIds.put(R.id.coin_tv, 6);
        sViewsWithIds.put(R.id.watch_video, 7);
        sViewsWithIds.put(R.id.barrier_btn_top, 8);
        sViewsWithIds.put(R.id.barrier_btn_end, 9);
        sViewsWithIds.put(R.id.hb_tip, 10);
        sViewsWithIds.put(R.id.flAd, 11);
        sViewsWithIds.put(R.id.closeIv, 12);
        sViewsWithIds.put(R.id.itemBg, 13);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The starting value of -1 reports pending bindings until invalidateAll narrows it to bit 0x1,
     * the only bit that executeBindings tests.
     */
    private long dirtyFlags = -1;
    public DialogNewUserKBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indexes 0 through 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogNewUserKBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In superclass order, btnWithdrawLater comes from slot 1, btnWatchVideo from slot 2 and
        // tvWithdrawPercent from slot 3. clMain, in slot 5, is a different view from the root in
        // slot 0.
        super(bindingComponent, root, 0
                , (Barrier) bindings[9]
                , (Barrier) bindings[8]
                , (ConstraintLayout) bindings[5]
                , (AppCompatImageView) bindings[12]
                , (AppCompatTextView) bindings[6]
                , (ShapeTextView) bindings[2]
                , (ShapeFrameLayout) bindings[11]
                , (ShapeTextView) bindings[10]
                , (ImageView) bindings[13]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (ShapeTextView) bindings[1]
                , (DrawableCenterTextView) bindings[7]
                );
        // Tags on the root and the three bound views are cleared once mapBindings has used them.
        this.btnWatchVideo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvWithdrawPercent.setTag(null);
        this.btnWithdrawLater.setTag(null);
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
        // Returns false only after executeBindings has zeroed the flags and nothing has set them
        // since.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing a value.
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
                    TextViewBindingAdapter.setText(this.btnWatchVideo,
                            new StringBuilder().append("观看视频广告").append(this.btnWatchVideo.getResources().getString(R.string.lingqu)).append("(5S后自动").append(this.btnWatchVideo.getResources().getString(R.string.lingqu)).append(")").toString());
                    ViewUtils.setVisible(this.btnWatchVideo, true);
                    TextViewBindingAdapter.setText(this.tvWithdrawPercent,
                            new StringBuilder().append("100%可").append(this.tvWithdrawPercent.getResources().getString(R.string.tixian)).toString());
                    ViewUtils.setVisible(this.tvWithdrawPercent, true);
                    TextViewBindingAdapter.setText(this.btnWithdrawLater,
                            new StringBuilder().append(this.btnWithdrawLater.getResources().getString(R.string.lingqu)).append("后，可随时").append(this.btnWithdrawLater.getResources().getString(R.string.tixian)).toString());
                    ViewUtils.setVisible(this.btnWithdrawLater, true);
        }
    }
}
