/*
 * Maps the home layout into thirteen slots: 0 is the root, 1 to 6 are six tagged text views, and 7
 * to 12 are the id'd containers. It then wires four taps and schedules the first bind(). Back,
 * withdraw and customer service go to the click proxy, while a tap on the error text calls the
 * view model's loadHomeData.
 */
package com.garrilix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.garrilix.common.bean.DDHLMainModel;
import com.garrilix.common.network.ApiResult;
import com.garrilix.common.network.Status;
import com.garrilix.feed.R;
import com.garrilix.feed.ui.fragment.FeedHomeFragment;
import com.garrilix.feed.viewmodel.FeedHomeViewModel;

public class FragmentFeedHomeBindingImpl extends FragmentFeedHomeBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flAd, 7);
        sViewsWithIds.put(R.id.flTranslucent, 8);
        sViewsWithIds.put(R.id.gpMain, 9);
        sViewsWithIds.put(R.id.llHeader, 10);
        sViewsWithIds.put(R.id.rvRedPaper, 11);
        sViewsWithIds.put(R.id.titleBar, 12);
    }

    private final TextView mboundView1;

    private final TextView mboundView2;

    private final TextView mboundView3;

    private final TextView mboundView4;

    private final TextView mboundView5;

    private final TextView mboundView6;

    public FragmentFeedHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentFeedHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, ids 0 to 2, are reserved for the LiveData that bind() observes: the
        // user's name, the balance and the customer-service flag.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[7]
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (RecyclerView) bindings[11]
                , (LinearLayout) bindings[12]);
        mboundView1 = (TextView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (TextView) bindings[3];
        mboundView4 = (TextView) bindings[4];
        mboundView5 = (TextView) bindings[5];
        mboundView6 = (TextView) bindings[6];
        // Clears the binding tags of the root and the six tagged text views now that mapBindings
        // has read them.
        for (int i = 0; i < 7; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        click(mboundView1, () -> { if (mClick != null) mClick.onBackClick(); });
        click(mboundView2, () -> { if (mViewModel != null) mViewModel.loadHomeData(); });
        click(mboundView5, () -> { if (mClick != null) mClick.onWithdrawClick(); });
        click(mboundView6, () -> { if (mClick != null) mClick.onCustomerServiceClick(); });
        invalidateAll();
    }

    @Override
    public void setClick(@Nullable FeedHomeFragment.ProxyClick click) {
        mClick = click;
        changed();
    }

    @Override
    public void setResult(@Nullable ApiResult<DDHLMainModel.Result> result) {
        mResult = result;
        changed();
    }

    @Override
    public void setViewModel(@Nullable FeedHomeViewModel viewModel) {
        mViewModel = viewModel;
        changed();
    }

    @Override
    protected void bind() {
        // The error text shows only for an ERROR status; a null result or any other status hides
        // it.
        visible(mboundView2, mResult != null && mResult.getStatus() == Status.ERROR);
        if (mViewModel != null) {
            // Each value() call registers the LiveData under its id, so a later change to that
            // value calls onFieldChange and brings another bind(). With no lifecycle owner on the
            // binding, nothing is observed and only the current value is read.
            text(mboundView3, value(0, mViewModel.getUserNameData()));
            text(mboundView4, value(1, mViewModel.getUserMoneyData()));
            // Boolean.TRUE.equals turns a null or false value into hidden: the customer-service
            // text shows only when the LiveData holds true.
            visible(mboundView6, Boolean.TRUE.equals(value(2, mViewModel.getShowKefuData())));
        }
    }
}
