/*
 * Carries only the root view; with no fields or variables, the bind() pass leaves the layout
 * exactly as it was inflated.
 */
package com.garrilix.feed.databinding;

import android.view.View;

/** Base binding for dialog_zero_red_paper. The zero balance dialog (its views are found by id). */
public abstract class DialogZeroRedPaperBinding extends FeedDataBinding {
    protected DialogZeroRedPaperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
