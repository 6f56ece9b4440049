/*
 * Exposes the money-arrived dialog's views, including the included balance bar as a nested
 * binding, and holds three bindable values: a withdraw handler and two money strings. The Impl
 * implements each setter by storing the value and calling changed(). The getters return the stored
 * value, which is null until set.
 */
package com.garrilix.feed.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.feed.chat_group.ui.dialog.ChatGroupRedArrivedDialog;

/** Base binding for chat_group_dialog_red_arrived. The money-arrived dialog: the balance bar in moneyRegion (its withdraw calls click), the animation, the amount and the ad's container. */
public abstract class ChatGroupDialogRedArrivedBinding extends FeedDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final LinearLayout moneyRegion;

    @NonNull
    public final TextView tvAmount;

    /**
     * Nested binding for the included chat_group_money layout; a tap on its tvWithdraw is what
     * reaches mClick.
     */
    @NonNull
    public final ChatGroupMoneyBinding withdrawLayout;

    /**
     * Read when tvWithdraw is tapped, so it can be set after construction; while it is null, the
     * tap does nothing.
     */
    protected ChatGroupRedArrivedDialog.WithdrawClickHandler mClick;

    protected String mUserMoney;

    protected String mGetMoney;

    protected ChatGroupDialogRedArrivedBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, LottieAnimationView lottieView, LinearLayout moneyRegion, TextView tvAmount, ChatGroupMoneyBinding withdrawLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.lottieView = lottieView;
        this.moneyRegion = moneyRegion;
        this.tvAmount = tvAmount;
        this.withdrawLayout = withdrawLayout;
    }

    public abstract void setClick(@Nullable ChatGroupRedArrivedDialog.WithdrawClickHandler click);

    @Nullable
    public ChatGroupRedArrivedDialog.WithdrawClickHandler getClick() {
        return mClick;
    }

    public abstract void setUserMoney(@Nullable String userMoney);

    @Nullable
    public String getUserMoney() {
        return mUserMoney;
    }

    public abstract void setGetMoney(@Nullable String getMoney);

    @Nullable
    public String getGetMoney() {
        return mGetMoney;
    }
}
