/*
 * Holds one answer of the picture-guess game for reading only: every field is private and has a
 * getter but no setter. Question and Progress nest the question itself and its place in the red
 * paper round.
 */
package com.garrilix.walk.home.model;

import java.util.List;

/**
 * The picture-guess game as the server keeps it: the current question, the red paper round it
 * belongs to, the day's tip and removal counts, and the red papers' amounts.
 */
public class PicGuessIdiomBean {
    private int is_finish;
    private int red_num;
    private double all_real_gold;
    private double x_real_gold;
    /**
     * This is the only boxed field: it stays null when no value came, and unboxing that null into
     * an int throws.
     */
    private Integer exp;
    private int kdc_ad_rate;
    private String withdrawal_limit;
    private int tip_num;
    private int tip_num_add;
    private int remove_interference_num;
    private int remove_interference_num_add;
    private Question qestion;
    private Progress red_packet_progress;

    /**
     * Returns the stored int as it is, not a boolean, so a caller tests it against a number.
     */
    public int isFinish() {
        return is_finish;
    }

    public int getRedNum() {
        return red_num;
    }

    public double getAllRealGold() {
        return all_real_gold;
    }

    public double getXRealGold() {
        return x_real_gold;
    }

    public Integer getExp() {
        return exp;
    }

    public int getKdcAdRate() {
        return kdc_ad_rate;
    }

    public String getWithdrawalLimit() {
        return withdrawal_limit;
    }

    public int getTipNum() {
        return tip_num;
    }

    public int getTipNumAdd() {
        return tip_num_add;
    }

    public int getRemoveInterferenceNum() {
        return remove_interference_num;
    }

    public int getRemoveInterferenceNumAdd() {
        return remove_interference_num_add;
    }

    public Question getQestion() {
        return qestion;
    }

    public Progress getRedPacketProgress() {
        return red_packet_progress;
    }

    /** A question: its picture (topic, a URL), its answer and the characters to pick from. */
    public static class Question {
        private int id;
        private String topic;
        private String right_str;
        private List<String> mixed_character;

        public int getId() {
            return id;
        }

        public String getTopic() {
            return topic;
        }

        public String getRightStr() {
            return right_str;
        }

        /**
         * Returns the bean's own list, not a copy, so changing it changes the question; it is null
         * when no list was filled in.
         */
        public List<String> getMixedCharacter() {
            return mixed_character;
        }
    }

    /** The current question's number in its red paper round (start) and the round's last (end). */
    public static class Progress {
        /**
         * Example: start 3 and end 10 mean the third question of a round whose last is the tenth,
         * so seven remain after this one.
         */
        private int start;
        private int end;

        public int getStart() {
            return start;
        }

        public int getEnd() {
            return end;
        }
    }
}
