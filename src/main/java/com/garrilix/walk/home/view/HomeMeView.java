/*
 * Builds and drives the "me" screen. initViews inflates the layout, registers one binder per item
 * type on a MultiTypeAdapter, subscribes to EventBus and asks the presenter for the first page.
 * The presenter answers through showData or showLoadError, which stop the refresh spinner and then
 * either replace dataList or show the empty view. Before the list is shown, every feature entry
 * except five fixed ones is moved into featureList, which openUserSettings hands to
 * UserSettingActivity. Pull-to-refresh, a click on the empty view and a pending WeChat sync all
 * lead to onRefresh, which restarts from page 1.
 */
package com.garrilix.walk.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.app.App;
import com.garrilix.common.bean.walk.GoldUpdateEvent;
import com.garrilix.common.bean.walk.HomeBannerInfo;
import com.garrilix.common.bean.walk.HomeImageAdTask;
import com.garrilix.common.bean.walk.HomeImageTask;
import com.garrilix.common.bean.walk.HomeMeCompany;
import com.garrilix.common.bean.walk.HomeMeDivider;
import com.garrilix.common.bean.walk.HomeMeFeatures;
import com.garrilix.common.bean.walk.HomeMeUserInfo;
import com.garrilix.common.bean.walk.HomeTask;
import com.garrilix.common.bean.walk.SynWeChatEvent;
import com.garrilix.common.bean.walk.TabConfigEvent;
import com.garrilix.common.event.CommonEvents;
import com.garrilix.common.widget.PullRefreshLayout;
import com.garrilix.common.widget.XLinearLayoutManager;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.UserSettingActivity;
import com.garrilix.walk.home.presenter.HomeMePresenter;
import com.garrilix.walk.home.view.binder.CompanyBinder;
import com.garrilix.walk.home.view.binder.BannerBinder;
import com.garrilix.walk.home.view.binder.FeatureBinder;
import com.garrilix.walk.home.view.binder.ImageAdTaskBinder;
import com.garrilix.walk.home.view.binder.ImageTaskBinder;
import com.garrilix.walk.home.view.binder.MeDividerBinder;
import com.garrilix.walk.home.view.binder.TaskBinder;
import com.garrilix.walk.home.view.binder.UserInfoBinder;
import com.garrilix.walk.utils.GoldUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BoostModeStore;
import unnamed.Analytics;
import unnamed.EventHandler;
import unnamed.LogUtils;

public class HomeMeView implements PullRefreshLayout.OnRefreshListener {

    /**
     * Log tag used by onSynWeChatEvent and showLoadError.
     */
    private static final String TAG = "\u0849";
    private Context context;

    private View rootView;

    private HomeMePresenter presenter;

    private RecyclerView recyclerView;

    private XLinearLayoutManager layoutManager;
    private PullRefreshLayout refreshLayout;

    private RelativeLayout gamesCenterView;

    private MultiTypeAdapter adapter;
    /**
     * Rows the adapter shows. showData replaces its content, and splitFeatureItems then removes
     * the moved feature entries from it.
     */
    private List<Object> dataList;

    private TextView emptyView;

    /**
     * Created in initViews. Holds the feature entries taken out of dataList, for the settings
     * screen.
     */
    private List<HomeMeFeatures.DataBean.ListBean> featureList;

    /**
     * Next page to request. It is reset to 1 on refresh and increased by one after each non-empty
     * showData.
     */
    private int page = 1;

    private EventHandler eventHandler;
    private ProgressBar loadingBar;


    public HomeMeView(Context context, HomeMePresenter presenter, EventHandler eventHandler) {
        this.context = context;
        // Views, adapter and featureList are not built here; initViews must run before showData
        // can display anything.
        dataList = new ArrayList<>();
        this.presenter = presenter;
        this.eventHandler = eventHandler;
    }

    private void showEmptyView() {
        if (emptyView != null)
            emptyView.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        if (loadingBar != null)
            loadingBar.setVisibility(View.GONE);
    }

    /**
     * Keeps the user agreement, privacy policy, about us, version update and customer service
     * entries in dataList and moves every other feature entry into featureList, in list order.
     * Example: [agreement, wallet, privacy] leaves [agreement, privacy] in dataList and puts
     * [wallet] in featureList.
     */
    private void splitFeatureItems() {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        // Cleared first so that repeated loads do not pile up entries from earlier pages.
        featureList.clear();
        // The loop walks a snapshot, so removing from dataList inside it cannot throw
        // ConcurrentModificationException.
        List<Object> copyData = new CopyOnWriteArrayList<>(dataList);
        for (Object obj : copyData) {
            if (obj instanceof HomeMeFeatures.DataBean.ListBean) {
                HomeMeFeatures.DataBean.ListBean bean = ((HomeMeFeatures.DataBean.ListBean) obj);
                if ("用户协议".equals(bean.getText()) || "隐私政策".equals(bean.getText())
                        || "关于我们".equals(bean.getText()) || "版本更新".equals(bean.getText())
                        || "联系客服".equals(bean.getText())) {
                    // Only the user agreement entry is flagged with setFirst(true); the other kept
                    // entries are left unchanged.
                    if ("用户协议".equals(bean.getText())) {
                        bean.setFirst(true);
                    }
                } else {
                    //把item从列表中移除
                    featureList.add(bean);
                    // remove(Object) drops the first equal element, so each duplicate equal entry
                    // costs one loop step.
                    dataList.remove(obj);
                }
            }
        }
    }

    private void hideEmptyView() {
        if (emptyView != null)
            emptyView.setVisibility(View.GONE);
    }

