/*
 * Maps this module's layouts to their binding classes for the data binding runtime. getDataBinder
 * builds a binding for a layout resource id, and getLayoutId turns a root view's tag back into
 * that id. Both methods list the same eleven layouts, so adding a layout means adding it to both.
 */
package com.ralrolio.common_business;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** This module's layouts bound here, each with its binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (layoutId == R.layout.dialog_home_random_tx) return new com.ralrolio.common_business.databinding.DialogHomeRandomTxBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.dialog_new_two_withdraw_success_common) return new com.ralrolio.common_business.databinding.DialogNewTwoWithdrawSuccessCommonBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.fragment_nine_lottery_zfb) return new com.ralrolio.common_business.databinding.FragmentNineLotteryZfbBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.dialog_nine_lottery_close) return new com.ralrolio.common_business.databinding.DialogNineLotteryCloseBinding(bindingComponent, view);
    if (layoutId == R.layout.dialog_nine_withdraw_success) return new com.ralrolio.common_business.databinding.DialogNineWithdrawSuccessBinding(bindingComponent, view);
    if (layoutId == R.layout.fragment_red_envelop_rain) return new com.ralrolio.common_business.databinding.FragmentRedEnvelopRainBindingImpl(bindingComponent, view);
    if (layoutId == R.layout.dialog_red_coin_result) return new com.ralrolio.common_business.databinding.DialogRedCoinResultBinding(bindingComponent, view);
    if (layoutId == R.layout.dialog_red_ad_withdraw_result) return new com.ralrolio.common_business.databinding.DialogRedAdWithdrawResultBinding(bindingComponent, view);
    if (layoutId == R.layout.dialog_red_wait_withdraw) return new com.ralrolio.common_business.databinding.DialogRedWaitWithdrawBinding(bindingComponent, view);
    if (layoutId == R.layout.dialog_red_withdraw) return new com.ralrolio.common_business.databinding.DialogRedWithdrawBinding(bindingComponent, view);
    if (layoutId == R.layout.dialog_bai_money_over) return new com.ralrolio.common_business.databinding.DialogBaiMoneyOverBindingImpl(bindingComponent, view);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    switch (tag) {
      case "layout/dialog_home_random_tx_0": return R.layout.dialog_home_random_tx;
      case "layout/dialog_new_two_withdraw_success_common_0": return R.layout.dialog_new_two_withdraw_success_common;
      case "layout/fragment_nine_lottery_zfb_0": return R.layout.fragment_nine_lottery_zfb;
      case "layout/dialog_nine_lottery_close_0": return R.layout.dialog_nine_lottery_close;
      case "layout/dialog_nine_withdraw_success_0": return R.layout.dialog_nine_withdraw_success;
      case "layout/fragment_red_envelop_rain_0": return R.layout.fragment_red_envelop_rain;
      case "layout/dialog_red_coin_result_0": return R.layout.dialog_red_coin_result;
      case "layout/dialog_red_ad_withdraw_result_0": return R.layout.dialog_red_ad_withdraw_result;
      case "layout/dialog_red_wait_withdraw_0": return R.layout.dialog_red_wait_withdraw;
      case "layout/dialog_red_withdraw_0": return R.layout.dialog_red_withdraw;
      case "layout/dialog_bai_money_over_0": return R.layout.dialog_bai_money_over;
      // 0 is never a valid resource id, so it marks a tag this module doesn't know.
      default: return 0;
    }
  }
}
