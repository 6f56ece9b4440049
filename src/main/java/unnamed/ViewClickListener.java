/*
 * Adapts the platform's click listener to a binding callback. Each click on the view goes to one
 * shared ClickCallback, together with the source id fixed at construction.
 */
package unnamed;

import android.view.View;

/** A binding's click listener: hands each click to the binding with this listener's source id. */
public final class ViewClickListener implements View.OnClickListener {
    private final ClickCallback mListener;
    /**
     * This id is how one callback tells apart the many views it serves.
     */
    private final int mSourceId;

    public ViewClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
