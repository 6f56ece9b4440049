/*
 * Builds the exit dialog's binding from an already inflated root view. mapBindings fills a
 * ten-slot array, the private constructor hands those views to the base class, and invalidateAll
 * schedules a first pass. The layout has no variables or observed fields, so the single dirty bit
 * 0x1 is the only trigger. On that pass executeBindings fills actionTv and descTv with text built
 * from string resources and styles three text views. mDirtyFlags is the shared state and is
 * guarded by synchronizing on this.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public class ExitRedDialogLayoutBindingImpl extends ExitRedDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array. Slots 0 to 3 hold the root and the
     * tagged views, so these ids take slots 4 to 9; for example, R.id.btn_lay lands in
     * bindings[6], which is the first view passed to super.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLine, 4);
        sViewsWithIds.put(R.id.dialogLay, 5);
        sViewsWithIds.put(R.id.btn_lay, 6);
        sViewsWithIds.put(R.id.cancelTv, 7);
        sViewsWithIds.put(R.id.exitBtn, 8);
        sViewsWithIds.put(R.id.fl_ad_container, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ExitRedDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots is the highest slot index, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ExitRedDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the tags on the root and on the three text views that executeBindings writes to,
        // once each view has its slot.
        this.actionTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        this.descTv.setTag(null);
        setRootTag(root);
        // Requests the first rebind, so the texts are set even though nothing else in this class
        // marks the binding dirty.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags under the lock, so an invalidateAll that arrives during
            // the pass sets the bit again and queues another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The text is rebuilt from resources on each pass by joining a literal prefix with
            // R.string.lingqu.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionTv, "我要"+this.actionTv.getResources().getString(R.string.lingqu));
            unnamed.ViewUtils.applyTextStyle(this.actionTv, true);
            unnamed.ViewUtils.applyTextStyle(this.titleTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTv, "您有一个"+this.descTv.getResources().getString(R.string.hongbao)+"待"+this.descTv.getResources().getString(R.string.lingqu));
            unnamed.ViewUtils.applyTextStyle(this.descTv, true);
        }
    }
    // dirty flag; all bits set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
