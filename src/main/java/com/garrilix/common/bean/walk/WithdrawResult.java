/*
 * Holds a withdrawal's outcome for the success dialogs. Most fields have only getters;
 * withdrawType and btnType also have setters, so callers can change them after the object is
 * built. Unset numbers read 0, unset flags read false and unset strings read null.
 */
package com.garrilix.common.bean.walk;

/** A withdrawal's outcome as the success dialogs show it. */
public class WithdrawResult {
    private String money;
    private int payType;
    private int withdrawType;
    private int btnType;
    private boolean is_big;
    private boolean showCalendarRemind;
    /**
     * The tip texts, the button text and waiter_url are null until filled, so the dialogs must
     * check them before showing them.
     */
    private String withdraw_tips1;
    private String withdraw_tips2;
    private String detx_btn_text;
    private String waiter_url;

    public String getMoney() {
        return money;
    }

    /** 1 WeChat, 2 Alipay. */
    public int getPayType() {
        return payType;
    }

    public int getWithdrawType() {
        return withdrawType;
    }

    public void setWithdrawType(int withdrawType) {
        this.withdrawType = withdrawType;
    }

    public int getBtnType() {
        return btnType;
    }

    public void setBtnType(int btnType) {
        this.btnType = btnType;
    }

    /**
     * The getter puts the is prefix in front of the field's name as it stands, which gives
     * isIs_big.
     */
    public boolean isIs_big() {
        return is_big;
    }

    public boolean isShowCalendarRemind() {
        return showCalendarRemind;
    }

    public String getWithdraw_tips1() {
        return withdraw_tips1;
    }

    public String getWithdraw_tips2() {
        return withdraw_tips2;
    }

    public String getDetx_btn_text() {
        return detx_btn_text;
    }

    public String getWaiter_url() {
        return waiter_url;
    }
}
