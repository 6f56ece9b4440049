/*
 * Links this module's layouts to their generated binding classes. getDataBinder turns a layout
 * resource id into a small local constant through layoutIdMap, checks that the root view's tag
 * matches the expected "layout/<name>_0" string, and builds the matching binding. getLayoutId goes
 * the other way, from that tag string to the layout resource id, and convertBrIdToString turns a
 * variable id into its name. collectDependencies lists the mappers of other modules so that
 * layouts not found here can be looked up there. layoutIdMap, the switch in getDataBinder and
 * InnerLayoutIdLookup all list the same 22 layouts and must be changed together.
 */
package com.garrilix.feed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.feed.databinding.ChatGroupDialogInputBindingImpl;
import com.garrilix.feed.databinding.ChatGroupDialogMoneyWithdrawTipBindingImpl;
import com.garrilix.feed.databinding.ChatGroupDialogRedArrivedBindingImpl;
import com.garrilix.feed.databinding.ChatGroupDialogShakeHandsBindingImpl;
import com.garrilix.feed.databinding.ChatGroupInputBindingImpl;
import com.garrilix.feed.databinding.ChatGroupLeftAdViewBindingImpl;
import com.garrilix.feed.databinding.ChatGroupLeftRedEnvelopeBindingImpl;
import com.garrilix.feed.databinding.ChatGroupLeftTextViewBindingImpl;
import com.garrilix.feed.databinding.ChatGroupMoneyBindingImpl;
import com.garrilix.feed.databinding.ChatGroupMoneyWithdrawBindingImpl;
import com.garrilix.feed.databinding.ChatGroupResultItemBindingImpl;
import com.garrilix.feed.databinding.ChatGroupRightTextViewBindingImpl;
import com.garrilix.feed.databinding.DialogAdPlanRedPaperBindingImpl;
import com.garrilix.feed.databinding.DialogNineLotteryRandomGoldResultBindingImpl;
import com.garrilix.feed.databinding.DialogNineLotteryResultBindingImpl;
import com.garrilix.feed.databinding.DialogWithdrawRedResultBindingImpl;
import com.garrilix.feed.databinding.DialogZeroRedPaperBindingImpl;
import com.garrilix.feed.databinding.FragmentChatGroupBindingImpl;
import com.garrilix.feed.databinding.FragmentChatGroupResultBindingImpl;
import com.garrilix.feed.databinding.FragmentFeedHomeBindingImpl;
import com.garrilix.feed.databinding.FragmentNineLotteryGroupBindingImpl;
import com.garrilix.feed.databinding.ItemNineLotteryGridGroupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run 1 to 22 with no zero, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder takes 0 to mean the layout is not one of this module's.
   */
  private static final int LAYOUT_CHATGROUPDIALOGINPUT = 1;

  private static final int LAYOUT_CHATGROUPDIALOGMONEYWITHDRAWTIP = 2;

  private static final int LAYOUT_CHATGROUPDIALOGREDARRIVED = 3;

  private static final int LAYOUT_CHATGROUPDIALOGSHAKEHANDS = 4;

  private static final int LAYOUT_CHATGROUPINPUT = 5;

  private static final int LAYOUT_CHATGROUPLEFTADVIEW = 6;

  private static final int LAYOUT_CHATGROUPLEFTREDENVELOPE = 7;

  private static final int LAYOUT_CHATGROUPLEFTTEXTVIEW = 8;

  private static final int LAYOUT_CHATGROUPMONEY = 9;

  private static final int LAYOUT_CHATGROUPMONEYWITHDRAW = 10;

  private static final int LAYOUT_CHATGROUPRESULTITEM = 11;

  private static final int LAYOUT_CHATGROUPRIGHTTEXTVIEW = 12;

  private static final int LAYOUT_DIALOGADPLANREDPAPER = 13;

  private static final int LAYOUT_DIALOGNINELOTTERYRANDOMGOLDRESULT = 14;

  private static final int LAYOUT_DIALOGNINELOTTERYRESULT = 15;

  private static final int LAYOUT_DIALOGWITHDRAWREDRESULT = 16;

  private static final int LAYOUT_DIALOGZEROREDPAPER = 17;

  private static final int LAYOUT_FRAGMENTCHATGROUP = 18;

  private static final int LAYOUT_FRAGMENTCHATGROUPRESULT = 19;

  private static final int LAYOUT_FRAGMENTFEEDHOME = 20;

  private static final int LAYOUT_FRAGMENTNINELOTTERYGROUP = 21;

  private static final int LAYOUT_ITEMNINELOTTERYGRIDGROUP = 22;

  /**
   * Builds a new list of ten mapper instances on every call; the capacity of 10 matches the count
   * exactly, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adding a mapper here means adding one line and raising this capacity to keep it exact.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.withdraw.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.b_withdraw.DataBinderMapperImpl());
    result.add(new com.garrilix.base.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new com.garrilix.common_ui.DataBinderMapperImpl());
    result.add(new com.garrilix.switch_manage.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 18, so an unknown id gives null instead
    // of throwing.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Sized for the 22 entries put in the static block so the array never has to grow.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(22);

  static {
    // Each entry keys a layout resource id to a local constant; a layout left out of this table is
    // treated as belonging to another module.
    layoutIdMap.put(R.layout.chat_group_dialog_input, LAYOUT_CHATGROUPDIALOGINPUT);
    layoutIdMap.put(R.layout.chat_group_dialog_money_withdraw_tip, LAYOUT_CHATGROUPDIALOGMONEYWITHDRAWTIP);
    layoutIdMap.put(R.layout.chat_group_dialog_red_arrived, LAYOUT_CHATGROUPDIALOGREDARRIVED);
    layoutIdMap.put(R.layout.chat_group_dialog_shake_hands, LAYOUT_CHATGROUPDIALOGSHAKEHANDS);
    layoutIdMap.put(R.layout.chat_group_input, LAYOUT_CHATGROUPINPUT);
    layoutIdMap.put(R.layout.chat_group_left_ad_view, LAYOUT_CHATGROUPLEFTADVIEW);
    layoutIdMap.put(R.layout.chat_group_left_red_envelope, LAYOUT_CHATGROUPLEFTREDENVELOPE);
    layoutIdMap.put(R.layout.chat_group_left_text_view, LAYOUT_CHATGROUPLEFTTEXTVIEW);
    layoutIdMap.put(R.layout.chat_group_money, LAYOUT_CHATGROUPMONEY);
    layoutIdMap.put(R.layout.chat_group_money_withdraw, LAYOUT_CHATGROUPMONEYWITHDRAW);
    layoutIdMap.put(R.layout.chat_group_result_item, LAYOUT_CHATGROUPRESULTITEM);
    layoutIdMap.put(R.layout.chat_group_right_text_view, LAYOUT_CHATGROUPRIGHTTEXTVIEW);
    layoutIdMap.put(R.layout.dialog_ad_plan_red_paper, LAYOUT_DIALOGADPLANREDPAPER);
    layoutIdMap.put(R.layout.dialog_nine_lottery_random_gold_result, LAYOUT_DIALOGNINELOTTERYRANDOMGOLDRESULT);
    layoutIdMap.put(R.layout.dialog_nine_lottery_result, LAYOUT_DIALOGNINELOTTERYRESULT);
    layoutIdMap.put(R.layout.dialog_withdraw_red_result, LAYOUT_DIALOGWITHDRAWREDRESULT);
    layoutIdMap.put(R.layout.dialog_zero_red_paper, LAYOUT_DIALOGZEROREDPAPER);
    layoutIdMap.put(R.layout.fragment_chat_group, LAYOUT_FRAGMENTCHATGROUP);
    layoutIdMap.put(R.layout.fragment_chat_group_result, LAYOUT_FRAGMENTCHATGROUPRESULT);
    layoutIdMap.put(R.layout.fragment_feed_home, LAYOUT_FRAGMENTFEEDHOME);
    layoutIdMap.put(R.layout.fragment_nine_lottery_group, LAYOUT_FRAGMENTNINELOTTERYGROUP);
    layoutIdMap.put(R.layout.item_nine_lottery_grid_group, LAYOUT_ITEMNINELOTTERYGRIDGROUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.chat_group_money maps to 9, so the switch takes the LAYOUT_CHATGROUPMONEY
    // case; a layout from another module maps to 0 and the method skips straight to returning
    // null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only layouts registered above pass this test; for the rest the method returns null without
    // touching the view.
    if(localizedLayoutId > 0) {
      // The tag on the root view is the marker written into the inflated layout; the cases below
      // compare it with the expected string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag means the view is not the root of a data binding layout, so this fails fast
        // instead of building a binding on the wrong views.
        throw new RuntimeException("view must have a tag");
      }
      // The case bodies either return a binding or throw, so once a known layout reaches the
      // switch, control never falls through to the null at the end.
      switch(localizedLayoutId) {
        // Every case follows the same pattern: compare the tag with "layout/<layout name>_0",
        // construct the matching Impl class on a match, else throw with the tag that was received.
        case  LAYOUT_CHATGROUPDIALOGINPUT: {
          // Calling equals on the literal keeps the test correct for a tag that is not a String,
          // which simply fails the comparison.
          if ("layout/chat_group_dialog_input_0".equals(tag)) {
            return new ChatGroupDialogInputBindingImpl(component, view);
          }
          // Reached when a view has a tag, but not the one for this layout, for example a view
          // inflated from a different layout passed with this layout's id.
          throw new IllegalArgumentException("The tag for chat_group_dialog_input is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPDIALOGMONEYWITHDRAWTIP: {
          if ("layout/chat_group_dialog_money_withdraw_tip_0".equals(tag)) {
            return new ChatGroupDialogMoneyWithdrawTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_dialog_money_withdraw_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPDIALOGREDARRIVED: {
          if ("layout/chat_group_dialog_red_arrived_0".equals(tag)) {
            return new ChatGroupDialogRedArrivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_dialog_red_arrived is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPDIALOGSHAKEHANDS: {
          if ("layout/chat_group_dialog_shake_hands_0".equals(tag)) {
            return new ChatGroupDialogShakeHandsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_dialog_shake_hands is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPINPUT: {
          if ("layout/chat_group_input_0".equals(tag)) {
            return new ChatGroupInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_input is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPLEFTADVIEW: {
          if ("layout/chat_group_left_ad_view_0".equals(tag)) {
            return new ChatGroupLeftAdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_left_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPLEFTREDENVELOPE: {
          if ("layout/chat_group_left_red_envelope_0".equals(tag)) {
            return new ChatGroupLeftRedEnvelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_left_red_envelope is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPLEFTTEXTVIEW: {
          if ("layout/chat_group_left_text_view_0".equals(tag)) {
            return new ChatGroupLeftTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_left_text_view is invalid. Received: " + tag);
        }
        // Example: a view tagged "layout/chat_group_money_0" and passed with
        // R.layout.chat_group_money yields a new ChatGroupMoneyBindingImpl wrapping that view.
        case  LAYOUT_CHATGROUPMONEY: {
          if ("layout/chat_group_money_0".equals(tag)) {
            return new ChatGroupMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_money is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPMONEYWITHDRAW: {
          if ("layout/chat_group_money_withdraw_0".equals(tag)) {
            return new ChatGroupMoneyWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_money_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPRESULTITEM: {
          if ("layout/chat_group_result_item_0".equals(tag)) {
            return new ChatGroupResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPRIGHTTEXTVIEW: {
          if ("layout/chat_group_right_text_view_0".equals(tag)) {
            return new ChatGroupRightTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_right_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADPLANREDPAPER: {
          if ("layout/dialog_ad_plan_red_paper_0".equals(tag)) {
            return new DialogAdPlanRedPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_plan_red_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNINELOTTERYRANDOMGOLDRESULT: {
          if ("layout/dialog_nine_lottery_random_gold_result_0".equals(tag)) {
            return new DialogNineLotteryRandomGoldResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nine_lottery_random_gold_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNINELOTTERYRESULT: {
          if ("layout/dialog_nine_lottery_result_0".equals(tag)) {
            return new DialogNineLotteryResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nine_lottery_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWREDRESULT: {
          if ("layout/dialog_withdraw_red_result_0".equals(tag)) {
            return new DialogWithdrawRedResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_red_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGZEROREDPAPER: {
          if ("layout/dialog_zero_red_paper_0".equals(tag)) {
            return new DialogZeroRedPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zero_red_paper is invalid. Received: " + tag);
        }
        // The fragment layouts use the same tag check as the dialog and item layouts; nothing in
        // the switch treats them differently.
        case  LAYOUT_FRAGMENTCHATGROUP: {
          if ("layout/fragment_chat_group_0".equals(tag)) {
            return new FragmentChatGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATGROUPRESULT: {
          if ("layout/fragment_chat_group_result_0".equals(tag)) {
            return new FragmentChatGroupResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_group_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDHOME: {
          if ("layout/fragment_feed_home_0".equals(tag)) {
            return new FragmentFeedHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNINELOTTERYGROUP: {
          if ("layout/fragment_nine_lottery_group_0".equals(tag)) {
            return new FragmentNineLotteryGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nine_lottery_group is invalid. Received: " + tag);
        }
        // The last of the 22 cases; a new layout needs its own case here, a constant above, a
        // layoutIdMap entry and an InnerLayoutIdLookup entry.
        case  LAYOUT_ITEMNINELOTTERYGRIDGROUP: {
          if ("layout/item_nine_lottery_grid_group_0".equals(tag)) {
            return new ItemNineLotteryGridGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nine_lottery_grid_group is invalid. Received: " + tag);
        }
      }
    }
    // Returning null tells the caller this mapper has no binding for the layout, leaving it to
    // other mappers.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers test one value for "not
    // found".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing key is turned into
    // 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so it cannot raise an index
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a layout registered in this module.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For every input that gets this far the method returns null, so no binding is built from an
    // array of views.
    return null;
  }

  /**
   * A nested holder class, so this table is filled only when it is first read, on the first call
   * to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 19 ids 0 to 18 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0, "_all", stands for every variable together; the other ids are listed in alphabetical
      // order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "click");
      sKeys.put(3, "content");
      sKeys.put(4, "controller");
      sKeys.put(5, "errorDescription");
      sKeys.put(6, "ipAddress");
      sKeys.put(7, "item");
      sKeys.put(8, "mGetMoney");
      sKeys.put(9, "mUserMoney");
      sKeys.put(10, "moneyWithdrawOnClick");
      sKeys.put(11, "needVideo");
      sKeys.put(12, "rentCount");
      sKeys.put(13, "resource");
      sKeys.put(14, "sendOnClick");
      sKeys.put(15, "type");
      sKeys.put(16, "userMoney");
      sKeys.put(17, "vm");
      sKeys.put(18, "withdrawOnClick");
    }
  }

  /**
   * A nested holder class, so this map is filled only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 22 is the expected number of entries; HashMap still resizes with its default load factor
     * once the count passes three quarters of the capacity.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // The keys are the same tag strings getDataBinder compares against, so a tag that passes
      // getLayoutId also passes the tag check in getDataBinder.
      sKeys.put("layout/chat_group_dialog_input_0", R.layout.chat_group_dialog_input);
      sKeys.put("layout/chat_group_dialog_money_withdraw_tip_0", R.layout.chat_group_dialog_money_withdraw_tip);
      sKeys.put("layout/chat_group_dialog_red_arrived_0", R.layout.chat_group_dialog_red_arrived);
      sKeys.put("layout/chat_group_dialog_shake_hands_0", R.layout.chat_group_dialog_shake_hands);
      sKeys.put("layout/chat_group_input_0", R.layout.chat_group_input);
      sKeys.put("layout/chat_group_left_ad_view_0", R.layout.chat_group_left_ad_view);
      sKeys.put("layout/chat_group_left_red_envelope_0", R.layout.chat_group_left_red_envelope);
      sKeys.put("layout/chat_group_left_text_view_0", R.layout.chat_group_left_text_view);
      sKeys.put("layout/chat_group_money_0", R.layout.chat_group_money);
      sKeys.put("layout/chat_group_money_withdraw_0", R.layout.chat_group_money_withdraw);
      sKeys.put("layout/chat_group_result_item_0", R.layout.chat_group_result_item);
      sKeys.put("layout/chat_group_right_text_view_0", R.layout.chat_group_right_text_view);
      sKeys.put("layout/dialog_ad_plan_red_paper_0", R.layout.dialog_ad_plan_red_paper);
      sKeys.put("layout/dialog_nine_lottery_random_gold_result_0", R.layout.dialog_nine_lottery_random_gold_result);
      sKeys.put("layout/dialog_nine_lottery_result_0", R.layout.dialog_nine_lottery_result);
      sKeys.put("layout/dialog_withdraw_red_result_0", R.layout.dialog_withdraw_red_result);
      sKeys.put("layout/dialog_zero_red_paper_0", R.layout.dialog_zero_red_paper);
      sKeys.put("layout/fragment_chat_group_0", R.layout.fragment_chat_group);
      sKeys.put("layout/fragment_chat_group_result_0", R.layout.fragment_chat_group_result);
      sKeys.put("layout/fragment_feed_home_0", R.layout.fragment_feed_home);
      sKeys.put("layout/fragment_nine_lottery_group_0", R.layout.fragment_nine_lottery_group);
      sKeys.put("layout/item_nine_lottery_grid_group_0", R.layout.item_nine_lottery_grid_group);
    }
  }
}
