/*
 * Abstract base binding for the nine-grid lottery fragment. It keeps five of the views its
 * subclass passes in: the background, rule text, wheelIv grid, arrowIv row and top rule image. The
 * constructor takes all the layout's views in a fixed order but stores only those five. A subclass
 * must therefore pass its arguments in exactly this order: swapping two views of the same type
 * would still compile but fill the wrong field.
 */
package com.ralrolio.common_business.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrolio.common_business.widget.marqueeview.MarqueeView;
import com.youth.banner.Banner;

/** Base type of FragmentNineLotteryBindingImpl: the five views its expressions and tags reach. */
public abstract class FragmentNineLotteryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundIv;
    @NonNull
    public final TextView ruleText;
    @NonNull
    public final GridView wheelIv;
    @NonNull
    public final LinearLayout arrowIv;
    @NonNull
    public final ImageView ruleTopIv;

    protected FragmentNineLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, TextView addTimesTv, LinearLayout back, ImageView backIv, Banner banner, ImageView backgroundIv, ImageView chooseAuto, TextView ruleText, FrameLayout flStatusBar, FrameLayout lotteryAnimationLay, LottieAnimationView lotteryAnimationView, GridView wheelIv, RelativeLayout lotteryLayout, LinearLayout marqueeLl, MarqueeView marqueeTv, TextView residueTimes, LinearLayout arrowIv, LinearLayout selectLl, ImageView startIv, ImageView ruleTopIv) {
        // _localFieldCount tells ViewDataBinding how many observable local fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundIv = backgroundIv;
        this.ruleText = ruleText;
        this.wheelIv = wheelIv;
        this.arrowIv = arrowIv;
        this.ruleTopIv = ruleTopIv;
    }
}
