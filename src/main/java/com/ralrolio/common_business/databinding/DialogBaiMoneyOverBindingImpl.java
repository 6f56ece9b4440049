/*
 * Binds the dialog_bai_money_over views. The constructor maps the inflated hierarchy into an
 * array, hands slots to the parent fields, clears the tags used for lookup and schedules a first
 * binding. Two dirty bits track work: 0x2 stands for the one-time setup and 0x1 for a new dialog
 * listener. executeBindings acts only on 0x2, making the open button, tvOpen and tvConfirm visible
 * and wiring the button to a listener that calls _internalCallbackOnClick. That callback forwards
 * to whatever listener is stored at click time.
 */
package com.ralrolio.common_business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.BR;
import com.ralrolio.common_business.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Implements ViewClickListener.ClickCallback so that the ViewClickListener with id 1 routes
 * open-button clicks back to _internalCallbackOnClick.
 */
public class DialogBaiMoneyOverBindingImpl extends DialogBaiMoneyOverBinding implements unnamed.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Untagged views get slots 4 to 6, while slots 0 to 3 hold the root and the three tagged
        // views, which is why seven slots are mapped.
        sViewsWithIds.put(R.id.scl_main, 4);
        sViewsWithIds.put(R.id.tv_count_down, 5);
        sViewsWithIds.put(R.id.fl_ad_container, 6);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final ShapeTextView btnOpen;
    @Nullable
    private final View.OnClickListener btnOpenandroidViewViewOnClickListener;

    public DialogBaiMoneyOverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogBaiMoneyOverBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Slot order matters: 6 is the ad container, 4 scl_main, 2 tvOpen, 5 tvCountDown and 1
        // tvConfirm, and swapping an index would cast or assign the wrong view.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (ShapeConstraintLayout) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnOpen = (ShapeTextView) bindings[3];
        this.btnOpen.setTag(null);
        this.tvOpen.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Built once; id 1 is the source id later passed to _internalCallbackOnClick.
        btnOpenandroidViewViewOnClickListener = new unnamed.ViewClickListener(this, 1); // Listener 1
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after construction only bit 0x2 is set, which
                // executeBindings needs in order to run its setup block.
                mDirtyFlags = 0x2L;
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
        if (BR.dialog == variableId) {
            setDialog((com.ralrolio.common_business.redenveloprain.dialog.BaiMoneyOverDialog.OnDialogClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.ralrolio.common_business.redenveloprain.dialog.BaiMoneyOverDialog.OnDialogClickListener Dialog) {
        // Stored before the rebind is requested; the click callback reads this field when a click
        // arrives, so a new listener takes effect without any view update.
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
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
        // Only bit 0x2 triggers work: after setDialog alone the flags are 0x1, so this block is
        // skipped and the views keep their earlier state.
        if ((dirtyFlags & 0x2L) != 0) {
            unnamed.ViewUtils.setVisible(this.btnOpen, true);
            this.btnOpen.setOnClickListener(btnOpenandroidViewViewOnClickListener);
            unnamed.ViewUtils.setVisible(this.tvOpen, true);
            unnamed.ViewUtils.setVisible(this.tvConfirm, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        com.ralrolio.common_business.redenveloprain.dialog.BaiMoneyOverDialog.OnDialogClickListener dialog = this.dialog;

        // A click that arrives before any listener is set, or after it is set to null, is ignored.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {
            dialog.onClick();
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
