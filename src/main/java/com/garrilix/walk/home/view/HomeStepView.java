/*
 * Builds and drives the home screen. create inflates the layout, wires the list, pull-to-refresh,
 * floating widget and click listeners, registers with EventBus and asks the presenter for data.
 * The presenter's results come back through onDataLoaded or onLoadError, which fill the shared
 * items list behind the MultiTypeAdapter or show the empty view. The step, task and video
 * countdowns each run a Timer that ticks every 1100 ms and, on the main thread, decrement numbers
 * stored inside those items and rebind the changed rows. Clicks, rewards and gold display go to
 * the HomeDialogContract callback, and release unregisters from EventBus and cancels the timers.
 */
package com.garrilix.walk.home.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrilix.common.app.App;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.bean.walk.ATMTaskInfo;
import com.garrilix.common.bean.walk.FlowRewardBean;
import com.garrilix.common.bean.walk.GoldUpdateEvent;
import com.garrilix.common.bean.walk.HomeImageTask;
import com.garrilix.common.bean.walk.HomeLotteryTask;
import com.garrilix.common.bean.walk.HomeMainUserDataBean;
import com.garrilix.common.bean.walk.HomeMainUserInfo;
import com.garrilix.common.bean.walk.HomeMeDivider;
import com.garrilix.common.bean.walk.HomeSignTask;
import com.garrilix.common.bean.walk.HomeSingleImageTask;
import com.garrilix.common.bean.walk.HomeTask;
import com.garrilix.common.bean.walk.HomeTaskCategoryTitle;
import com.garrilix.common.bean.walk.HomeToolImageTask;
import com.garrilix.common.bean.walk.HomeUpdateFloatViewEvent;
import com.garrilix.common.bean.walk.MainHeaderTaskBean;
import com.garrilix.common.bean.walk.SignRewardBean;
import com.garrilix.common.bean.walk.TabConfigEvent;
import com.garrilix.common.bean.walk.VideoTaskInfo;
import com.garrilix.common.event.SignInEvent;
import com.garrilix.common.utils.ClickUtils;
import com.garrilix.common.widget.PullRefreshLayout;
import com.garrilix.common.widget.XLinearLayoutManager;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.HomeActivity;
import com.garrilix.walk.home.view.binder.AtmTaskBinder;
import com.garrilix.walk.home.view.binder.MainUserInfoBinder;
import com.garrilix.walk.home.view.binder.MeDividerBinder;
import com.garrilix.walk.home.view.binder.VideoTaskBinder;
import com.garrilix.walk.home.view.binder.TaskBinder;
import com.garrilix.walk.home.view.binder.ToolImageTaskBinder;
import com.garrilix.walk.home.view.binder.ImageTaskBinder;
import com.garrilix.walk.home.view.binder.SingleImageTaskBinder;
import com.garrilix.walk.home.view.binder.LotteryTaskBinder;
import com.garrilix.walk.home.view.binder.TaskCategoryTitleBinder;
import com.garrilix.walk.widget.FloatingWidget;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.HomeCallback;
import unnamed.HomeDialogContract;
import unnamed.FloatingHbListener;
import unnamed.ParseUtils;
import unnamed.ThreadHelper;
import unnamed.WeakHandler;
import unnamed.LogUtils;
import unnamed.BoostModeStore;
import unnamed.Task;

/**
 * 首页
 *
 */
public class HomeStepView implements WeakHandler.Callback, PullRefreshLayout.OnRefreshListener, FloatingHbListener, HomeCallback {
    private String logTag = "HomeStepView";
    /**
     * The handler holds this view as its callback; release clears its pending callbacks and
     * messages.
     */
    private final WeakHandler handler = new WeakHandler(this);
    /**
     * Package-private so CashRedEnvelopeClickListener can start screens from it; when it is null,
     * create does nothing.
     */
    final Activity activity;

    private com.garrilix.walk.home.presenter.HomePresenter presenter;


    private XLinearLayoutManager layoutManager;