    /**
     * Updates only the gold in the user-info row, which is looked for at position 0 alone. The
     * value comes from BoostModeStore under KEY_USER_GOLD (default "0"), not from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoldUpdateEvent(GoldUpdateEvent event) {
        if (event == null) {
            return;
        }
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        Object object = dataList.get(0);
        if (object instanceof HomeMeUserInfo) {
            HomeMeUserInfo.DataBean dataBean = ((HomeMeUserInfo) object).getData();
            if (dataBean != null) {
                dataBean.setGold(GoldUtils.formatGold(BoostModeStore.getString("KEY_USER_GOLD", "0")));
                if (adapter != null) {
                    // Rebinds row 0 only, not the whole list.
                    adapter.notifyItemChanged(0);
                }
            }
        }

    }

    /**
     * Starts over from page 1: clears the presenter's state, requests the first page and posts a
     * TabConfigEvent. Loading bar and empty view are hidden even when there is no presenter.
     */
    @Override
    public void onRefresh() {
        page = 1;
        hideLoading();
        hideEmptyView();
        if (presenter == null) {
            return;
        }
        presenter.reset();
        presenter.loadPage(page);
        EventBus.getDefault().post(new TabConfigEvent());
    }

    public void onPause() {
    }

    /**
     * Set by onSynWeChatEvent and consumed by refreshIfPending, so the reload happens when the
     * owner calls refreshIfPending rather than when the event arrives.
     */
    private boolean pendingSynWeChatRefresh;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSynWeChatEvent(SynWeChatEvent event) {
        if (event != null && event.isSynWeChat()) {
            pendingSynWeChatRefresh = true;
            LogUtils.i(TAG, "onSynWeChatEvent");
        }
    }

    /**
     * 收到微信同步事件后，判断是否需要刷新数据
     */
    public void refreshIfPending() {
        if (pendingSynWeChatRefresh) {
            // Cleared before refreshing so that one event causes at most one reload.
            pendingSynWeChatRefresh = false;
            onRefresh();
        }
    }

    public void openUserSettings() {
        Analytics.getInstance().onEvent(App.instance, "51_cdyb_mdsj");
        Intent intent = new Intent(context, UserSettingActivity.class);
        // The extra is meaningful only after initViews has created featureList.
        intent.putExtra("HomeMeFeaturesList", (Serializable) featureList);
        context.startActivity(intent);
    }

    /**
     * Does nothing without a context.
     */
    public void initViews(Bundle savedInstanceState) {

        if (context == null) {
            return;
        }

        rootView = LayoutInflater.from(context).inflate(R.layout.home_me_view, null);

        featureList = new ArrayList<>();

        adapter = new MultiTypeAdapter();
        // The user-info binder gets onRefresh as a callback, so that row can trigger a full
        // reload.
        adapter.register(HomeMeUserInfo.class, new UserInfoBinder(eventHandler, this::onRefresh));
        adapter.register(HomeBannerInfo.class, new BannerBinder());
        adapter.register(HomeTask.DataBean.ListBean.class, new TaskBinder(CommonEvents.TASK_TYPE, 1));
        adapter.register(HomeMeFeatures.DataBean.ListBean.class, new FeatureBinder());
        adapter.register(HomeMeDivider.class, new MeDividerBinder());
        adapter.register(HomeMeCompany.class, new CompanyBinder());
        adapter.register(HomeImageTask.class, new ImageTaskBinder());
        adapter.register(HomeImageAdTask.class, new ImageAdTaskBinder());

        gamesCenterView = rootView.findViewById(R.id.games_center_view);
        recyclerView = rootView.findViewById(R.id.recycler_view);

        emptyView = rootView.findViewById(R.id.empty_view);
        loadingBar = rootView.findViewById(R.id.loading_bar);
        // The loading bar starts hidden.
        loadingBar.setVisibility(View.GONE);

        refreshLayout = rootView.findViewById(R.id.pull_refresh_layout);

        layoutManager = new XLinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // With no item animator, the notifyItemChanged(0) from gold updates redraws the row
        // without a change animation.
        recyclerView.setItemAnimator(null);

        refreshLayout.setOnRefreshListener(this);

        emptyView.setOnClickListener(new RefreshClickListener(this));

        // Registered after the views because main-thread events touch the adapter and views. EventBus rejects
        // a second registration, so pair each initViews with unregisterEvents.
        EventBus.getDefault().register(this);
        // The first page is requested only after the subscriber is registered.
        presenter.loadPage(page);
    }

    /**
     * Counterpart of the register call in initViews.
     */
    public void unregisterEvents() {
        EventBus.getDefault().unregister(this);
    }

    public View getGamesCenterView() {
        return gamesCenterView;
    }

    /**
     * A non-empty list replaces the rows, splits off feature entries, resets the app cache,
     * rebinds every row and advances page. A null or empty list shows the empty view only when the
     * adapter's current items are an empty list.
     */
    public void showData(List<Object> list) {

        hideLoading();

        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);

        if (adapter == null) {
            return;
        }

        if (list != null && !list.isEmpty()) {
            dataList.clear();
            dataList.addAll(list);
            splitFeatureItems();
            App.instance.resetCache();
            hideEmptyView();
            adapter.setItems(dataList);
            adapter.notifyDataSetChanged();
            page++;
        } else {
            // A null item list, or rows already on screen, leave the screen unchanged.
            if (adapter.getItems() == null || !adapter.getItems().isEmpty()) {
                return;
            }
            showEmptyView();
        }
    }

    /**
     * Spinner handling matches showData. The empty view appears only if the adapter has no rows;
     * otherwise the rows stay and the error is only logged.
     */
    public void showLoadError(String error) {
        hideLoading();
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
        if (adapter != null) {
            if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
                showEmptyView();
            } else {
                hideEmptyView();
            }
        }
        LogUtils.e(TAG, error);
    }

}
