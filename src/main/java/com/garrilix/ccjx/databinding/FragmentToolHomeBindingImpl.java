/*
 * Concrete binding for fragment_tool_home that records pending work as bits in mDirtyFlags. Bit 1
 * means the view model's battery-use-time LiveData changed, bit 2 the view model was replaced, bit
 * 4 the click handler was replaced, and bit 8 a full bind is needed. Setters and onFieldChange set
 * bits and request a rebind. executeBindings takes and clears the mask under the lock, then
 * updates only the views those bits affect. Three ViewClickListener instances, with ids 1 to 3,
 * route taps through _internalCallbackOnClick to whichever click handler is current.
 */
package com.garrilix.ccjx.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.ccjx.BR;
import com.garrilix.ccjx.ui.fragment.ToolHomeFragment;
import com.garrilix.ccjx.viewmodel.ToolHomeViewModel;

import unnamed.ViewClickListener;

public class FragmentToolHomeBindingImpl extends FragmentToolHomeBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bit mask, always read and written inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        // Maps ids of plain views to slots 7 to 17 of the bindings array. Slots 0 to 6 hold the
        // root and the six views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrilix.ccjx.R.id.flTranslucent, 7);
        sViewsWithIds.put(com.garrilix.ccjx.R.id.appCompatImageView5, 8);
        sViewsWithIds.put(com.garrilix.ccjx.R.id.batteryView, 9);
        sViewsWithIds.put(com.garrilix.ccjx.R.id.tv_battery_shell, 10);
        sViewsWithIds.put(com.garrilix.ccjx.R.id.tv_charge_status, 11);
        sViewsWithIds.put(com.garrilix.ccjx.R.id.tv_battery_use_time, 12);
        sViewsWithIds.put(com.garrilix.ccjx.R.id.iv_save_electric, 13);
        sViewsWithIds.put(com.garrilix.ccjx.R.id.iv_charge_skill, 14);
        sViewsWithIds.put(com.garrilix.ccjx.R.id.barrier_bottom, 15);
        sViewsWithIds.put(com.garrilix.ccjx.R.id.tv_consume_rank_title, 16);
        sViewsWithIds.put(com.garrilix.ccjx.R.id.srv_list, 17);
    }

    public FragmentToolHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the number of slots, 0 to 17, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentToolHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the battery-use-time LiveData. The casts must follow the
        // base constructor's parameter order.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.constraintlayout.widget.Barrier) bindings[15]
                , (com.garrilix.ccjx.ui.widget.BatteryProgressView) bindings[9]
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
                , (com.hjq.shape.layout.ShapeRecyclerView) bindings[17]
                , (com.hjq.shape.view.ShapeTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // -1 sets every bit, but invalidateAll below replaces the value with 8.
        this.mDirtyFlags = -1L;
        // The views are captured by now, so their binding-time tags are cleared.
        this.chargeLayout.setTag((Object) null);
        this.saveElectricLayout.setTag((Object) null);
        this.batteryShellText.setTag((Object) null);
        this.batteryUseTimeText.setTag((Object) null);
        this.chargeSkillText.setTag((Object) null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.saveElectricText.setTag((Object) null);
        this.setRootTag(root);

        // The ids are the sourceId values that _internalCallbackOnClick switches on: 1 is the
        // save-electric layout, 2 the charge layout and 3 the battery-shell text.
        this.mCallback2 = new ViewClickListener(this, 2);
        this.mCallback3 = new ViewClickListener(this, 3);
        this.mCallback1 = new ViewClickListener(this, 1);
        // Schedules the first bind with bit 8, which sets the listeners and the static texts.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 8 alone is enough, because both masks in
            // executeBindings, 0xb and 0x8, contain it.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bit 4, which no branch of executeBindings
            // tests.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by BR id: 8 goes to setViewModel and 2 to setClickHandler, and any other id
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            this.setViewModel((ToolHomeViewModel) variable);
        } else if (BR.click != variableId) {
            variableSet = false;
        } else {
            this.setClickHandler((ToolHomeFragment.ToolHomeClickHandler) variable);
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolHomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes executeBindings fetch getBatteryUseTime from the new model and move the
            // LiveData registration to it.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the battery-use-time LiveData, is watched. Returning true tells the
        // base class to schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }

    private boolean onDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> vm, int fieldId) {
        // Only a notice with BR._all (0) sets bit 1. Notices with any other field id are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the mask under the lock means a change that arrives mid-bind
            // sets fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String vmBatteryUseTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBatteryUseTime = null;
        ToolHomeViewModel vm = mViewModel;

        // 0xb is 1|2|8: the LiveData changed, the model was replaced or a full bind is due.
        // Example: setViewModel alone leaves 2, and 2 & 0xb = 2, so this block runs.
        if ((dirtyFlags & 0xbL) != 0) {
            if (vm != null) {
                vmBatteryUseTime = vm.getBatteryUseTime();
            }

            // Called with null as well, so replacing or clearing the model moves or drops the
            // registration on the old LiveData.
            updateLiveDataRegistration(0, vmBatteryUseTime);

            if (vmBatteryUseTime != null) {
                vmBatteryUseTimeGetValue = vmBatteryUseTime.getValue();
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {

            // Receives null when the model, its LiveData or its value is null.
            TextViewBindingAdapter.setText(this.batteryUseTimeText, vmBatteryUseTimeGetValue);
        }

        // Runs only on a full bind, because the listeners and the two HTML-formatted strings
        // depend on no variable.
        if ((dirtyFlags & 0x8L) != 0) {

            this.chargeLayout.setOnClickListener(mCallback2);
            this.saveElectricLayout.setOnClickListener(mCallback1);
            this.batteryShellText.setOnClickListener(mCallback3);

            TextViewBindingAdapter.setText(this.chargeSkillText,
                    Html.fromHtml(this.chargeSkillText.getResources().getString(com.garrilix.ccjx.R.string.home_charge_skill)));
            TextViewBindingAdapter.setText(this.saveElectricText,
                    Html.fromHtml(this.saveElectricText.getResources().getString(com.garrilix.ccjx.R.string.home_save_electric)));
        }

    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mClickHandler at tap time, so a handler set after binding still receives
        // taps. A null handler turns the tap into a no-op.
        switch (sourceId) {
            case 1: {
                com.garrilix.ccjx.ui.fragment.ToolHomeFragment.ToolHomeClickHandler clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onSwitchPowerClick();
                }
                break;
            }
            case 2: {
                com.garrilix.ccjx.ui.fragment.ToolHomeFragment.ToolHomeClickHandler clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onTutorialClick();
                }
                break;
            }
            case 3: {
                com.garrilix.ccjx.ui.fragment.ToolHomeFragment.ToolHomeClickHandler clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onGetListClick();
                }
                break;
            }
        }
    }
    @Override
    public void setClickHandler(@Nullable ToolHomeFragment.ToolHomeClickHandler clickHandler) {
        // Bit 4 is outside both masks in executeBindings, so this rebind updates no view. The new
        // handler takes effect through the callbacks.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

}
