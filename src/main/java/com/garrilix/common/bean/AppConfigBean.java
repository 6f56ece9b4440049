/*
 * A plain holder for the server config, read through getters, with no constructor or logic. Unset
 * numbers read 0, booleans false, and strings and objects null.
 */
package com.garrilix.common.bean;

import java.util.List;

/** The app's settings from the server: ad switches and counts, the home tabs, withdraw minimum, the user's data. */
public class AppConfigBean {
    private String newer_result_splash_ad_switch;
    private int show_splash_gold_result;
    private int taSdkSwitch;
    private boolean dialog_bottom_ad_switch;
    private boolean is_show_wechat_sign_in;
    private int splash_interfull_mix_ad_times;
    /**
     * Carried as text, so any number in it must be parsed by the reader.
     */
    private String xehb_ad_cp_rate;
    private int auto_jump_time;
    private String wx_smallest_money;
    /**
     * Null when never filled, so callers need a null check before iterating.
     */
    private List<Tab> tab_list;
    private UserData userData;

    public String getNewer_result_splash_ad_switch() {
        return newer_result_splash_ad_switch;
    }

    public int getShow_splash_gold_result() {
        return show_splash_gold_result;
    }

    public int getTaSdkSwitch() {
        return taSdkSwitch;
    }

    public boolean isDialog_bottom_ad_switch() {
        return dialog_bottom_ad_switch;
    }

    public boolean isIs_show_wechat_sign_in() {
        return is_show_wechat_sign_in;
    }

    /**
     * The only setter in the class: this flag alone can be changed on the held config after it is
     * read.
     */
    public void setIs_show_wechat_sign_in(boolean is_show_wechat_sign_in) {
        this.is_show_wechat_sign_in = is_show_wechat_sign_in;
    }

    public int getSplash_interfull_mix_ad_times() {
        return splash_interfull_mix_ad_times;
    }

    public String getXehb_ad_cp_rate() {
        return xehb_ad_cp_rate;
    }

    /** Seconds before a result dialog goes on by itself. */
    public int getAuto_jump_time() {
        return auto_jump_time;
    }

    public String getWx_smallest_money() {
        return wx_smallest_money;
    }

    public List<Tab> getTab_list() {
        return tab_list;
    }

    public UserData getUserData() {
        return userData;
    }

    /** A home tab. */
    public static class Tab {
        /**
         * Each tab keeps only its id.
         */
        private int id;

        public int getId() {
            return id;
        }
    }

    /** The user's data: the app's filing number and whether the newcomer step (xryd) is done. */
    public static class UserData {
        private String app_beian;
        private boolean is_xryd;

        public String getApp_beian() {
            return app_beian;
        }

        public boolean isIs_xryd() {
            return is_xryd;
        }
    }
}