    /**
     * The same list instance is handed to the adapter in onDataLoaded, so the countdown ticks
     * change the adapter's data in place and only need notifyItemChanged. Position 0 is expected
     * to hold the HomeMainUserInfo header.
     */
    private List<Object> items = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /**
     * Package-private because FloatingClickListener calls onFloatingClick on it; it may be null,
     * and every use in these files checks for that first.
     */
    HomeDialogContract callback;

    private RecyclerView recyclerView;
    private TextView emptyView;
    private ProgressBar loadingBar;
    private PullRefreshLayout refreshLayout;
    private FloatingWidget floatingWidget;
    private LinearLayout animationLayout;
    private HomeMainUserInfo userInfo;

    private Timer videoCountdownTimer;
    /**
     * These started flags are only ever set to true here, so each countdown starts at most once
     * per instance, even after its stop method has cancelled the timer.
     */
    private boolean videoCountdownStarted; // 视频倒计时是否已启动
    private boolean stepCountdownStarted; // 运动倒计时是否已启动
    private boolean taskCountdownStarted; // 任务倒计时是否已启动
    /**
     * Set by onLoadError and cleared by onDataLoaded; reloadIfPending reads it to decide whether
     * to request again.
     */
    private boolean pendingReload; // 是否有待重新加载的数据标志
    private Timer pendingTimer;
    private Timer taskCountdownTimer;
    /**
     * Timer of the step countdown, created by startStepCountdown and cancelled by
     * stopStepCountdown.
     */
    private Timer timer;
    private RelativeLayout rootView;

    /**
     * Only stores its arguments; no view exists until create runs.
     */
    public HomeStepView(Activity activity, com.garrilix.walk.home.presenter.HomePresenter presenter, HomeDialogContract callback) {
        this.activity = activity;
        this.presenter = presenter;
        this.callback = callback;
    }

