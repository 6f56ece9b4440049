/*
 * Binds the random-gold result dialog layout to its views and keeps an included guide-finger
 * layout in step with it. A static table maps layout ids to slots, and the constructor pulls the
 * mapped views out of that slot array and hands them to the abstract base. The layout itself has
 * no variables or expressions, so each binding pass only clears the flags and runs the included
 * binding's pending work. Invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to the included binding, so both refresh together.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.walk.BR;
import com.garrilix.walk.R;

public class DialogRandomGoldResultBindingImpl extends DialogRandomGoldResultBinding {

    /**
     * Describes the single included layout: slot 1 is its parent, and slot 2 receives the binding
     * inflated from layer_guide_finger_answer. The table is sized to the same 19 slots that
     * mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layer_guide_finger_answer"},
            new int[] {2},
            new int[] {R.layout.layer_guide_finger_answer});
        // Views that have an id but no binding expression; each id gets a fixed slot from 3 to 18,
        // which the private constructor reads back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popLightIv, 3);
        sViewsWithIds.put(R.id.topGoldIv, 4);
        sViewsWithIds.put(R.id.goldTv, 5);
        sViewsWithIds.put(R.id.doubleBtnLay, 6);
        sViewsWithIds.put(R.id.ivDouble, 7);
        sViewsWithIds.put(R.id.doubleBtnIv, 8);
        sViewsWithIds.put(R.id.doubleTagPositionView, 9);
        sViewsWithIds.put(R.id.tagLay, 10);
        sViewsWithIds.put(R.id.tagTv, 11);
        sViewsWithIds.put(R.id.tt_express_container, 12);
        sViewsWithIds.put(R.id.titleIv, 13);
        sViewsWithIds.put(R.id.closeCountDownTv, 14);
        sViewsWithIds.put(R.id.closeIv, 15);
        sViewsWithIds.put(R.id.progress, 16);
        sViewsWithIds.put(R.id.progressIndexView, 17);
        sViewsWithIds.put(R.id.userMoneyTv, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it. Bit 0x1 marks a whole-object change reported by the included
     * binding, and 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;
    /**
     * Instantiates a new Dialog random gold result binding impl.
     *
     * @param bindingComponent the binding component
     * @param root the root
     */
    public DialogRandomGoldResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 19-element array indexed by the slots
        // above; slot 0 holds the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogRandomGoldResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, which onFieldChange uses for the
        // included binding. Each argument is cast from a fixed slot, so a layout change that moves
        // a view to another slot must be mirrored here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.garrilix.walk.databinding.LayerGuideFingerAnswerBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.garrilix.common.widget.bar.StripeProgressBar) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tag left on the view once mapping has found it; the root gets the same
        // treatment below.
        this.goldTv.setTag(null);
        // Registers the included binding with this one, so changes it reports arrive at
        // onFieldChange as local field 0.
        setContainedBinding(this.layerGuideFingerAnswer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it calls into layerGuideFingerAnswer
        // and schedules a rebind.
        invalidateAll();
    }

    /**
     * Sets only the full-invalidation bit, invalidates the included binding too, then schedules
     * executeBindings. The flag write is locked because change callbacks write the same field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layerGuideFingerAnswer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are non-zero or the included binding has any; a
     * false result means neither needs a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layerGuideFingerAnswer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to the included binding, so both share one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layerGuideFingerAnswer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding, is observed; any other id falls through and
     * returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayerGuideFinger((com.garrilix.walk.databinding.LayerGuideFingerAnswerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to one named
     * property of the included binding returns false here.
     */
    private boolean onChangeLayerGuideFinger(com.garrilix.walk.databinding.LayerGuideFingerAnswerBinding LayerGuideFinger, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all flags first, since this layout has nothing of its own to set. executeBindingsOn
     * then lets the included binding apply its own pending changes within this same pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(layerGuideFingerAnswer);
    }
}
