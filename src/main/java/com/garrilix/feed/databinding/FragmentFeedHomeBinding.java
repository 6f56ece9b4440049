/*
 * Gives the feed home fragment its six id'd containers and three variables: the click proxy, the
 * home data load result and the view model. The static inflate builds the concrete binding for the
 * layout. The setters, abstract here, are where the subclass schedules a rebind, and each getter
 * returns the value last set.
 */
package com.garrilix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garrilix.common.bean.DDHLMainModel;
import com.garrilix.common.network.ApiResult;
import com.garrilix.feed.R;
import com.garrilix.feed.ui.fragment.FeedHomeFragment;
import com.garrilix.feed.viewmodel.FeedHomeViewModel;

/** Base binding for fragment_feed_home. The red-packet group home: the load error, the user's name and balance (the view model's LiveData), withdraw and customer service. */
public abstract class FragmentFeedHomeBinding extends FeedDataBinding {
    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final FrameLayout flTranslucent;

    @NonNull
    public final LinearLayout gpMain;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final RecyclerView rvRedPaper;

    @NonNull
    public final LinearLayout titleBar;

    protected FeedHomeFragment.ProxyClick mClick;

    /**
     * Only its status is read: ERROR shows the error text, and any other status or a null result
     * hides it.
     */
    protected ApiResult<DDHLMainModel.Result> mResult;

    /**
     * Once a lifecycle owner is set on the binding, the name, balance and customer-service
     * LiveData read from this model are observed, so their later values reach the views without
     * any setter call.
     */
    protected FeedHomeViewModel mViewModel;

    protected FragmentFeedHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAd, FrameLayout flTranslucent, LinearLayout gpMain, LinearLayout llHeader, RecyclerView rvRedPaper, LinearLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAd = flAd;
        this.flTranslucent = flTranslucent;
        this.gpMain = gpMain;
        this.llHeader = llHeader;
        this.rvRedPaper = rvRedPaper;
        this.titleBar = titleBar;
    }

    /** Inflates fragment_feed_home and binds it. */
    @NonNull
    public static FragmentFeedHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // No DataBindingComponent is passed, so the binding gets a null component; attachToRoot
        // works as it does for LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed_home, root, attachToRoot, null);
    }

    public abstract void setClick(@Nullable FeedHomeFragment.ProxyClick click);

    @Nullable
    public FeedHomeFragment.ProxyClick getClick() {
        return mClick;
    }

    public abstract void setResult(@Nullable ApiResult<DDHLMainModel.Result> result);

    @Nullable
    public ApiResult<DDHLMainModel.Result> getResult() {
        return mResult;
    }

    public abstract void setViewModel(@Nullable FeedHomeViewModel viewModel);

    @Nullable
    public FeedHomeViewModel getViewModel() {
        return mViewModel;
    }
}
