/*
 * Concrete binding for the permission prompt. mapBindings collects six views, the constructor
 * passes five of them to the base class and keeps the root, and then invalidateAll queues a pass.
 * executeBindings does one job behind dirty bit 0x1: it composes titleText's text from literal
 * pieces and three string resources and applies the text style. The binding has no variables or
 * observed fields, so only invalidateAll ever sets the bit.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public class FloatRequestPermissionBindingImpl extends FloatRequestPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 1 are the root and the tagged titleText, so these four ids fill slots 2 to 5;
     * for example, R.id.btn_ok goes into bindings[4], which is passed as btnOk.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialogLay, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
        sViewsWithIds.put(R.id.closeIv, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FloatRequestPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots is the highest index, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FloatRequestPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // titleText and the root are the tagged views; their tags are cleared after mapping.
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets a concurrent invalidateAll set the bit again
            // for a later pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The text is rebuilt on each pass, so the resource lookups use the configuration in
            // effect at rebind time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, "用户展示实时"+this.titleText.getResources().getString(R.string.jinbi)+this.titleText.getResources().getString(R.string.shouyi)+"，打开悬浮球获得全流量"+this.titleText.getResources().getString(R.string.jiang)+"励特权，和网络流量兑换权益。");
            unnamed.ViewUtils.applyTextStyle(this.titleText, true);
        }
    }
    // dirty flag; all bits set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
