/*
 * Carries only the root view; it exposes no view fields or bindable variables.
 */
package com.garrilix.feed.databinding;

import android.view.View;

/** Base binding for dialog_ad_plan_red_paper. The "take N more group envelopes" dialog (its views are found by id). */
public abstract class DialogAdPlanRedPaperBinding extends FeedDataBinding {
    protected DialogAdPlanRedPaperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
