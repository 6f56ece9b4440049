/*
 * Binds the red envelope rain fragment's layout: four views are mapped by id into the base class,
 * and the close view sends its clicks through ViewClickListener to the fragment callback.
 * setVariable accepts only BR.fragment and stores the callback. Nothing is observed, so
 * invalidateAll, executeBindings and hasPendingBindings do no work.
 */
package com.ralrolio.common_business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrolio.common_business.BR;
import com.ralrolio.common_business.R;
import com.ralrolio.common_business.redenveloprain.fragment.RedEnvelopRainFragment;

import unnamed.ViewClickListener;

/**
 * Binding for fragment_red_envelop_rain, whose layout holds the views the rain uses: the close
 * button (fragment.onClose()), the rain's container, the tapped count and the time left. The other
 * views the base class takes are not in the layout.
 */
public class FragmentRedEnvelopRainBindingImpl extends FragmentRedEnvelopRainBinding implements ViewClickListener.ClickCallback {
    /**
     * Slot numbers index the array that mapBindings returns. The root takes slot 0, so the array
     * has 5 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close_iv, 1);
        sViewsWithIds.put(R.id.rain_container, 2);
        sViewsWithIds.put(R.id.red_envelop_tv, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }

    public FragmentRedEnvelopRainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentRedEnvelopRainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positions in this argument list must match the base constructor, with null passed
        // for each view the layout lacks.
        super(bindingComponent, root, 0, null, (ImageView) bindings[1], null, null, null, (FrameLayout) bindings[2],
            null, null, null, null, null, (TextView) bindings[3], null, null, null, null, null, null,
            (TextView) bindings[4], null, null, null, null, null, null);
        root.setTag(null);
        setRootTag(root);
        // The listener is set once, here. A callback set later still takes effect, because a click
        // reads mFragment at that moment.
        closeIv.setOnClickListener(new ViewClickListener(this, 1));
    }

    @Override
    public void setFragment(@Nullable RedEnvelopRainFragment.RainCallback fragment) {
        mFragment = fragment;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.fragment != variableId) return false;
        setFragment((RedEnvelopRainFragment.RainCallback) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The field is read once into a local, so the null check and the call use the same value.
        // With no callback set, a tap on close does nothing. sourceId isn't checked, since only id
        // 1 is registered.
        RedEnvelopRainFragment.RainCallback fragment = mFragment;
        if (fragment != null) {
            fragment.onClose();
        }
    }
}
