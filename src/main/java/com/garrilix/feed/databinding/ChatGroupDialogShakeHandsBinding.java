/*
 * Exposes the shake-hands dialog's Lottie animation view, which the Impl fills from its id-mapped
 * slot; it has no bindable values or setters.
 */
package com.garrilix.feed.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import com.airbnb.lottie.LottieAnimationView;

/** Base binding for chat_group_dialog_shake_hands. The shake-hands dialog's animation. */
public abstract class ChatGroupDialogShakeHandsBinding extends FeedDataBinding {
    @NonNull
    public final LottieAnimationView lottieView;

    protected ChatGroupDialogShakeHandsBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lottieView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
    }
}
