/*
 * Concrete binding for the dialog_random_tx_gold layout. It maps five views into slots, and in one
 * binding pass it fills the text view with a fixed sentence built around a string resource and
 * makes that view visible. A single dirty bit drives the pass: construction sets it,
 * executeBindings applies the text and clears it, and only another invalidateAll sets it again.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

import unnamed.ViewUtils;

public class DialogRandomTxGoldBindingImpl extends DialogRandomTxGoldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 hold views looked up by id, slot 1 is the tagged text view and slot 0 is
        // the root, giving the 5 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogBg, 2);
        sViewsWithIds.put(R.id.openIv, 3);
        sViewsWithIds.put(R.id.closeIv, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogRandomTxGoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogRandomTxGoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tixianText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting bit 0x1 is the only way the text gets written again after the first pass.
     */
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
        return false;
    }

    /**
     * Copies and clears the flags under the same lock invalidateAll uses, so an invalidation
     * arriving mid-pass sets the bit again for another pass instead of being lost. For example,
     * after construction the flags are 0x1, so the first pass sets the text; a later pass with
     * flags at 0 changes nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The resource is read from the text view's own resources at bind time and
                // inserted twice into the fixed sentence.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tixianText, "明日未" + tixianText.getResources().getString(R.string.tixian) + "将失去" + tixianText.getResources().getString(R.string.tixian) + "资格，记得明天来哦");
                ViewUtils.setVisible(tixianText,true);
        }
    }
}
