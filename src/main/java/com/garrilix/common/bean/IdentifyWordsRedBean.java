/*
 * A read-only holder: every field has a getter and none has a setter, so the values stay as they
 * were filled.
 */
package com.garrilix.common.bean;

/**
 * A red paper just received: the money and experience it paid, the user's level and its
 * experience, and the user's money in all.
 */
public class IdentifyWordsRedBean {
    private String red;
    private int exp;
    private int current_level;
    private int current_level_exp;
    private int next_level_exp;
    /**
     * Kept as text, so it is shown as received.
     */
    private String money;

    public String getRed() {
        return red;
    }

    public int getExp() {
        return exp;
    }

    public int getCurrent_level() {
        return current_level;
    }

    public int getCurrent_level_exp() {
        return current_level_exp;
    }

    public int getNext_level_exp() {
        return next_level_exp;
    }

    public String getMoney() {
        return money;
    }
}
