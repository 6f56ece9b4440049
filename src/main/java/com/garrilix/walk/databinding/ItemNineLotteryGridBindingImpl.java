/*
 * Concrete binding for item_nine_lottery_grid that gives priceText a fixed label once. The public
 * constructor collects views with mapBindings and sViewsWithIds, passes them to the abstract
 * parent, then calls invalidateAll to set the single dirty bit and request a rebind.
 * executeBindings later reads that bit under the object's lock, writes the text and calls
 * ViewUtils.setViewEnabled. No variables or observable fields feed this binding, so nothing
 * changes the text again unless invalidateAll runs again.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.garrilix.walk.R;

import unnamed.ViewUtils;

public class ItemNineLotteryGridBindingImpl extends ItemNineLotteryGridBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: these four views take slots 2 to 5, slot 0
        // is the root, and slot 1 is priceText, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_iv, 2);
        sViewsWithIds.put(R.id.item_content_bg, 3);
        sViewsWithIds.put(R.id.common_layout, 4);
        sViewsWithIds.put(R.id.top_iv, 5);
    }
    // views
    @NonNull
    private final ShapeConstraintLayout rootLayout;

    public ItemNineLotteryGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 6 slots, covering indices 0 through 5 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNineLotteryGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, slot 1
        // becomes priceText, the fourth view argument.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ShapeConstraintLayout) bindings[4]
            , (View) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[5]
            );
        // Slot 0 is the layout root, cast to ShapeConstraintLayout.
        this.rootLayout = (ShapeConstraintLayout) bindings[0];
        // Clears tags on the root and priceText now that they have been mapped into fields.
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Sets the dirty bit so the first executeBindings pass writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; with only bit 0 in use, both give 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock that invalidateAll takes, so an
        // invalidateAll arriving later in this method leaves 0x1 set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after invalidateAll, dirtyFlags is 0x1 and 0x1 & 0x1 is nonzero, so the text is
        // written; a second pass with no invalidateAll in between sees 0 and writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // The text is the string resource R.string.jinbi with the literal 588 appended, read
            // through priceText's own resources.
            TextViewBindingAdapter.setText(this.priceText, this.priceText.getResources().getString(R.string.jinbi) + "588");
            ViewUtils.setViewEnabled(this.priceText,true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
