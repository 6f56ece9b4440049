/*
 * Writes a fixed amount line into the gold animation dialog's text view. The constructor maps the
 * four indexed views and calls invalidateAll, which sets flag 0x1. The next executeBindings builds
 * a plus sign, the amount 0.00 and the yuan string resource into one string. It sets that string
 * on the amount text and passes true to ViewUtils.setViewEnabled. No variable can be bound, so the
 * text never depends on caller data.
 */
package com.garrilix.walk.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.walk.R;

import unnamed.ViewUtils;

public class DialogAnimationGoldBindingImpl extends DialogAnimationGoldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indexView, 2);
        sViewsWithIds.put(R.id.animationView, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CharSequence withdraw_integer = null;

        Resources res1 = this.amountText.getResources();

        // For example, if the yuan resource is Y, the text reads +0.00Y.
        String amount = "0.00";
        // Built on every pass, even when flag 0 is clear and the text is not applied.
        withdraw_integer = "+" + amount + res1.getString(R.string.yuan);

        // True only after invalidateAll, including the one in the constructor.
        if ((dirtyFlags & 1) != 0) {
            TextViewBindingAdapter.setText(this.amountText,
                withdraw_integer);
            ViewUtils.setViewEnabled(this.amountText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public DialogAnimationGoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the amount text at 1, the index view at 2 and the animation at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAnimationGoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[3]
            , (View) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // The root ConstraintLayout is kept only in this subclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value, and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
