/*
 * Binds the views of this result dialog. The constructor sorts the inflated views into a nine-slot
 * array, passes the typed views to the DialogRedFallResultBinding base, then marks everything
 * dirty so the data binding framework schedules executeBindings. That pass writes only fixed
 * content: two texts built from a literal plus the hongbao string resource, a
 * ViewLayoutHelper.setSize call on bgIv, and ViewUtils.applyTextStyle on three text views. No
 * variable or observable field feeds it, so the dirty bit 0x1 is the only state that
 * invalidateAll, hasPendingBindings and executeBindings share, guarded by synchronizing on this.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.walk.R;

import unnamed.ViewLayoutHelper;
import unnamed.ViewUtils;

public class DialogRedFallResultBindingImpl extends DialogRedFallResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views matched by id rather than by a binding tag get slots 5 to 8. Slot 0 is the root
        // and slots 1 to 4 hold the tagged views cleared in the constructor, so mapBindings needs
        // 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_packet_iv, 5);
        sViewsWithIds.put(R.id.money_tv, 6);
        sViewsWithIds.put(R.id.time_tv, 7);
        sViewsWithIds.put(R.id.back_tv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogRedFallResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree once and puts each view into the slot named by its
        // tag or by sViewsWithIds. For example, R.id.money_tv lands in slot 6 and reaches the base
        // as its fourth view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogRedFallResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the marker that mapBindings matched on, which leaves
        // View.setTag free for other callers.
        this.bgIv.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipText.setTag(null);
        this.actionText.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it again for the
        // same view.
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so the fixed texts appear on the next frame
        // without any caller setting a variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x1 is the only bit this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout. Every id is reported as accepted, and nothing is
        // stored or rebound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. An invalidateAll that arrives after
        // this block sets the bit again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so this block runs once per invalidation and rewrites
        // the same fixed values each time.
        if ((dirtyFlags & 0x1L) != 0) {
        // 视图初始化

            ViewLayoutHelper.setSize(this.bgIv, 310,283,0);

            // 数据文本设置
            TextViewBindingAdapter.setText(this.titleText, "\u606d\u559c\u6210\u529f\u62a2\u5230"
            + this.titleText.getResources().getString(R.string.hongbao));
            ViewUtils.applyTextStyle(this.titleText,true);
            // 数据文本设置
            TextViewBindingAdapter.setText(this.tipText, "\u8ddd\u4e0b\u4e00\u8f6e"
            + this.tipText.getResources().getString(R.string.hongbao) + "\u96e8\u8fd8\u6709");
            ViewUtils.applyTextStyle(this.tipText,true);

            ViewUtils.applyTextStyle(this.actionText,true);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
