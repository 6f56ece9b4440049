/*
 * Holds the red-packet group home's reply as nested plain classes read through getters. Result
 * carries the user's figures, the ad settings, the withdraw task and the group list. Only MyList's
 * isClick has a setter; it is the one field the app changes after reading. Missing objects read
 * null and numbers 0.
 */
package com.garrilix.common.bean;

import java.util.List;

/** The red-packet group home's answer: the user's name and balance, the withdraw task and the chat groups. */
public class DDHLMainModel {
    /**
     * Null when the reply carries no result, so readers check it before calling
     * getResult().getList().
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String userName;
        private String userPic;
        /**
         * Held as a double, so showing it needs formatting: 1.5 prints as 1.5, but 2 prints as
         * 2.0.
         */
        private double userMoney;
        private String kefuUrl;
        /** 1: an interstitial once a day when the home opens a group. */
        private int cpadSwitchMrscjrsy;
        /** Returns from a group between two interstitials. */
        private int cpFrequencyFromGroup;
        private HbTxTask hbTxTask;
        /**
         * Null when the reply has no list.
         */
        private List<MyList> list;

        public String getUserName() {
            return userName;
        }

        public String getUserPic() {
            return userPic;
        }

        public double getUserMoney() {
            return userMoney;
        }

        public String getKefuUrl() {
            return kefuUrl;
        }

        public int getCpadSwitchMrscjrsy() {
            return cpadSwitchMrscjrsy;
        }

        public int getCpFrequencyFromGroup() {
            return cpFrequencyFromGroup;
        }

        public HbTxTask getHbTxTask() {
            return hbTxTask;
        }

        public List<MyList> getList() {
            return list;
        }

        /** Group envelopes taken (lqNum) against those a withdrawal asks for (totalNum). */
        public static class HbTxTask {
            /**
             * Both fields count envelopes; for example, lqNum 3 against totalNum 10 is 30% of the
             * way.
             */
            private int lqNum;
            private int totalNum;

            public int getLqNum() {
                return lqNum;
            }

            public int getTotalNum() {
                return totalNum;
            }
        }

        /** A chat group: its type, name, line (HTML) and icon; isClick once opened from the list. */
        public static class MyList {
            private int type;
            private String name;
            private String content;
            private String icon;
            /**
             * Starts false; setClick is how the list marks a group that was opened.
             */
            private boolean isClick;

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

            public String getIcon() {
                return icon;
            }

            public boolean isClick() {
                return isClick;
            }

            public void setClick(boolean click) {
                isClick = click;
            }
        }
    }
}
