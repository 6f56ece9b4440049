/*
 * Concrete binding for item_two_sign_in_0 that gives maxRewardText a fixed reward label. The
 * public constructor fills a 7-slot array through mapBindings and sViewsWithIds, reorders those
 * slots into the parent's parameter order, then calls invalidateAll to set the single dirty bit
 * and request a rebind. executeBindings clears the bit under the object's lock and, if it was set,
 * writes the label and calls ViewUtils.setViewEnabled. No variables or observed fields feed it, so
 * the label is written again only after another invalidateAll.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.walk.R;

import unnamed.ViewUtils;

public class ItemTwoSignIn0BindingImpl extends ItemTwoSignIn0Binding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five id-only views take slots 2 to 6; slot 0 is the ConstraintLayout root and slot 1 is
        // maxRewardText, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.v_line_one, 3);
        sViewsWithIds.put(R.id.tv_day, 4);
        sViewsWithIds.put(R.id.iv_golds, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemTwoSignIn0BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 through 6, one more than the other item bindings because of the
        // fifth id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTwoSignIn0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: for example, slot 1 is
        // the third view argument, maxRewardText, and slot 3 the last, vLineOne.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (ShapeTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[3]
            );
        // Slot 0 is the root, cast to ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears maxRewardText's tag now that it has been mapped into its field.
        this.maxRewardText.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Leaves 0x1 set so the first executeBindings pass writes the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1 outright; bit 0 is the only flag, so nothing else is lost.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any flag bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, every id and value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to 0 under the lock invalidateAll takes, so a later invalidateAll
            // sets 0x1 again for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: the constructor leaves 0x1, so the first pass writes the label; the next pass
        // reads 0 and skips.
        if ((dirtyFlags & 0x1L) != 0) {
            // The label is a fixed literal prefix followed by R.string.yuan, resolved through
            // maxRewardText's resources.
            TextViewBindingAdapter.setText(this.maxRewardText, ("最高1"+this.maxRewardText.getResources().getString(R.string.yuan)));
            ViewUtils.setViewEnabled(this.maxRewardText,true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
