/*
 * Holds the concrete binding for the task category layout. The constructor maps the inflated tree
 * into three slots, passes those views to the base type and marks the binding dirty, which asks
 * for a rebind. On that pass, executeBindings builds the label from a literal prefix and the jinbi
 * string resource, then calls ViewUtils.applyTextStyle on the label. No variables or observed
 * fields exist here, so only invalidateAll sets the dirty bit again.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.walk.R;

import unnamed.ViewUtils;

public class HomeMainFlowTaskCategoryLayoutBindingImpl extends HomeMainFlowTaskCategoryLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon is found by its id, and it goes to slot 2. The root and text views come
        // from layout tags as slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_icon, 2);
    }

    public HomeMainFlowTaskCategoryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array that mapBindings fills: one slot each for the root, text and
        // icon views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeMainFlowTaskCategoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so the views' tag slots are
        // free again.
        this.categoryRootLayout.setTag(null);
        this.categoryTextView.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil.getBinding(root) can
        // return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit. It replaces the all-ones starting value, so the
                // first executeBindings sees 0x1.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock that invalidateAll takes. A request
        // that arrives while the views below are being updated sets the bit again instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                TextViewBindingAdapter.setText(this.categoryTextView, "应用时长换" + categoryTextView.getResources().getString(R.string.jinbi));
                ViewUtils.applyTextStyle(this.categoryTextView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
