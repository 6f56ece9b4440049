/*
 * Fills a new-user dialog's fixed texts once its views are in place. The constructor locates views
 * in the inflated tree, passes them to DialogNewUserBinding and schedules a first rebind.
 * executeBindings then gives seven text views strings made of literals joined with string
 * resources, and passes true to ViewUtils.setVisible for each. dirtyFlags, guarded by
 * synchronized(this), is the only shared state: invalidateAll sets it and executeBindings clears
 * it. With no variables or observed fields, the texts change again only when invalidateAll is
 * called.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

import unnamed.ViewUtils;

public class DialogNewUserBindingImpl extends DialogNewUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding are mapped to slots 8 to 15 of the bindings array. Slots 0
     * to 7 hold the root and the views that mapBindings finds by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xrhl_layout, 8);
        sViewsWithIds.put(R.id.xrhl_bg_layout, 9);
        sViewsWithIds.put(R.id.coin_tv, 10);
        sViewsWithIds.put(R.id.watch_video, 11);
        sViewsWithIds.put(R.id.tips_layout, 12);
        sViewsWithIds.put(R.id.red_packet_img, 13);
        sViewsWithIds.put(R.id.tips_coin_lay, 14);
        sViewsWithIds.put(R.id.tips_coin_tv, 15);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvTrafficBonus;
    @NonNull
    private final TextView tvWaiting;
    /**
     * Bit 0x1 marks all texts as stale. The starting value of -1 keeps hasPendingBindings true
     * until the constructor's invalidateAll sets the flags to 0x1.
     */
    private long dirtyFlags = -1;
    public DialogNewUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot used, so it must grow with any new slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass expects at that position, so slot numbers and
     * parameter order must change together. The 0 means no fields are observed.
     */
    private DialogNewUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[15]
                , (RelativeLayout) bindings[12]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[8]
                );
        // Clearing the tags drops the binding markers that mapBindings read, leaving each view's
        // tag free.
        this.tvDecline.setTag(null);
        this.tvAutoSend.setTag(null);
        this.tvNewUserOnly.setTag(null);
        // The root and the two texts without a superclass field are kept privately so
        // executeBindings can reach them.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTrafficBonus = (TextView) bindings[6];
        this.tvTrafficBonus.setTag(null);
        this.tvWaiting = (TextView) bindings[7];
        this.tvWaiting.setTag(null);
        this.tvCongrats.setTag(null);
        this.tvTodayWithdraw.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // Resource strings are read through each view's getResources() at bind time.
                    // For example, tvTodayWithdraw gets 当日可 followed by R.string.tixian.
                    TextViewBindingAdapter.setText(this.tvDecline,
                            new StringBuilder().append("不").append(this.tvDecline.getResources().getString(R.string.lingqu)).toString());
                    ViewUtils.setVisible(this.tvDecline, true);
                    TextViewBindingAdapter.setText(this.tvAutoSend,
                            new StringBuilder().append("（3秒后自动发送").append(this.tvAutoSend.getResources().getString(R.string.jiangli)).append("）").toString());
                    ViewUtils.setVisible(this.tvAutoSend, true);
                    TextViewBindingAdapter.setText(this.tvNewUserOnly,
                            new StringBuilder().append("仅限新用户注册").append(this.tvNewUserOnly.getResources().getString(R.string.lingqu)).toString());
                    ViewUtils.setVisible(this.tvNewUserOnly, true);
                    TextViewBindingAdapter.setText(this.tvTrafficBonus,
                            new StringBuilder().append(this.tvTrafficBonus.getResources().getString(R.string.yuan)).append("流量").append(this.tvTrafficBonus.getResources().getString(R.string.hongbao)).toString());
                    ViewUtils.setVisible(this.tvTrafficBonus, true);
                    TextViewBindingAdapter.setText(this.tvWaiting,
                            new StringBuilder().append("观看视频等待一下，").append(this.tvWaiting.getResources().getString(R.string.jiang)).append("励发送中...").toString());
                    ViewUtils.setVisible(this.tvWaiting, true);
                    TextViewBindingAdapter.setText(this.tvCongrats,
                            new StringBuilder().append("恭喜您获得新人").append(this.tvCongrats.getResources().getString(R.string.hongbao)).toString());
                    ViewUtils.setVisible(this.tvCongrats, true);
                    TextViewBindingAdapter.setText(this.tvTodayWithdraw,
                            new StringBuilder().append("当日可").append(this.tvTodayWithdraw.getResources().getString(R.string.tixian)).toString());
                    ViewUtils.setVisible(this.tvTodayWithdraw, true);
        }
    }
}
