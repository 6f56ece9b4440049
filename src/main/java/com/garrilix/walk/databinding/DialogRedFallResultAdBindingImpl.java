/*
 * Concrete binding for the dialog_red_fall_result_ad layout. It maps fifteen views into slots and
 * keeps two views that have no public field privately. In a single binding pass it writes fixed
 * reward texts, sizes three views and makes the texts visible. The layout has no variables or
 * observed fields, so one dirty bit set by invalidateAll is the only trigger: executeBindings
 * applies everything when that bit is set and then does nothing until the next invalidation.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.garrilix.common.widget.StrokeTextView;
import com.garrilix.walk.R;

import unnamed.ViewLayoutHelper;
import unnamed.ViewUtils;

public class DialogRedFallResultAdBindingImpl extends DialogRedFallResultAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 14 are views found by id that have no expression, slots 1 to 9 are views
        // tagged for binding, and slot 0 is the root, for 15 in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 10);
        sViewsWithIds.put(R.id.bottom_shape_view, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.bottom_packet_iv, 13);
        sViewsWithIds.put(R.id.progress_tv, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 5 has a bound text but no public field in the base type, so this subclass holds that
     * view itself.
     */
    @NonNull
    private final ShapeTextView mboundView5;
    /**
     * Starts fully set, so the binding counts as pending before the constructor's invalidateAll;
     * after that only bit 0x1 is used.
     */
    private long mDirtyFlags = -1L;

    /**
     * Instantiates a new Dialog red fall result ad binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public DialogRedFallResultAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogRedFallResultAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, percentText
        // comes last but is read from slot 2, and the close image comes from slot 10.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[9]
            , (ImageView) bindings[13]
            , (ShapeView) bindings[11]
            , (ImageView) bindings[10]
            , (TextView) bindings[4]
            , (LottieAnimationView) bindings[7]
            , (TextView) bindings[3]
            , (LottieAnimationView) bindings[6]
            , (ProgressBar) bindings[12]
            , (StrokeTextView) bindings[14]
            , (TextView) bindings[2]
            );
        // Tags are cleared on the slot 0 to 9 views that take part in binding; the id-only views
        // in slots 10 to 14 are left as they are.
        this.claimText.setTag(null);
        this.packetIv.setTag(null);
        this.remainText.setTag(null);
        this.watchAdText.setTag(null);
        this.coinAnim.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ShapeTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.maxRewardText.setTag(null);
        this.packetAnim.setTag(null);
        this.percentText.setTag(null);
        setRootTag(root);
        // Called last, so every field that executeBindings touches is already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any non-zero flag value, including the initial -1, counts as pending.
     */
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
            return variableSet;
    }

    /**
     * The binding has no observed fields (its count is 0), so every change callback is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are read and cleared together under the lock, so an invalidation landing during the
     * pass is kept for the next one. For example, after construction the flags are 0x1; 0x1 & 0x1
     * is non-zero, so every view is set, and a second pass sees 0 and skips the whole block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Each text joins string resources, read from that view's own resources, with
                // fixed literals, so the result follows the resources in use at bind time.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claimText, "观看视频广告即可" + claimText.getResources().getString(R.string.lingqu) + claimText.getResources().getString(R.string.jiangli));
                ViewUtils.setVisible(claimText,true);
                // Passes fixed numbers to ViewLayoutHelper.setSize; the same call is made for
                // coinAnim and packetAnim below.
                ViewLayoutHelper.setSize(packetIv,360,372,0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainText, "还差102" + remainText.getResources().getString(R.string.yuan) + "即可" + remainText.getResources().getString(R.string.tixian) + "300"  + remainText.getResources().getString(R.string.yuan));
                ViewUtils.setVisible(remainText,true);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchAdText, "观看激励视频即可获得" + watchAdText.getResources().getString(R.string.jiangli));
                ViewUtils.setVisible(watchAdText,true);
                ViewLayoutHelper.setSize(coinAnim,71,71,0);
                // mboundView5 is the private slot-5 view, bound here in the same way as the public
                // ones.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, "最高10000" + mboundView5.getResources().getString(R.string.jinbi));
                ViewUtils.setVisible(mboundView5,true);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxRewardText, maxRewardText.getResources().getString(R.string.jinbi) + "随时领");
                ViewUtils.setVisible(maxRewardText,true);
                ViewLayoutHelper.setSize(packetAnim,104,104,0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, "100%可" + percentText.getResources().getString(R.string.tixian));
                ViewUtils.setVisible(percentText,true);
        }
    }
}
