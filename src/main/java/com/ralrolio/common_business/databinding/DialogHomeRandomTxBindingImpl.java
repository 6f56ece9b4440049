/*
 * Binds the dialog_home_random_tx views with fixed text that is built once. The constructor maps
 * eleven slots, passes nine views to the parent, keeps the root and tvDirect locally, clears their
 * lookup tags and calls invalidateAll. That sets the single dirty bit, so the next executeBindings
 * composes five strings, each a literal prefix joined with string resources read through that
 * view's own Resources. It sets them on the five text views and marks each one visible. No
 * variables or observable fields exist, so nothing else sets the bit again.
 */
package com.ralrolio.common_business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.R;

public class DialogHomeRandomTxBindingImpl extends DialogHomeRandomTxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Untagged views take slots 6 to 10, while slots 0 to 5 are the root and the five tagged
        // text views, giving the eleven-slot map.
        sViewsWithIds.put(R.id.dialogBg, 6);
        sViewsWithIds.put(R.id.redNumTv, 7);
        sViewsWithIds.put(R.id.clickGetGoldShouZhiTv, 8);
        sViewsWithIds.put(R.id.closeIv, 9);
        sViewsWithIds.put(R.id.adContainer, 10);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvDirect;

    public DialogHomeRandomTxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogHomeRandomTxBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Slot mapping: 1 is tvWithdraw, 2 tvCongrats, 3 tvYuan, 5 tvGetNow and 7 redNumTv, and a
        // wrong index would cast or assign the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvDirect has no field on the parent, so only this class can update it.
        this.tvDirect = (android.widget.TextView) bindings[4];
        this.tvDirect.setTag(null);
        this.tvGetNow.setTag(null);
        this.tvYuan.setTag(null);
        this.tvCongrats.setTag(null);
        this.tvWithdraw.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only bit; assigning it here replaces the initial -1 during
                // construction, before any binding runs.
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
        // No variables are declared, so nothing is stored; the method returns true for every id.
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
            // The flags are read and cleared under the lock, so a rebind requested while binding
            // runs sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String StringUtilStringTvWithdrawAndroidStringProvideTixian = null;
        android.content.res.Resources textViewAndroidStringYuanAndroidResources = null;
        java.lang.String StringUtilStringTvCongratsAndroidStringXianjinTvCongratsAndroidStringJiangli = null;
        java.lang.String StringUtilStringTvDirectAndroidStringXianjinTvDirect = null;
        java.lang.String StringUtilStringTvGetNowAndroidStringXianjinTvGetNow = null;

        if ((dirtyFlags & 0x1L) != 0) {
            // Text is resolved through the view's own Resources, so it follows that view's
            // configuration; for example, tvWithdraw gets the literal prefix followed by the
            // tixian string.
            StringUtilStringTvWithdrawAndroidStringProvideTixian = "100%可" + this.tvWithdraw.getResources().getString(R.string.tixian);
            // read (tvYuan.getResources().getString(R.string.yuan))
            textViewAndroidStringYuanAndroidResources = this.tvYuan.getResources();
            StringUtilStringTvCongratsAndroidStringXianjinTvCongratsAndroidStringJiangli = "恭喜你获得" + this.tvCongrats.getResources().getString(R.string.xianjin) + this.tvCongrats.getResources().getString(R.string.jiangli);
            StringUtilStringTvDirectAndroidStringXianjinTvDirect = "可直接" + this.tvDirect.getResources().getString(R.string.xianjin);
            StringUtilStringTvGetNowAndroidStringXianjinTvGetNow = "立即" + this.tvGetNow.getResources().getString(R.string.xianjin);
        }
        // The same bit is tested again because the first block only computes the strings and this
        // one applies them. With flags at 0x1 after construction, both blocks run once; afterward
        // the flags are 0 and later rebinds change nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDirect, StringUtilStringTvDirectAndroidStringXianjinTvDirect);
            unnamed.ViewUtils.setVisible(this.tvDirect, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetNow, StringUtilStringTvGetNowAndroidStringXianjinTvGetNow);
            unnamed.ViewUtils.setVisible(this.tvGetNow, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYuan, textViewAndroidStringYuanAndroidResources.getString(R.string.yuan));
            unnamed.ViewUtils.setVisible(this.tvYuan, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCongrats, StringUtilStringTvCongratsAndroidStringXianjinTvCongratsAndroidStringJiangli);
            unnamed.ViewUtils.setVisible(this.tvCongrats, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdraw, StringUtilStringTvWithdrawAndroidStringProvideTixian);
            unnamed.ViewUtils.setVisible(this.tvWithdraw, true);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
