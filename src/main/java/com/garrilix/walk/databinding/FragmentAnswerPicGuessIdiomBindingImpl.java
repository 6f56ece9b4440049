/*
 * Maps 23 view slots, passes them to the base binding and wires the click listeners once in the
 * constructor; slot 22 holds the included top-reward binding. Three events raise the single dirty
 * bit: setting the view model, a change to any of the fourteen observed LiveData, or a full
 * invalidation. executeBindings then rewrites every view from the current values and re-registers
 * each LiveData under its fixed id. The included binding is invalidated, checked for pending work
 * and executed together with this one.
 */
package com.garrilix.walk.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.garrilix.walk.R;
import com.garrilix.walk.home.fragment.AnswerPicGuessIdiomFragment;
import com.garrilix.walk.home.viewmodel.AnswerPicGuessIdiomViewModel;

import unnamed.ImageLoader;

/**
 * Binds the picture-guess page to its view model: the question's number, picture and round
 * progress, the red papers, the tip and removal counts; taps go to the click proxy. Every LiveData
 * of the view model is a local field, and any change rebinds the page.
 */
public class FragmentAnswerPicGuessIdiomBindingImpl extends FragmentAnswerPicGuessIdiomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The root, slot 0, contains the include layout_top_reward, and its binding is stored in
        // slot 22.
        sIncludes.setIncludes(0, new String[] {"layout_top_reward"}, new int[] {22}, new int[] {R.layout.layout_top_reward});
        sViewsWithIds = new SparseIntArray();
        // Slots 18 to 21 are found by id. The other slots up to 17 come from binding tags in the
        // layout.
        sViewsWithIds.put(R.id.fl_translucent, 18);
        sViewsWithIds.put(R.id.fl_red_paper_end, 19);
        sViewsWithIds.put(R.id.rv_idiom, 20);
        sViewsWithIds.put(R.id.rv_answer, 21);
    }

    private final TextView mboundView3;
    private final TextView mboundView13;
    private final View mboundView14;
    private final TextView mboundView16;
    private final View mboundView17;
    /** The picture last handed to the image loader. */
    private String mLoadedPicture;
    /**
     * Starts as all ones, so a pass is pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentAnswerPicGuessIdiomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentAnswerPicGuessIdiomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 local fields: the LiveData read in executeBindings. Views this layout doesn't hold are null.
        super(bindingComponent, root, 14, null, null, null, null
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[19]
                , null, null
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (LayoutTopRewardBinding) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , null, null, null, null, null, null
                , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , null
                , (com.hjq.shape.view.ShapeTextView) bindings[5]
                , null
                , (com.hjq.shape.view.ShapeTextView) bindings[6]
                , null);
        mboundView3 = (TextView) bindings[3];
        mboundView13 = (TextView) bindings[13];
        mboundView14 = (View) bindings[14];
        mboundView16 = (TextView) bindings[16];
        mboundView17 = (View) bindings[17];
        // Makes topRewardLayout a child of this binding, so its rebinding is driven from here.
        setContainedBinding(topRewardLayout);
        // Clears binding tags on slots 0 to 17 only. Slots 18 to 21 carry no binding tag, and slot
        // 22 is a binding, not a view. The null check skips any of the first 18 slots the layout
        // lacks.
        for (int i = 0; i < 18; i++) {
            if (bindings[i] != null) ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        ((View) bindings[1]).setOnClickListener(v -> {
            // With no proxy set, a tap does nothing.
            if (mClickProxy != null) mClickProxy.onCloseClick();
        });
        View.OnClickListener redPaper = v -> {
            if (mClickProxy != null) mClickProxy.onRedPaperClick();
        };
        // Slots 7 to 10 are the four red-paper frames. They share one listener, so the proxy
        // cannot tell which frame was tapped.
        for (int i = 7; i <= 10; i++) ((View) bindings[i]).setOnClickListener(redPaper);
        ((View) bindings[12]).setOnClickListener(v -> {
            if (mClickProxy != null) mClickProxy.onTipClick();
        });
        ((View) bindings[15]).setOnClickListener(v -> {
            if (mClickProxy != null) mClickProxy.onRemoveClick();
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidating this binding also invalidates the included top-reward layout, so both
        // redraw in the same pass.
        topRewardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Reports pending work if either this binding's bit or the included layout has any, so a
        // flush also reaches the child.
        return topRewardLayout.hasPendingBindings();
    }

    /** No variable is set by id in this build (there is no BR for this module). */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable AnswerPicGuessIdiomViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Only bit 1 exists here, so setting the view model is handled like a full
            // invalidation.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    /** The listeners read the proxy when tapped, so nothing is rebound. */
    @Override
    public void setClickProxy(@Nullable AnswerPicGuessIdiomFragment.ClickHandler clickProxy) {
        mClickProxy = clickProxy;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Every observed LiveData raises the same bit, and returning true asks for a rebind. A
        // change to any one of the fourteen therefore rewrites all the views.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The view model is read once into a local, so the whole pass uses one instance. With none
        // set, the page's views keep what they showed and only the included layout is executed.
        AnswerPicGuessIdiomViewModel vm = mViewModel;
        if (vm != null) {
            // The number passed with each LiveData is its local field id. Ids 0 to 13 must stay
            // distinct and below the 14 given to the constructor.
            TextViewBindingAdapter.setText(titleText, (String) value(0, vm.getProgressQuestion()));
            TextViewBindingAdapter.setText(mboundView3, (String) value(1, vm.getWithdrawalLimit()));
            Integer progress = (Integer) value(2, vm.getProgress());
            // A LiveData with no value yet gives null, and the bar shows 0 for it.
            progressBar.setProgress(progress == null ? 0 : progress);
            TextViewBindingAdapter.setText(firstShapeTextView, (String) value(3, vm.getProgressQuestionEnd()));
            // A missing or false value hides the frame with GONE. Only Boolean true shows it.
            visible(frameTwo, value(4, vm.getRedPaperVisible1()));
            visible(frameThree, value(5, vm.getRedPaperVisible2()));
            visible(frameFour, value(6, vm.getRedPaperVisible3()));
            visible(frameFive, value(7, vm.getRedPaperVisible4()));
            // String.valueOf turns a count of 3 into "3". A null count clears the text instead.
            TextViewBindingAdapter.setText(secondShapeTextView, text(value(8, vm.getRedNum())));
            String picture = (String) value(9, vm.getRedPaperContext());
            // Loads only when a non-null picture differs from the last one loaded. Rebinds caused
            // by other LiveData leave the image alone, and a null picture keeps the last one
            // shown.
            if (picture != null && !TextUtils.equals(picture, mLoadedPicture)) {
                mLoadedPicture = picture;
                ImageLoader.load(avatarImage.getContext(), picture, avatarImage);
            }
            TextViewBindingAdapter.setText(mboundView13, text(value(10, vm.getTipNum())));
            visible(mboundView14, value(11, vm.getShowTipAd()));
            TextViewBindingAdapter.setText(mboundView16, text(value(12, vm.getRemoveNum())));
            visible(mboundView17, value(13, vm.getShowRemoveAd()));
        }
        // Runs the included layout's pending bindings after this binding's own, even when no view
        // model is set.
        executeBindingsOn(topRewardLayout);
    }

    /** Observes the LiveData as local field id and reads its value. */
    private Object value(int id, LiveData<?> liveData) {
        // Registering the same LiveData under the same id keeps a single observer, and a different
        // instance replaces the old one. Observing needs a lifecycle owner on the binding; without
        // one, changes show only on the next rebind.
        updateLiveDataRegistration(id, liveData);
        // getValue is null until the LiveData holds a value, and each caller above maps that null
        // to a default.
        return liveData.getValue();
    }

    private static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    private static void visible(View view, Object shown) {
        view.setVisibility(Boolean.TRUE.equals(shown) ? View.VISIBLE : View.GONE);
    }
}
