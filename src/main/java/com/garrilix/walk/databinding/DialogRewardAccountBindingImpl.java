/*
 * Maps the layout into a six-slot array, hands the views to the base binding and marks everything
 * dirty. Setting amount or account raises the single dirty state and requests a rebind.
 * executeBindings then writes both texts together. No variable can be set by id, and no field is
 * observed.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.walk.R;

/** Shows the amount (experience) and the account (money) a reward paid, each as "+value". */
public class DialogRewardAccountBindingImpl extends DialogRewardAccountBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by id. Slots 0 to 2 are the root and the two texts, which
        // mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.group_first, 3);
        sViewsWithIds.put(R.id.iv_first, 4);
        sViewsWithIds.put(R.id.iv_second, 5);
    }

    /**
     * Starts as all ones, so a pass is pending even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DialogRewardAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogRewardAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout holds no second group and neither the middle nor the last icon.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Group) bindings[3]
                , null
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , null
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , null
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        // These views were found by their binding tags. Clearing the tags frees them for normal
        // use.
        rootLayout.setTag(null);
        tvFirst.setTag(null);
        tvSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a pass is pending. Only one bit is ever used, so every
            // change redraws both texts.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false because no variable id is known here. Only setAmount and setAccount change
        // the bound values.
        return false;
    }

    @Override
    public void setAmount(@Nullable Integer amount) {
        this.amount = amount;
        invalidateAll();
    }

    @Override
    public void setAccount(@Nullable String account) {
        this.account = account;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Concatenation writes null as the word null, so an unset amount shows "+null", while an
        // amount of 5 shows "+5". The account text works the same way.
        TextViewBindingAdapter.setText(tvFirst, "+" + amount);
        TextViewBindingAdapter.setText(tvSecond, "+" + account);
    }
}
