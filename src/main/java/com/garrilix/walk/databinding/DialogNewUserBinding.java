/*
 * Takes every view of the layout as a constructor parameter, in the order the subclass passes
 * them. Only the 1st, 3rd, 4th, 9th and 10th parameters are stored. The parameters are matched by
 * position, so a view added to the layout must go in at the same place here and in the subclass's
 * super call.
 */
package com.garrilix.walk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base type of DialogNewUserBindingImpl: the five texts it sets; the other views are not kept. */
public abstract class DialogNewUserBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDecline, tvAutoSend, tvNewUserOnly, tvCongrats, tvTodayWithdraw;

    protected DialogNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDecline, TextView coinTv, TextView tvAutoSend, TextView tvNewUserOnly, ImageView redPacketImg, LinearLayout tipsCoinLay, TextView tipsCoinTv, RelativeLayout tipsLayout, TextView tvCongrats, TextView tvTodayWithdraw, TextView watchVideo, RelativeLayout xrhlBgLayout, RelativeLayout xrhlLayout) {
        // The local field count goes straight to ViewDataBinding, which sizes its table of
        // observed fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDecline = tvDecline;
        this.tvAutoSend = tvAutoSend;
        this.tvNewUserOnly = tvNewUserOnly;
        this.tvCongrats = tvCongrats;
        this.tvTodayWithdraw = tvTodayWithdraw;
    }
}
