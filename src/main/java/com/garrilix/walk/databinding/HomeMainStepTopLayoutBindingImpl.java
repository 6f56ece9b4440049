/*
 * Holds the concrete binding for the step top layout. The constructor lets mapBindings collect 26
 * views into an array and passes them to the base constructor in its parameter order. It then
 * clears the view tags, registers this binding on the root view and marks the binding dirty. The
 * next executeBindings writes fixed labels built from literals and the hongbao, jiangli and tixian
 * string resources to the lucky, gold and withdraw views, and calls ViewUtils.applyTextStyle on
 * each of them. One dirty bit controls this, and nothing in this class sets it except
 * invalidateAll.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.iwgang.countdownview.CountdownView;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.widget.StatusBarHeightView;
import com.garrilix.common.widget.TuiAAdView;
import com.garrilix.walk.R;

import unnamed.ViewUtils;

public class HomeMainStepTopLayoutBindingImpl extends HomeMainStepTopLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The twenty views listed here have ids but no binding tags, so mapBindings puts them into
        // slots 6 to 25 by id. Slots 0 to 5 hold the tagged views whose text is set in
        // executeBindings.
        sViewsWithIds.put(R.id.task_lay_left_top, 6);
        sViewsWithIds.put(R.id.task_gold_left_top, 7);
        sViewsWithIds.put(R.id.task_lay_left_bottom, 8);
        sViewsWithIds.put(R.id.task_gold_left_bottom, 9);
        sViewsWithIds.put(R.id.task_lay_right_top, 10);
        sViewsWithIds.put(R.id.task_gold_right_top, 11);
        sViewsWithIds.put(R.id.ta_ad, 12);
        sViewsWithIds.put(R.id.count_down_lay_1, 13);
        sViewsWithIds.put(R.id.count_down_img_1, 14);
        sViewsWithIds.put(R.id.count_down_view_1, 15);
        sViewsWithIds.put(R.id.step_lay, 16);
        sViewsWithIds.put(R.id.stepCountTv, 17);
        sViewsWithIds.put(R.id.clickGetGoldTv, 18);
        sViewsWithIds.put(R.id.chb_img, 19);
        sViewsWithIds.put(R.id.qd_img, 20);
        sViewsWithIds.put(R.id.charge_img, 21);
        sViewsWithIds.put(R.id.top_bar_lay, 22);
        sViewsWithIds.put(R.id.userGoldTv, 23);
        sViewsWithIds.put(R.id.helpTv, 24);
        sViewsWithIds.put(R.id.feedback_tv, 25);
    }

    public HomeMainStepTopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the highest slot, 25, plus one. Adding a view to the id table means raising this
        // count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private HomeMainStepTopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base constructor. For example, slot 4 becomes
        // luckyTextView, slot 0 the root layout, and slots 2, 1 and 3 the left-top, left-bottom
        // and right-top gold labels.
        super(bindingComponent, root, 0
            , (ImageView) bindings[21]
            , (ImageView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[4]
            , (CountdownView) bindings[15]
            , (ShapeTextView) bindings[25]
            , (TextView) bindings[24]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[20]
            , (TextView) bindings[17]
            , (FrameLayout) bindings[16]
            , (TuiAAdView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (StatusBarHeightView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find the six tagged views, so the tags no
        // longer hold binding markers.
        this.luckyTextView.setTag(null);
        this.taskRootLayout.setTag(null);
        this.leftTopGoldTextView.setTag(null);
        this.leftBottomGoldTextView.setTag(null);
        this.rightTopGoldTextView.setTag(null);
        this.withdrawTextView.setTag(null);
        // Attaches this binding to the root view, where DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It narrows the flags
        // to 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any value other than zero also makes hasPendingBindings
                // report true.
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
            // Reading and clearing the flags share one lock with invalidateAll. A request made
            // while the texts are being set therefore leaves the bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x1, so this branch runs once. A later pass with no new
        // invalidateAll finds 0 and leaves the texts unchanged.
        if ((dirtyFlags & 0x1L) != 0) {

                // Each label is built at bind time from the view's own Resources.
                // TextViewBindingAdapter.setText skips the write when the new text equals the
                // current text.
                TextViewBindingAdapter.setText(this.luckyTextView, "手气" + luckyTextView.getResources().getString(R.string.hongbao));
                ViewUtils.applyTextStyle(this.luckyTextView, true);
                // All three gold labels get the same text: the hongbao resource followed by the
                // jiangli resource.
                TextViewBindingAdapter.setText(this.leftTopGoldTextView, leftTopGoldTextView.getResources().getString(R.string.hongbao) + leftTopGoldTextView.getResources().getString(R.string.jiangli));
                ViewUtils.applyTextStyle(this.leftTopGoldTextView, true);
                TextViewBindingAdapter.setText(this.leftBottomGoldTextView, leftBottomGoldTextView.getResources().getString(R.string.hongbao) + leftBottomGoldTextView.getResources().getString(R.string.jiangli));
                ViewUtils.applyTextStyle(this.leftBottomGoldTextView, true);
                TextViewBindingAdapter.setText(this.rightTopGoldTextView, rightTopGoldTextView.getResources().getString(R.string.hongbao) + rightTopGoldTextView.getResources().getString(R.string.jiangli));
                ViewUtils.applyTextStyle(this.rightTopGoldTextView, true);
                // The withdraw label keeps a space before the literal and a space after the tixian
                // text.
                TextViewBindingAdapter.setText(this.withdrawTextView, " 微信" + withdrawTextView.getResources().getString(R.string.tixian) + " ");
                ViewUtils.applyTextStyle(this.withdrawTextView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
