/*
 * Holds the three views of the no-prize result dialog that have ids: the frame that hosts an ad,
 * the close icon and the continue button. There are no variables, so the subclass only maps these
 * views, and its bind() pass changes nothing in them.
 */
package com.garrilix.feed.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;

/** Base binding for dialog_nine_lottery_result. The nine-grid's no-prize result. */
public abstract class DialogNineLotteryResultBinding extends FeedDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView continueBtn;

    protected DialogNineLotteryResultBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, ImageView closeIv, TextView continueBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.closeIv = closeIv;
        this.continueBtn = continueBtn;
    }
}
