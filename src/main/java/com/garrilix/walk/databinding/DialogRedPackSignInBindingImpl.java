/*
 * Concrete binding for the sign-in dialog. The constructor places the inflated views into thirteen
 * slots, passes twelve of them to DialogRedPackSignInBinding, clears tags on the root and on the
 * three text views it writes, and marks the binding dirty. Each executeBindings pass with bit 0x1
 * set rebuilds three texts from fixed literals and string resources (jinbi, yuan, xianjin,
 * hongbao), then passes each of those views to ViewUtils.applyTextStyle. Nothing in the texts
 * depends on runtime data, so a rerun yields the same strings unless the resources change with
 * configuration.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.walk.R;

import unnamed.ViewUtils;

public class DialogRedPackSignInBindingImpl extends DialogRedPackSignInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine views are found by id, in slots 4 to 12. The root is at 0 and the tagged rewardTv,
        // descTv and coinTv are at 1 to 3, so mapBindings needs 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeIv, 4);
        sViewsWithIds.put(R.id.dialogLay, 5);
        sViewsWithIds.put(R.id.signDayTv, 6);
        sViewsWithIds.put(R.id.lineView, 7);
        sViewsWithIds.put(R.id.reminder_sign_switch, 8);
        sViewsWithIds.put(R.id.highSignLay, 9);
        sViewsWithIds.put(R.id.highSignTv, 10);
        sViewsWithIds.put(R.id.normalSignTv, 11);
        sViewsWithIds.put(R.id.tt_express_container, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogRedPackSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 13 is the highest index used plus one. Mapping a new id to slot 13
        // requires raising it too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogRedPackSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots feed parameters by position. For example, slot 3 goes to coinTv, the fourth
        // parameter, while slots 1 and 2 go to rewardTv and descTv near the end.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.garrilix.walk.widget.SmallTrackSwitch) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            );
        // Only views with binding tags are cleared here; the nine id-matched views are left
        // untouched.
        this.coinTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardTv.setTag(null);
        this.descTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each invalidation sets just bit 0x1, which is the only bit executeBindings
                // tests.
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
        // Accepts every id without storing it. executeBindings reads no variable, so nothing would
        // use one.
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
        // Lock, copy, then zero: a rebind request that lands mid-pass keeps its bit for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
        // 视图初始化

            // 数据文本设置
            TextViewBindingAdapter.setText(this.coinTv, "888"
            + this.coinTv.getResources().getString(R.string.jinbi));
            ViewUtils.applyTextStyle(this.coinTv,true);
            // 数据文本设置
            TextViewBindingAdapter.setText(this.rewardTv, "\u83b7\u5f97 888 "
            + this.rewardTv.getResources().getString(R.string.jinbi));
            // rewardTv uses the same jinbi resource as coinTv but after a different literal, so
            // changing that string alters both texts.
            ViewUtils.applyTextStyle(this.rewardTv,true);
            // 数据文本设置
            TextViewBindingAdapter.setText(this.descTv, "\u8fde\u7eed\u7b7e\u52307\u5929\u9886\u6700\u9ad888"
            + this.descTv.getResources().getString(R.string.yuan)
            + this.descTv.getResources().getString(R.string.xianjin)
            + this.descTv.getResources().getString(R.string.hongbao));
            // descTv joins four pieces in order: the literal, then yuan, xianjin and hongbao. Each
            // is fetched from the view's own Resources at bind time.
            ViewUtils.applyTextStyle(this.descTv,true);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
