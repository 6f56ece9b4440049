/*
 * Fills a chat lucky-message row from a HongBaoMessage3Bean. setHongBaoMessage or invalidateAll
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock. When either of the two low bits is set, it copies the message, the
 * name (or a placeholder) and an HTML-formatted best-luck line into the three text views. The
 * avatar view is looked up but not written in this class.
 */
package com.garrilix.walk.databinding;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.bean.walk.HongBaoMessage3Bean;
import com.garrilix.walk.BR;
import com.garrilix.walk.R;

public class ChatLuckyTextLeftViewBindingImpl extends ChatLuckyTextLeftViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar has no expression, so it is found by id and stored at index 4; indices 0 to 3
        // are the views that carry expressions.
        sViewsWithIds.put(R.id.user_avatar, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ChatLuckyTextLeftViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 5 slots, one per indexed view, which the
        // private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and reset in one locked step, so a setter on another thread that runs during
        // binding marks fresh work instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        HongBaoMessage3Bean message3Bean = mHongBaoMessage;
        Spanned bestLuck = null;
        String notice = null, name = null;
        boolean anonymity = false;

        // Mask 3 covers both flags. After setHongBaoMessage the flags are 0x1, and 0x1 & 3 = 1.
        // After invalidateAll they are 0x2, and 0x2 & 3 = 2. Either path therefore refreshes all
        // three texts.
        if ((dirtyFlags & 3) != 0) {
            String bestLuckValue = null;
            // With a null bean, notice, name and bestLuckValue all stay null.
            if (message3Bean != null) {
                notice = message3Bean.getMsg();
                name = message3Bean.getName();
                bestLuckValue = message3Bean.getZj_sq();
            }
            // an empty name is shown as anonymous
            anonymity = TextUtils.isEmpty(name);

            // A null bestLuckValue is concatenated as the four letters null. Html.fromHtml with a
            // flags argument needs API level 24 or higher.
            String bestLuckStr = "手气最佳：" + bestLuckValue;
            bestLuck = Html.fromHtml(bestLuckStr, Html.FROM_HTML_MODE_COMPACT);
        }

        if ((dirtyFlags & 3) != 0) {
            // The placeholder is used whenever the name is null or empty.
            String displayName = anonymity ? "佚名" : name;
            TextViewBindingAdapter.setText(this.msgText, notice);
            TextViewBindingAdapter.setText(this.bestLuckText, bestLuck);
            TextViewBindingAdapter.setText(this.nameText, displayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hongBaoMessage
        flag 1 (0x2L): null
    flag mapping end*/

    private ChatLuckyTextLeftViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // bindings[2] becomes msgText, [3] bestLuckText, [1] nameText and [4] avatarImage, while
        // index 0 is the root layout; passing 0 local fields means nothing observable is watched.
        super(bindingComponent, root, 0
            , (ShapeTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (ShapeableImageView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the markers that mapBindings used to find these views, so their tags are free
        // afterwards.
        this.rootLayout.setTag(null);
        this.msgText.setTag(null);
        this.bestLuckText.setTag(null);
        this.nameText.setTag(null);
        // Links the root view to this binding, so bind and DataBindingUtil.getBinding on that view
        // return this instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial value before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.hongBaoMessage == variableId) {
            // A non-null value of another type throws ClassCastException at this cast.
            setHongBaoMessage((HongBaoMessage3Bean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHongBaoMessage(@Nullable HongBaoMessage3Bean HongBaoMessage) {
        this.mHongBaoMessage = HongBaoMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.hongBaoMessage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }
}
