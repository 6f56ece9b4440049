/*
 * Receives eighteen views from the subclass by position and stores two of them. One is goldTv, the
 * 7th parameter. The other is layerGuideFingerAnswer, the 8th, which is a child binding of its own
 * rather than a view. Several parameters share a type, such as the TextViews and ImageViews, so
 * swapping two of them would still compile but put the wrong view in a field.
 */
package com.garrilix.walk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.widget.bar.StripeProgressBar;

/** Base type of DialogRandomGoldResultBindingImpl: the gold text and the included finger guide. */
public abstract class DialogRandomGoldResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView goldTv;
    @NonNull
    public final LayerGuideFingerAnswerBinding layerGuideFingerAnswer;

    protected DialogRandomGoldResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeCountDownTv, ImageView closeIv, ConstraintLayout contentLay, TextView doubleBtnIv, LinearLayout doubleBtnLay, View doubleTagPositionView, TextView goldTv, LayerGuideFingerAnswerBinding layerGuideFingerAnswer, ImageView ivDouble, ImageView popLightIv, StripeProgressBar progress, View progressIndexView, FrameLayout tagLay, TextView tagTv, ImageView titleIv, ImageView topGoldIv, FrameLayout ttExpressContainer, TextView userMoneyTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goldTv = goldTv;
        this.layerGuideFingerAnswer = layerGuideFingerAnswer;
    }
}
