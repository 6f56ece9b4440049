/*
 * Carries a WeChat account's nickname and headimgurl; there are no setters, so only the getters
 * expose them.
 */
package com.garrilix.common.bean.tx;

/** The WeChat account a binding answered with. */
public class WechatBean {
    private String nickname;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
