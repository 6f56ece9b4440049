/*
 * Shows the coin reward for the withdraw page's earn action. setupViews hides the content, shows a
 * loading state, reads the stored gold total and asks WithdrawCoinViewModel to load "earn_coin".
 * Its LiveData then drives bindCoinBean, which fills in the button text, corner tag, reward text,
 * money and progress bar before revealing the dialog. A load error shows a toast and dismisses.
 * The base-class callbacks onGoldFetched and onFetchFailed either add a fetched amount to the
 * stored total or close the dialog. Closing through the buttons posts WithdrawCloseEvent, and the
 * double button also calls an optional OnDoubleConfirmListener.
 */
package com.garrilix.walk.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.bean.WithdrawCoinBean;
import com.garrilix.common.bean.walk.GoldUpdateEvent;
import com.garrilix.common.event.WithdrawCloseEvent;
import com.garrilix.common.utils.ToastUtils;
import com.garrilix.common.widget.bar.StripeProgressBar;
import com.garrilix.walk.R;
import com.garrilix.walk.utils.GoldUtils;
import com.garrilix.walk.viewmodel.WithdrawCoinViewModel;

import org.greenrobot.eventbus.EventBus;

import unnamed.Analytics;
import unnamed.BoostModeStore;
import unnamed.LogUtils;
import unnamed.ThreadHelper;
import unnamed.Task;
import unnamed.WordReplaceUtil;

