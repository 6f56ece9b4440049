/*
 * Binds the dialog_make_payment_common views and fills a single text: tvObtained gets a literal
 * prefix joined with the dakuan string from its own resources and is marked visible. The
 * constructor maps fifteen slots, hands fourteen views to the parent, keeps the root, clears the
 * lookup tags and calls invalidateAll. That call sets the one dirty bit, so the next
 * executeBindings runs once. No variables or observed fields exist, so nothing sets that bit again
 * after it is cleared.
 */
package com.ralrolio.common_business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.R;

public class DialogMakePaymentCommonBindingImpl extends DialogMakePaymentCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Untagged views take slots 2 to 14, while slot 0 is the root and slot 1 the tagged
        // tvObtained, which is why fifteen slots are mapped.
        sViewsWithIds.put(R.id.contentLay, 2);
        sViewsWithIds.put(R.id.tv_update, 3);
        sViewsWithIds.put(R.id.subContentLay, 4);
        sViewsWithIds.put(R.id.layTitleBgIv, 5);
        sViewsWithIds.put(R.id.layTitleIv, 6);
        sViewsWithIds.put(R.id.layAmountTv, 7);
        sViewsWithIds.put(R.id.bottomLine, 8);
        sViewsWithIds.put(R.id.descTv, 9);
        sViewsWithIds.put(R.id.openIv, 10);
        sViewsWithIds.put(R.id.guide_anim, 11);
        sViewsWithIds.put(R.id.closeIv, 12);
        sViewsWithIds.put(R.id.titleView, 13);
        sViewsWithIds.put(R.id.adContainerFly, 14);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogMakePaymentCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogMakePaymentCommonBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Slot order must match the parent parameters: 1 is tvObtained, 7 the NumberFlipView, 10
        // the ShapeTextView and 14 the ad container.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.ralrolio.common_business.redenveloprain.view.NumberFlipView) bindings[7]
            , (com.hjq.shape.view.ShapeImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            );
        // tvObtained is already set by the parent constructor, so its tag can be cleared before
        // rootLayout is assigned.
        this.tvObtained.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag; setting it replaces the initial -1 and marks the text for
                // one rebuild.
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
            // No variables are declared; nothing is stored and true is returned for any id.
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
            // Clearing inside the lock means a rebind requested while binding runs sets a new bit
            // rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String StringUtilStringTvObtainedAndroidStringDakuanTvObtained = null;

        // The string is built only when the bit is set; otherwise it stays null and the apply
        // block below is skipped too.
        if ((dirtyFlags & 0x1L) != 0) {
            // read tvObtained.getResources().getString(R.string.dakuan)
            StringUtilStringTvObtainedAndroidStringDakuanTvObtained = "你已获得" + this.tvObtained.getResources().getString(R.string.dakuan);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvObtained, StringUtilStringTvObtainedAndroidStringDakuanTvObtained);
            unnamed.ViewUtils.setVisible(this.tvObtained, true);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
