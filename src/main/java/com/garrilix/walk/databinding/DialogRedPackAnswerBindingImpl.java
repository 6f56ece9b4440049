/*
 * Concrete binding for the red pack answer dialog. The constructor fills a nine-slot view array,
 * passes seven views to DialogRedPackAnswerBinding, keeps the root and watchAdTv itself, clears
 * their lookup tags and marks the binding dirty. On the next pass, executeBindings sets two texts,
 * each a fixed literal joined to a string resource: tixian for withdrawTv and lingqu for
 * watchAdTv. It then passes each view to ViewUtils.applyTextStyle. The only state is the dirty bit
 * 0x1, which invalidateAll, hasPendingBindings and executeBindings share under this object's lock.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.walk.R;

import unnamed.ViewUtils;

public class DialogRedPackAnswerBindingImpl extends DialogRedPackAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-matched views take slots 3 to 8. Slots 1 and 2 are the tagged text views and slot 0
        // is the root, which gives the 9 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialogLay, 3);
        sViewsWithIds.put(R.id.ivRedPackAnswer, 4);
        sViewsWithIds.put(R.id.flRedPackAnswer, 5);
        sViewsWithIds.put(R.id.topIcon, 6);
        sViewsWithIds.put(R.id.moneyTv, 7);
        sViewsWithIds.put(R.id.openIv, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;
    /**
     * Held here rather than in the base class, which exposes only withdrawTv; slot 2 fills it.
     */
    @NonNull
    private final android.widget.TextView watchAdTv;

    public DialogRedPackAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogRedPackAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, moneyTv is slot 7 but the fifth
        // view argument, so the id table and this call must change together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            );
        this.withdrawTv.setTag(null);
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        // Read straight from bindings[2] because no base field exists for it. The cast assumes the
        // layout puts a TextView in that slot.
        this.watchAdTv = (android.widget.TextView) bindings[2];
        this.watchAdTv.setTag(null);
        setRootTag(root);
        // The texts stay as the layout set them until the scheduled pass runs. Callers that need
        // the texts at once can call executePendingBindings.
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
        // Returns true for every id. Nothing is stored and no rebind follows.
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
            // Copy and reset in one locked step, so flags set by another thread during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1. When the flags are 0, a requested rebind writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
        // 视图初始化

            // 数据文本设置
            TextViewBindingAdapter.setText(this.withdrawTv, "\u70b9\u51fb\u5c31\u9001\uff0c\u53ef"
                    + this.withdrawTv.getResources().getString(R.string.tixian));
            // TextViewBindingAdapter.setText skips the write when the text already matches, but
            // applyTextStyle is called on every pass regardless.
            ViewUtils.applyTextStyle(this.withdrawTv,true);
            // 数据文本设置
            TextViewBindingAdapter.setText(this.watchAdTv, "\u89c2\u770b\u89c6\u9891\u5e7f\u544a\uff0c\u5373\u53ef"
                    + this.watchAdTv.getResources().getString(R.string.lingqu));
            ViewUtils.applyTextStyle(this.watchAdTv,true);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
