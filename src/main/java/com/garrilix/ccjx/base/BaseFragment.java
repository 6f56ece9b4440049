package com.garrilix.ccjx.base;

import com.gyf.immersionbar.components.ImmersionFragment;

public class BaseFragment extends ImmersionFragment {
    /**
     * A value of 0 means no visible period is open. onVisible sets it, and onInvisible clears it.
     */
    private long visibleStartMillis = 0L;
    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onVisible() {
        visibleStartMillis = System.currentTimeMillis();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getUserVisibleHint();
    }

    @Override
    public void onInvisible() {
        // The early return makes repeated calls without an onVisible in between a no-op.
        if (visibleStartMillis == 0L) {
            return;
        }
        long visibleEndMillis = System.currentTimeMillis();
        visibleStartMillis =0L;
    }
}
