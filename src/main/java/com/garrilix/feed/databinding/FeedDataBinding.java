/*
 * Replaces the library's per-field dirty bookkeeping with one boolean. Setters and LiveData
 * changes set it and ask for a rebind, and the pending-bindings pass clears it just before calling
 * bind(). Subclasses override bind() to read their variables and push them into views through the
 * text, visible, image and click helpers.
 */
package com.garrilix.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import unnamed.ImageLoader;

/**
 * The feed module's bindings' base: after a variable or an observed LiveData changes, bind() sets
 * the views again on the next frame; a binding that binds nothing keeps the defaults.
 */
public abstract class FeedDataBinding extends ViewDataBinding {
    /**
     * Starts true, so the first pending-bindings pass runs bind() even if no setter has been
     * called.
     */
    private boolean dirty = true;

    protected FeedDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        changed();
    }

    @Override
    public boolean hasPendingBindings() {
        // The library skips executeBindings while this returns false, so a pass with nothing
        // changed does no work.
        return dirty;
    }

    /** The variables are set through their setters (no BR ids are kept here). */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in any observed LiveData marks the views stale; returning true makes the
        // library schedule the rebind.
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared before bind() runs, so a change made while bind() is running marks the binding
        // dirty again.
        dirty = false;
        bind();
    }

    /** Sets the views from the variables. */
    protected void bind() {
    }

    /** A variable changed: the views are set again on the next frame. */
    protected void changed() {
        dirty = true;
        requestRebind();
    }

    /** Observes the LiveData as local field id and reads its value. */
    protected <T> T value(int id, LiveData<T> liveData) {
        updateLiveDataRegistration(id, liveData);
        // A null LiveData drops any observer registered under this id and reads as null.
        return liveData == null ? null : liveData.getValue();
    }

    protected static void text(TextView view, Object value) {
        // The null check turns an absent value into no text rather than the word null; any other
        // value goes through String.valueOf, so 12.5 shows as 12.5.
        TextViewBindingAdapter.setText(view, value == null ? null : String.valueOf(value));
    }

    protected static void visible(View view, boolean shown) {
        // GONE rather than INVISIBLE, so a hidden view takes no room in the layout.
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    protected static void image(ImageView view, String url) {
        ImageLoader.load(view.getContext(), url, view);
    }

    protected static void click(View view, Runnable action) {
        view.setOnClickListener(v -> action.run());
    }
}
