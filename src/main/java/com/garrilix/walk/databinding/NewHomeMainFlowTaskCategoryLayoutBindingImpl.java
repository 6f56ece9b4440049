/*
 * Binds the task-category row and writes one fixed label into its text view. mapBindings fills a
 * three-slot array with the root row at slot 0 and the text at slot 1, both located by tag, and
 * the icon at slot 2, located by its id. The constructor clears the tags on the row and text,
 * records itself on the root and marks bit 0 dirty. executeBindings then clears the flags under
 * the lock and, when that bit was set, sets the text and calls applyTextStyle on it.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.walk.R;

import unnamed.ViewUtils;

public class NewHomeMainFlowTaskCategoryLayoutBindingImpl extends NewHomeMainFlowTaskCategoryLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.category_icon, 2);
    }

    public NewHomeMainFlowTaskCategoryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is one more than the highest slot, 2 for category_icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewHomeMainFlowTaskCategoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the superclass parameters, icon then row then text, or the casts
        // hand views to the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.categoryLayout.setTag(null);
        this.categoryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it makes the next executeBindings write the label
                // again.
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
        // Ignores the id and value and returns true for any variable.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The label joins a literal prefix with the jinbi string resource read from the text
            // view's own Resources.
            TextViewBindingAdapter.setText(this.categoryText, "应用时长换" + categoryText.getResources().getString(R.string.jinbi));
            ViewUtils.applyTextStyle(this.categoryText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
