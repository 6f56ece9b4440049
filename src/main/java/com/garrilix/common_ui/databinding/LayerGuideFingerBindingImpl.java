/*
 * Concrete binding for the layer_guide_finger layout. The public constructor collects the layout's
 * views into an array, the private one hands them to the parent and schedules a first bind, and
 * executeBindings later gives the action button fixed two-line text and enables it. One dirty bit,
 * read and written under the instance lock, records whether that bind is still pending.
 */
package com.garrilix.common_ui.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common_ui.R;

import unnamed.ViewUtils;

public class LayerGuideFingerBindingImpl extends LayerGuideFingerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 2 and 3 are found by id, while slot
        // 0 (the root) and slot 1 are located by mapBindings through the binding tags the layout
        // gives to bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideFingerView, 2);
        sViewsWithIds.put(R.id.bottomPosition, 3);
    }

    public LayerGuideFingerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, one slot for each of indices 0 to 3 read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayerGuideFingerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        // The binding markers have served their purpose once mapBindings has run, so clearing them
        // frees these views' tags for other use.
        this.actionButton.setTag(null);
        this.container.setTag(null);
        // Tags the root with this binding so a later bind call on the same view finds the existing
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout declares no variables, so the single bit 0x1 stands for every binding
                // expression.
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
        // With a local field count of 0 there are no observable fields to watch, so no change is
        // ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means an invalidateAll that runs
            // during this pass sets them again for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            Resources actionButtonResources = actionButton.getResources();
            // The text is built from literal pieces and two string resources read at bind time, so
            // it follows the resources of the current configuration; the "\n" splits it over two
            // lines.
            String resourceName =  new StringBuilder().append("继续领").append(actionButtonResources.getString(R.string.hongbao)).append("\n马上就可以").append(actionButtonResources.getString(R.string.tixian)).append("了").toString();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, resourceName);
            ViewUtils.setViewEnabled(this.actionButton, true);
        }
    }
    // starts with every binding marked dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
