/*
 * Shows the reward dialog after a sign-in. The caller sets the amount and an optional page title
 * with setGoldInfo before the views are built. setupViews then adds the amount to the gold total
 * stored under KEY_USER_GOLD, shows the new total and its money value, and posts a GoldUpdateEvent
 * 300 ms later. The buttons depend on login state: a logged-in user gets one confirm button, while
 * a logged-out user gets a login button. show registers the fragment on the EventBus and onDetach
 * unregisters it, so SignCalendarEvent is handled only between those two calls.
 */
package com.garrilix.walk.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.garrilix.common.app.App;
import com.garrilix.common.bean.walk.GoldCloseEvent;
import com.garrilix.common.bean.walk.GoldUpdateEvent;
import com.garrilix.common.event.CalendarRemindEvent;
import com.garrilix.common.event.SignCalendarEvent;
import com.garrilix.walk.R;
import com.garrilix.walk.utils.GoldUtils;
import com.garrilix.walk.utils.LoginHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.BoostModeStore;
import unnamed.ThreadHelper;
import unnamed.Task;
import unnamed.WordReplaceUtil;

/**
 * 展示签到获取金币的Fragment
 */
public class ShowSignGoldDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    //点击时间
    private long lastClickTime = 0;
    /**
     * Raw reward amount from setGoldInfo. It is parsed by GoldUtils.parseGold for the total and by
     * Integer.valueOf on close, so it must be a plain integer string whenever a page title is set.
     */
    private String goldAmount;
    private String signText;

    public static ShowSignGoldDialogFragment newInstance() {
        ShowSignGoldDialogFragment fragment = new ShowSignGoldDialogFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gold_sign;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        long delayTime = 2000;
        long currentTime = System.currentTimeMillis();
        // Clicks are ignored for 2000 ms after lastClickTime, which is only set when a login is
        // started. Example: login at t=10000, next tap at t=11500 gives 1500 < 2000, so the tap is
        // dropped.
        if (currentTime - lastClickTime < delayTime) {
            return;
        }
        // Both close and confirm dismiss the dialog. GoldCloseEvent is posted only when
        // setGoldInfo gave a non-empty title.
        if (id == R.id.closeIv || id == R.id.doubleBtnIv) {
            dismissDialog();
            //关闭
            if (!TextUtils.isEmpty(pageTitle)) {
                EventBus.getDefault().post(new GoldCloseEvent(pageTitle, true, Integer.valueOf(goldAmount)));
            }
        } else if (id == R.id.doubleBtnIv2 || id == R.id.doubleBtnIv2_iv) {
            Analytics.getInstance().onEvent(App.instance, "homepg_signending_click");
            // With no host activity, or with a user already logged in, the login button only
            // closes the dialog.
            if (activity == null || LoginHelper.INSTANCE.isLogin(activity) ) {
                dismissDialog();
                return;
            }
            // The time is recorded before login starts, so a quick second tap cannot launch login
            // twice.
            lastClickTime = System.currentTimeMillis();
            //去登陆
            LoginHelper.INSTANCE.startLogin(39321, activity, null, true);
        }
    }

    private void dismissDialog() {
        super.close(true);
    }

    @Override
    protected void setupViews(View view) {
        DataBindingUtil.bind(view);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setDimAmount(0.85f);
        }
        logTag = "ShowGoldDialogFragment";
        TextView contentTv = view.findViewById(R.id.goldTv);
        TextView doubleBtnIv = view.findViewById(R.id.doubleBtnIv);
        TextView userGoldTv = view.findViewById(R.id.userGoldTv);
        View userMoneyBtn = view.findViewById(R.id.doubleBtnIv2);
        View moneyIv = view.findViewById(R.id.doubleBtnIv2_iv);

        closeView = view.findViewById(R.id.closeIv);
        TextView userMoneyTv = view.findViewById(R.id.userMoneyTv);
        closeView.setOnClickListener(this);
        doubleBtnIv.setOnClickListener(this);
        // Without a host activity neither branch runs, and the buttons keep their layout defaults.
        if (activity != null) {
            if (LoginHelper.INSTANCE.isLogin(activity)) {
                doubleBtnIv.setVisibility(View.VISIBLE);
                doubleBtnIv.setText("开心收下");
                doubleBtnIv.setOnClickListener(this);
                userMoneyBtn.setVisibility(View.GONE);
                moneyIv.setVisibility(View.GONE);
            } else {
                // INVISIBLE keeps the confirm button's space, so the layout does not shift when
                // the login buttons appear.
                doubleBtnIv.setVisibility(View.INVISIBLE);
                userMoneyBtn.setVisibility(View.VISIBLE);
                moneyIv.setVisibility(View.VISIBLE);
                userMoneyBtn.setOnClickListener(this);
            }
        }

        // A non-empty signText replaces the templated amount text. Both are rendered as HTML.
        if (TextUtils.isEmpty(signText)) {
            contentTv.setText(Html.fromHtml(getString(R.string.dialog_gold, "" + goldAmount, WordReplaceUtil.getMappedString(R.string.jinbi))));
        } else {
            contentTv.setText(Html.fromHtml(signText));
        }
        // Example: a stored "120" plus goldAmount "30" gives 150, which is saved back and shown. A
        // missing stored value counts as "0".
        int userGold = GoldUtils.parseGold(BoostModeStore.INSTANCE.getString("KEY_USER_GOLD", "0")) + GoldUtils.parseGold(goldAmount);
        BoostModeStore.INSTANCE.putString("KEY_USER_GOLD", String.valueOf(userGold));
        userGoldTv.setText(String.valueOf(userGold));
        userMoneyTv.setText(getString(R.string.dialog_user_money, GoldUtils.formatMoney(userGold)));
        // The event is posted 300 ms after the new total has been written to the store.
        ThreadHelper.runDelayed(new Task() {
            @Override
            public void run() {
                EventBus.getDefault().post(new GoldUpdateEvent());
            }
        }, 300);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The check is needed because registration happens only in show, which may not have run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignCalendarRemindEvent(SignCalendarEvent event) {
        // Runs on the main thread and does nothing once the dialog is hidden. The dialog is
        // dismissed in both branches.
        if (event == null || !isShowing) {
            return;
        }
        if (closeView != null) {
            // The close view is disabled so that it cannot fire a second close while this event is
            // dismissing the dialog.
            closeView.setClickable(false);
        }
        if (activity == null || !LoginHelper.INSTANCE.isLogin(activity)) {
        } else {
            //去提醒
            EventBus.getDefault().post(new CalendarRemindEvent());
        }
        dismissDialog();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // EventBus rejects registering the same subscriber twice, so a repeated show must skip
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Must be called before setupViews runs, because that method reads goldAmount to update the
     * stored total.
     */
    public void setGoldInfo(String goldCount, int doubleNum, boolean toDouble, String title) {
        this.goldAmount = goldCount;
        this.pageTitle = title;
    }
}