    private void hideEmptyView() {
        if (this.emptyView != null) {
            this.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * True when there is no activity or it is finishing or destroyed, so onDataLoaded does not
     * attach the floating widget to an activity that is going away.
     */
    private boolean isActivityGone() {
        if (activity == null) {
            return true;
        }
        return activity instanceof Activity && ((activity.isFinishing() || activity.isDestroyed()));
    }

    private void hideLoading() {
        if (loadingBar != null) {
            loadingBar.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after rootView is inflated, because every findViewById here reads from it. The
     * adapter picks a binder by each item's class, so items of any class not registered here have
     * no binder. The header binder and the tool image binder call back into this view.
     */
    private void initViews() {
        adapter = new MultiTypeAdapter();
        adapter.register(HomeMainUserInfo.class, new MainUserInfoBinder(this));
        adapter.register(HomeLotteryTask.class, new LotteryTaskBinder());
        adapter.register(HomeSingleImageTask.class, new SingleImageTaskBinder());
        adapter.register(HomeImageTask.class, new ImageTaskBinder());
        adapter.register(HomeToolImageTask.class, new ToolImageTaskBinder(this::onToolImageClick));
        adapter.register(HomeMeDivider.class, new MeDividerBinder());
        adapter.register(HomeTaskCategoryTitle.class, new TaskCategoryTitleBinder());
        adapter.register(VideoTaskInfo.class, new VideoTaskBinder());
        adapter.register(ATMTaskInfo.class, new AtmTaskBinder());
        adapter.register(HomeTask.DataBean.ListBean.class, new TaskBinder(com.garrilix.common.event.CommonEvents.DEFAULT_TASK_EVENT, 0));
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyView = rootView.findViewById(R.id.empty_view);
        loadingBar = rootView.findViewById(R.id.loading_bar);
        refreshLayout = rootView.findViewById(R.id.pull_refresh_layout);
        animationLayout = rootView.findViewById(R.id.animationLay);
        layoutManager = new XLinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, rows rebound on each countdown tick redraw without change
        // animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        // Each listener keeps this view and reaches its package-private fields.
        emptyView.setOnClickListener(new RetryClickListener(this));
        refreshLayout.setOnRefreshListener(this);
        floatingWidget = rootView.findViewById(R.id.floatingWidget);
        floatingWidget.setOnClickListener(new FloatingClickListener(this));
        animationLayout.setOnClickListener(new CashRedEnvelopeClickListener(this));
    }

    private void showEmptyView() {
        if (this.emptyView != null) {
            this.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs 200 ms after a successful sign-in and continues only while HomeActivity.pendingRefresh
     * is 0, a value onLoadError also resets.
     */
    private void refreshAfterSignIn() {
        if (HomeActivity.pendingRefresh != 0) {
            return;
        }
        onSignTask(null);
    }

    /**
     * Does nothing when no presenter was supplied. create and reloadIfPending go through here with
     * argument 2.
     */
    private void requestHomeData() {
        if (presenter == null) {
            return;
        }
        presenter.requestData(2);
    }

    // 处理金币更新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoldUpdateEvent(GoldUpdateEvent event) {
        if (event == null) {
            return;
        }
        // items is filled only by onDataLoaded, so before the first accepted load there is no
        // header to update.
        if (items == null || items.isEmpty()) {
            return;
        }
        // 本地更新
        Object itemdata = items.get(0);
        // The header is updated from the locally stored "KEY_USER_GOLD" string rather than a new
        // request; e.g. a stored "1250" becomes 1250 through ParseUtils.toLong, and then only row
        // 0 is rebound.
        if (itemdata instanceof HomeMainUserInfo) {
            HomeMainUserDataBean userData = ((HomeMainUserInfo) itemdata).getData();
            if (userData != null) {
                userData.setGold(ParseUtils.toLong(BoostModeStore.INSTANCE.getString("KEY_USER_GOLD", "0")));
                if (adapter != null) {
                    adapter.notifyItemChanged(0);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        if (presenter == null) {
            return;
        }
        // The TabConfigEvent goes out before the presenter is asked with argument 1, so each
        // pull-to-refresh triggers both.
        EventBus.getDefault().post(new TabConfigEvent());
        presenter.requestData(1);
    }

    @Override
    public void onSignTask(HomeSignTask operator) {

    }

    // 处理登录成功事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignIn(SignInEvent signInEvent) {
        if (signInEvent == null) {
            return;
        }
        // Failed sign-ins are ignored. The delayed call is posted on rootView, which create must
        // have inflated.
        if (signInEvent.isSuccess()) {
            rootView.postDelayed(this::refreshAfterSignIn, 200);
        }
    }

    /**
     * Stops the loading and refresh indicators, marks a reload as pending and resets
     * HomeActivity.pendingRefresh. The empty view appears only when the adapter holds nothing, so
     * a failed refresh leaves earlier content on screen.
     */
    public void onLoadError(String errMsg) {
        LogUtils.d(logTag, errMsg);
        pendingReload = true;
        hideLoading();
        HomeActivity.pendingRefresh = 0;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (this.adapter != null) {
            if (this.adapter.getItems() != null && !this.adapter.getItems().isEmpty()) {
                hideEmptyView();
            } else {
                showEmptyView();
            }
        }
    }

    public View getRootView() {
        return rootView;
    }

    public void stopFloatingWidget() {
        if (this.floatingWidget != null) {
            this.floatingWidget.stop();
        }
    }

    public HomeMainUserInfo getUserInfo() {
        return userInfo;
    }

    @Override
    public void onTaskClick(MainHeaderTaskBean task) {
        if (callback != null) {
            callback.onTaskClick(task);
        }
    }

    /**
     * 倒计时
     */
    public void startTaskCountdown() {
        // Later calls return here, so repeated loads never stack a second task timer.
        if (taskCountdownStarted) {
            return;
        }
        LogUtils.d(logTag, "startTaskTime == startTime");
        taskCountdownStarted = true;
        taskCountdownTimer = new Timer();
        taskCountdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The Timer thread only posts this task; items and the adapter are touched on the
                // main thread.
                ThreadHelper.runOnMainThread(new Task() {
                    @Override
                    public void run() {
                        if (adapter == null || items == null || items.isEmpty()) {
                            return;
                        }
                        for (int i = 0; i < items.size(); i++) {
                            Object itemData = items.get(i);
                            if (itemData == null) {
                                continue;
                            }
                            if (itemData instanceof HomeTask.DataBean.ListBean) {
                                HomeTask.DataBean.ListBean task = (HomeTask.DataBean.ListBean) itemData;
                                int countdown = task.getCountdown();
                                // Counts down to 0 and stops there: a countdown of 3 shows 2, 1, 0
                                // over three ticks, about 3.3 s, after which that row is no longer
                                // rebound.
                                if (countdown > 0) {
                                    countdown--;
                                    task.setCountdown(countdown);
                                    adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                });
            }
        }, 0, 1100);
    }

    /**
     * Cancels and purges the Timer started by startStepCountdown; a second call does nothing
     * because timer is nulled.
     */
    public void stopStepCountdown() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    public void requestRedEnvelope() {
        if (callback != null) {
            callback.requestRedEnvelope();
        }
    }


    /**
     * Needs userInfo from an earlier onDataLoaded. It swaps the header's task list, rebinds row 0,
     * and starts the step countdown if any task's getTimes is above 1.
     */
    public void updateTaskList(List<MainHeaderTaskBean> dailyTask) {
        if (dailyTask == null) {
            return;
        }
        if (userInfo == null) {
            return;
        }
        userInfo.setTaskBeanList(dailyTask);
        adapter.notifyItemChanged(0);
        for (int index = 0; index < dailyTask.size(); index++) {
            MainHeaderTaskBean mainHeaderTaskBean = dailyTask.get(index);
            if (mainHeaderTaskBean == null) {
                continue;
            }
            if (mainHeaderTaskBean.getTimes() > 1) {
                startStepCountdown();
                break;
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity != null && handler == null) {

        }
    }

    /**
     * Works like the task countdown, but decrements two values inside the HomeMainUserInfo header:
     * each header task's times and the data's yundongRedTime.
     */
    public void startStepCountdown() {
        if (stepCountdownStarted) {
            return;
        }
        LogUtils.d(logTag, "countdown== startStepTime");
        stepCountdownStarted = true;
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ThreadHelper.runOnMainThread(new Task() {
                    @Override
                    public void run() {
                        if (adapter == null || items == null || items.isEmpty()) {
                            return;
                        }
                        // Once set, the flag stays set for the following items too
                        boolean isNotify = false;
                        for (int i = 0; i < items.size(); i++) {
                            Object itemData = items.get(i);
                            if (itemData == null) {
                                continue;
                            }
                            if (itemData instanceof HomeMainUserInfo) {
                                HomeMainUserInfo homeMainUserInfo = (HomeMainUserInfo) itemData;
                                List<MainHeaderTaskBean> mainHeaderTaskBeanList = homeMainUserInfo.getTaskBeanList();
                                if (mainHeaderTaskBeanList != null) {
                                    for (int index = 0; index < mainHeaderTaskBeanList.size(); index++) {
                                        MainHeaderTaskBean mainHeaderTaskBean = mainHeaderTaskBeanList.get(index);
                                        if (mainHeaderTaskBean == null) {
                                            continue;
                                        }
                                        int time = mainHeaderTaskBean.getTimes();
                                        // These stop at 1, not 0: times of 4 becomes 3, 2, 1 over
                                        // three ticks and then stays 1. The same floor of 1 is
                                        // what onDataLoaded and updateTaskList check before
                                        // starting this timer.
                                        if (time > 1) {
                                            time--;
                                            mainHeaderTaskBean.setTimes(time);
                                            isNotify = true;
                                        }
                                    }
                                }
                                if (homeMainUserInfo.getData() != null) {
                                    if (homeMainUserInfo.getData().getYundongRedTime() > 1) {
                                        int gold = homeMainUserInfo.getData().getYundongRedTime();
                                        if (gold > 1) {
                                            gold--;
                                            homeMainUserInfo.getData().setYundongRedTime(gold);
                                            isNotify = true;
                                        }
                                    }
                                }
                                // The header row is rebound only when some value changed on this
                                // tick.
                                if (isNotify) {
                                    adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                });
            }
        }, 0, 1100);
    }

    public void stopVideoCountdown() {
        if (videoCountdownTimer != null) {
            videoCountdownTimer.cancel();
            videoCountdownTimer.purge();
            videoCountdownTimer = null;
        }
    }

    /**
     * Lowers remain_time of each VideoTaskInfo row once per 1100 ms tick, down to 0.
     */
    public void startVideoCountdown() {
        if (videoCountdownStarted) {
            return;
        }
        LogUtils.d(logTag, "countdown== startTime");
        videoCountdownStarted = true;
        videoCountdownTimer = new Timer();
        videoCountdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                ThreadHelper.runOnMainThread(new Task() {
                    @Override
                    public void run() {
                        if (adapter == null || items == null || items.isEmpty()) {
                            return;
                        }
                        for (int i = 0; i < items.size(); i++) {
                            Object itemData = items.get(i);
                            if (itemData == null) {
                                continue;
                            }
                            if (itemData instanceof VideoTaskInfo) {
                                VideoTaskInfo videoTaskInfo = (VideoTaskInfo) itemData;
                                int remainTime = videoTaskInfo.getData().getRemain_time();
                                // A remain_time of 2 becomes 1 and then 0 on the next two ticks;
                                // rows already at 0 are not rebound.
                                if (remainTime > 0) {
                                    remainTime--;
                                    videoTaskInfo.getData().setRemain_time(remainTime);
                                    adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                });
            }
        }, 0, 1100);
    }

    public void stopTaskCountdown() {
        if (taskCountdownTimer != null) {
            taskCountdownTimer.cancel();
            taskCountdownTimer.purge();
            taskCountdownTimer = null;
        }
    }

    /**
     * Clears the flag before requesting, so a single failure leads to a single reload until
     * onLoadError sets the flag again.
     */
    public void reloadIfPending() {
        if (pendingReload) {
            pendingReload = false;
            requestHomeData();
        }
    }

    @Override
    public void onGoldReceived(GoldBean goldBean, String s) {
        if (callback != null && goldBean != null) {
            callback.showGold(goldBean.getGold() + "");
        }
    }

    @Override
    public void onError(String errMsg) {
        LogUtils.e(logTag, "errMsg = " + errMsg);
    }

    public void onPause() {

    }

    public void onStart() {

    }

    public void onStop() {

    }

    /**
     * Needed when the screen goes away, because create registered this object with EventBus and
     * the timers keep ticking on their own threads until cancelled.
     */
    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        stopVideoCountdown();
        stopStepCountdown();
        stopPendingTimer();
        stopTaskCountdown();
    }

    /**
     * The first entry must be a HomeMainUserInfo with data; otherwise the empty view is shown and
     * the current list is kept. A valid list replaces items completely, sets up the floating
     * widget and the cash red envelope layout from the header data, and starts whichever
     * countdowns still have time left.
     */
    public void onDataLoaded(List<Object> dataList) {
        hideLoading();
        pendingReload = false;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (this.adapter != null) {
            if (dataList == null || dataList.isEmpty()) {
                // An empty result keeps earlier content; the empty view appears only if nothing
                // was shown before.
                if (adapter.getItems().isEmpty()) {
                    showEmptyView();
                }
            } else {
                if (dataList.get(0) == null || !(dataList.get(0) instanceof HomeMainUserInfo)) {
                    showEmptyView();
                } else {
                    userInfo = (HomeMainUserInfo) dataList.get(0);
                    HomeMainUserDataBean data = userInfo.getData();
                    if (data == null) {
                        showEmptyView();
                        return;
                    }
                    if (floatingWidget != null && !isActivityGone()) {
                        String floatUrl = data.getPfhbIcon();
                        LogUtils.e(logTag, "floatUrl = " + floatUrl);
                        // With no icon URL the widget is stopped. Otherwise Glide loads the icon
                        // into it, falling back to home_icon_piao on failure, and then the widget
                        // is attached and started.
                        if (TextUtils.isEmpty(floatUrl)) {
                            floatingWidget.stop();
                            LogUtils.e(logTag, "floatingWidget stop ");
                        } else {
                            floatingWidget.init();
                            Glide.with(App.instance).load(floatUrl).error(R.mipmap.home_icon_piao).into(floatingWidget);
                            floatingWidget.attach(activity);
                            floatingWidget.setMode(8);
                            floatingWidget.start();
                            LogUtils.e(logTag, "floatingWidget start ");
                        }
                    }
                    // Index 0 is the header, so both scans start at 1. Only the first
                    // VideoTaskInfo is considered: the loop breaks on it whether or not its timer
                    // starts.
                    for (int index = 1; index < dataList.size(); index++) {
                        Object object = dataList.get(index);
                        if (object instanceof VideoTaskInfo) {
                            VideoTaskInfo videoTaskInfo = (VideoTaskInfo) object;
                            if (videoTaskInfo.getData() != null && videoTaskInfo.getData().getRemain_time() > 1) {
                                startVideoCountdown();
                            }
                            break;
                        }
                    }
                    // Unlike the video scan, this keeps looking until some task has a countdown
                    // above 1.
                    for (int index = 1; index < dataList.size(); index++) {
                        Object object = dataList.get(index);
                        if (object instanceof HomeTask.DataBean.ListBean) {
                            HomeTask.DataBean.ListBean task = (HomeTask.DataBean.ListBean) object;
                            if (task.getCountdown() > 1) {
                                startTaskCountdown();
                                break;
                            }
                        }
                    }
                    if (animationLayout != null) {
                        // The cash red envelope entry is hidden once isBaiYuanFinish reports true.
                        if (data.isBaiYuanFinish()) {
                            animationLayout.setVisibility(View.GONE);
                        } else {
                            animationLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    hideEmptyView();
                    // Refilling rather than replacing the list keeps the adapter on the instance
                    // the countdown ticks read.
                    items.clear();
                    items.addAll(dataList);
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                    if (userInfo != null && userInfo.getData() != null && userInfo.getData().getYundongRedTime() > 1) {
                        startStepCountdown();
                    }
                }
                // Posted for every non-empty result except one whose header has no data, which
                // returns earlier.
                EventBus.getDefault().post(new HomeUpdateFloatViewEvent());
            }
        }
    }

    /**
     * Passes false as the second onRewardGold argument, where onSignReward passes true.
     */
    public void onFlowReward(FlowRewardBean flowRewardBean) {
        if (this.callback != null) {
            this.callback.onRewardGold(flowRewardBean.getGold(), false);
        }
    }

    /**
     * Order matters: EventBus registration, layout inflation, initViews (which needs rootView),
     * storing 1 under "KEY_TO_MAIN_ACTIVITY", then the first data request. Without an activity
     * none of this happens, and getRootView stays null.
     */
    public void create(Bundle savedInstanceState) {
        if (activity == null) {
            return;
        }
        EventBus.getDefault().register(this);
        // Inflated with a null parent, so it is not attached to any container here; getRootView
        // returns it.
        rootView = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.home_step_view, null);
        initViews();
        BoostModeStore.INSTANCE.putInt("KEY_TO_MAIN_ACTIVITY", 1);
        // RetryClickListener uses ClickUtils.isClickAllowed on the empty view.
        ClickUtils.init();
        requestHomeData();
    }

    public void onFloatingClick() {
    }

    @Override
    public void onFloatingHbClosed() {
        if (this.callback != null) {
            this.callback.onFloatingHbClosed();
        }
    }

    public void stopPendingTimer() {
        if (pendingTimer != null) {
            pendingTimer.cancel();
            pendingTimer.purge();
            pendingTimer = null;
        }
    }

    public void onSignReward(SignRewardBean signRewardBean) {
        if (this.callback != null) {
            this.callback.onRewardGold(signRewardBean.getGold(), true);
        }
    }

    /**
     * Hides both the loading and the empty view, then sends the same argument-2 request that
     * create and reloadIfPending send.
     */
    public void retryLoad() {
        hideLoading();
        hideEmptyView();
        if (presenter == null) {
            return;
        }
        presenter.requestData(2);
    }

    public void onToolImageClick() {
        if (this.callback != null){
            this.callback.onToolImage();
        }
    }

    public void onResume() {

    }
}
