/*
 * Holds the concrete binding for the user info layout. The constructor maps 21 views, gives 18 of
 * them to the base type and keeps the root, total-withdraw and coin-mall views privately. It then
 * clears their tags, registers the binding on the root view and marks it dirty. On the next pass,
 * executeBindings gives six labels fixed text made from literals and the jinbi, tixian and qian
 * string resources, and calls ViewUtils.applyTextStyle on each. One dirty bit, set only by
 * invalidateAll, decides whether that pass writes anything.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.walk.R;
import com.garrilix.walk.widget.NumberTextView;
import com.garrilix.walk.widget.RoundedImageView;
import com.garrilix.walk.widget.XMarqueeView;

import unnamed.ViewUtils;

public class HomeMeUserInfoLayoutBindingImpl extends HomeMeUserInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These fourteen views are found only by id and go to slots 7 to 20. Slots 0 to 6 come
        // from layout tags.
        sViewsWithIds.put(R.id.user_avatar, 7);
        sViewsWithIds.put(R.id.user_name, 8);
        sViewsWithIds.put(R.id.city, 9);
        sViewsWithIds.put(R.id.sign_in_time, 10);
        sViewsWithIds.put(R.id.homeMeSetIv, 11);
        sViewsWithIds.put(R.id.gold_lay, 12);
        sViewsWithIds.put(R.id.money_rmb, 13);
        sViewsWithIds.put(R.id.my_coin, 14);
        sViewsWithIds.put(R.id.total_withdrawal, 15);
        sViewsWithIds.put(R.id.right_lay, 16);
        sViewsWithIds.put(R.id.total_step, 17);
        sViewsWithIds.put(R.id.share_btn, 18);
        sViewsWithIds.put(R.id.marqueeLay, 19);
        sViewsWithIds.put(R.id.xMarqueeView, 20);
    }
    /**
     * Slots 0, 4 and 6 are not base-constructor parameters. They are kept here because
     * executeBindings sets the text of 4 and 6, and clears the tag of all three.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView totalWithdrawTextView;
    @NonNull
    private final TextView coinMallTextView;

    public HomeMeUserInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the highest slot, 20, plus one. A new id entry also needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HomeMeUserInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base parameters. For example, slot 2 becomes
        // titleTextView, slot 3 detailTextView, slot 5 withdrawTextView and slot 1 claimTextView.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[11]
            , (FrameLayout) bindings[19]
            , (TextView) bindings[13]
            , (NumberTextView) bindings[14]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (NumberTextView) bindings[17]
            , (NumberTextView) bindings[15]
            , (RoundedImageView) bindings[7]
            , (TextView) bindings[8]
            , (XMarqueeView) bindings[20]
            );
        this.titleTextView.setTag(null);
        this.detailTextView.setTag(null);
        this.withdrawTextView.setTag(null);
        // Assigned after super returns, because these fields belong only to this class.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalWithdrawTextView = (TextView) bindings[4];
        this.totalWithdrawTextView.setTag(null);
        this.coinMallTextView = (TextView) bindings[6];
        this.coinMallTextView.setTag(null);
        this.claimTextView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set the flags to all ones. It lowers them to 0x1
        // and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. hasPendingBindings reports true until executeBindings
                // clears it.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock shared with invalidateAll, so a
            // concurrent request sets the bit again and is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Each text is read from the target view's Resources at bind time.
                // TextViewBindingAdapter.setText does nothing when the new text equals the current
                // one.
                TextViewBindingAdapter.setText(this.titleTextView, "我的" + titleTextView.getResources().getString(R.string.jinbi));
                ViewUtils.applyTextStyle(this.titleTextView, true);
                TextViewBindingAdapter.setText(this.detailTextView, detailTextView.getResources().getString(R.string.jinbi) + "明细");
                ViewUtils.applyTextStyle(this.detailTextView, true);
                TextViewBindingAdapter.setText(this.withdrawTextView, "立即" + withdrawTextView.getResources().getString(R.string.tixian));
                ViewUtils.applyTextStyle(this.withdrawTextView, true);
                // totalWithdrawTextView and coinMallTextView are the privately held views, so only
                // this class can set their labels.
                TextViewBindingAdapter.setText(this.totalWithdrawTextView, "累计" + totalWithdrawTextView.getResources().getString(R.string.tixian));
                ViewUtils.applyTextStyle(this.totalWithdrawTextView, true);
                TextViewBindingAdapter.setText(this.coinMallTextView, coinMallTextView.getResources().getString(R.string.jinbi) + "商城");
                ViewUtils.applyTextStyle(this.coinMallTextView, true);
                // The claim label puts a literal prefix before the qian resource, unlike the other
                // five labels, which use jinbi or tixian.
                TextViewBindingAdapter.setText(this.claimTextView, "去领" + claimTextView.getResources().getString(R.string.qian));
                ViewUtils.applyTextStyle(this.claimTextView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