public class WithdrawGoldDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Snapshot of KEY_USER_GOLD taken in setupViews. onGoldFetched adds to this snapshot rather
     * than re-reading the store.
     */
    private String userGold;

    private TextView doubleText;
    private ImageView doubleIcon;

    private FrameLayout tagLayout;
    private TextView tagText;
    private String type;
    /**
     * Created in setupViews only when there is a host activity, then reused if the views are built
     * again.
     */
    private WithdrawCoinViewModel viewModel;

    private OnDoubleConfirmListener listener;

    public static WithdrawGoldDialogFragment newInstance() {
        WithdrawGoldDialogFragment fragment = new WithdrawGoldDialogFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_random_gold_result;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.closeIv) {
            dismissWithEvent();
        } else if (id == R.id.doubleBtnIv) {
            // The dialog is closed and WithdrawCloseEvent is posted before the listener runs.
            dismissWithEvent();
            if (listener != null) {
                listener.onConfirm();
            }
            Analytics.getInstance().onEvent(activity, "count_click_jb_double");
        }
    }

    private TextView goldText;

    private TextView userMoneyText;

    @Override
    protected void setupViews(View view) {
        pageTitle = "提现页-立即赚钱-领金币";
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setDimAmount(0.85f);
        // The root stays hidden until bindCoinBean or onGoldFetched has data to show.
        rootView.setVisibility(View.GONE);
        logTag = "JLGoldDialogFragment";
        View dialogLay = view.findViewById(R.id.dialogLay);
        goldText = view.findViewById(R.id.goldTv);
        doubleText = view.findViewById(R.id.doubleBtnIv);
        doubleIcon = view.findViewById(R.id.ivDouble);

        closeView = view.findViewById(R.id.closeIv);
        userMoneyText = view.findViewById(R.id.userMoneyTv);
        tagLayout = view.findViewById(R.id.tagLay);
        tagText = view.findViewById(R.id.tagTv);

        userGold = BoostModeStore.INSTANCE.getString("KEY_USER_GOLD", "0");
        type = "withdraw_coin";
        doubleIcon.setVisibility(View.VISIBLE);
        if (activity != null) {
            //查询数据
            if (viewModel == null) {
                viewModel = new WithdrawCoinViewModel();
            }
            if ("jlvideo".equals(type)) {
                type = "video";
            }
            // The load starts before the observers below are attached. LiveData hands its latest
            // value to a new active observer, so an early result is still delivered.
            viewModel.load("earn_coin");
        }
        // Both observers are tied to the view lifecycle and are removed when the dialog's view is
        // destroyed.
        viewModel.getCoinData().observe(getViewLifecycleOwner(), new Observer<WithdrawCoinBean>() {
            @Override
            public void onChanged(WithdrawCoinBean withdrawCoinBean) {
                bindCoinBean(withdrawCoinBean);
            }
        });
        viewModel.getError().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(s);
                // This uses plain dismiss instead of dismissWithEvent, so an error close posts no
                // WithdrawCloseEvent.
                dismiss();
            }
        });
        closeView.setOnClickListener(this);
        doubleText.setOnClickListener(this);
        // Loading stays on until bindCoinBean or onGoldFetched calls setLoading(false).
        setLoading(true);
    }

    /**
     * Money here comes from the bean's own user gold value. Nothing is written to KEY_USER_GOLD on
     * this path.
     */
    private void bindCoinBean(WithdrawCoinBean bean) {
        int gold = bean.getGold();
        doubleText.setText(bean.getBtn_text());
        // The corner tag is shown only when its text is non-empty.
        if (TextUtils.isEmpty(bean.getJiaobiao_text())) {
            tagLayout.setVisibility(View.GONE);
        } else {
            tagLayout.setVisibility(View.VISIBLE);
            tagText.setText(bean.getJiaobiao_text());
        }

        ThreadHelper.runDelayed(new Task() {
            @Override
            public void run() {
                EventBus.getDefault().post(new GoldUpdateEvent());
            }
        }, 300);

        // Empty reward text falls back to the template with the bean's gold count. Otherwise the
        // server text is rendered as HTML, and any exception is printed while the previous text
        // stays.
        if (TextUtils.isEmpty(bean.getReward_text())) {
            goldText.setText(Html.fromHtml(getString(R.string.dialog_gold, "" + gold, WordReplaceUtil.getMappedString(R.string.jinbi))));
        } else {
            try {
                goldText.setText(Html.fromHtml(bean.getReward_text()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String money = GoldUtils.formatMoney(bean.getUserGold());
        userMoneyText.setText(money + "元");
        int customProgress = bean.getJindu_num();
        StripeProgressBar progressBar = rootView.findViewById(R.id.progress);
        int finalCustomProgress = customProgress;
        // Posting defers the work until the bar has been laid out, so its measured width is real.
        // Example: a width of 600 px at progress 40 gives an index view 600*40/100 = 240 px wide.
        // Progress is read on a 0–100 scale because max is 100.
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setMax(100);
                progressBar.setProgress(finalCustomProgress);
                int progressIndexWidth = (int) (progressBar.getMeasuredWidth() * finalCustomProgress * 1.0f / 100);
                View progressIndexView = rootView.findViewById(R.id.progressIndexView);
                ViewGroup.LayoutParams layoutParams = progressIndexView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = progressIndexWidth;
                    progressIndexView.setLayoutParams(layoutParams);
                }
            }
        });
        rootView.setVisibility(View.VISIBLE);
        setLoading(false);
    }

    @Override
    public void onGoldFetched(GoldBean bean, String msg) {
        // Results are ignored after release, while hidden, when the fragment is detached, or when
        // there is no root view. A null bean is also ignored.
        if (isReleased() || !isShowing || !isAdded() || rootView == null) {
            return;
        }
        if (bean == null) {
            return;
        }
        int gold = bean.getGold();
        LogUtils.d(logTag, "onFetchGoldSuccess gold = " + gold + " , msg = " + msg);
        // "local" and "double" switch the button to its final confirm text and hide the double
        // icon. Any other message is kept in goldMsg.
        if ("local".equals(msg) || "double".equals(msg)) {
            if (doubleText != null) {
                doubleText.clearAnimation();
                doubleText.setText("开心收下");
                doubleIcon.clearAnimation();
                doubleIcon.setVisibility(View.GONE);
            }
        } else {
            goldMsg = msg;
        }
        // Example: a snapshot of "500" plus a fetched 50 stores "550", which is also the total
        // used for the money text below.
        int userGold = GoldUtils.parseGold(this.userGold) + gold;
        BoostModeStore.INSTANCE.putString("KEY_USER_GOLD", String.valueOf(userGold));
        ThreadHelper.runDelayed(new Task() {
            @Override
            public void run() {
                EventBus.getDefault().post(new GoldUpdateEvent());
            }
        }, 300);
        if (TextUtils.isEmpty(bean.getReward_text())) {
            goldText.setText(Html.fromHtml(getString(R.string.dialog_gold, "" + gold, WordReplaceUtil.getMappedString(R.string.jinbi))));
        } else {
            try {
                goldText.setText(Html.fromHtml(bean.getReward_text()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String money = GoldUtils.formatMoney(userGold);
        userMoneyText.setText(money + "元");
        int customProgress = bean.getJindu_num();
        StripeProgressBar progressBar = rootView.findViewById(R.id.progress);
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setMax(100);
                progressBar.setProgress(customProgress);
                // Here the index width comes from the bar's own getProgressBarWidth, not from the
                // fraction calculation used in bindCoinBean.
                int progressIndexWidth = progressBar.getProgressBarWidth();
                View progressIndexView = rootView.findViewById(R.id.progressIndexView);
                ViewGroup.LayoutParams layoutParams = progressIndexView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = progressIndexWidth;
                    progressIndexView.setLayoutParams(layoutParams);
                }
            }
        });
        rootView.setVisibility(View.VISIBLE);
        setLoading(false);
    }

    @Override
    public void onFetchFailed(String msg) {
        // Loading is switched on before the release check, so it is set even when the method
        // returns early.
        setLoading(true);
        if (isReleased()) {
            return;
        }
        // "done" means all of today's tasks are finished. The toast is followed by the same close
        // as any other failure.
        if ("done".equals(msg)) {
            ToastUtils.show("今日任务已全部完成，请明天再来");
        }
        if (isShowing) {
            dismissWithEvent();
        }
        Log.e(logTag, "onFetchGoldFail errMsg = " + msg + " mType = " + type + " isShowing = " + isShowing);
        super.onFetchFailed(msg);
    }

    /**
     * WithdrawCloseEvent is posted before close, so subscribers hear of the close before the
     * dialog goes away.
     */
    private void dismissWithEvent() {
        EventBus.getDefault().post(new WithdrawCloseEvent());
        super.close(true);
    }

    public void setListener(OnDoubleConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the double button. It runs after the dialog has started closing.
     */
    public interface OnDoubleConfirmListener {

        void onConfirm();

    }

}
