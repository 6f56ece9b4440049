/*
 * A mutable holder. type and position can be set after creation, while taskId and did can only be
 * read, so they keep whatever they were filled with.
 */
package com.garrilix.common.bean;

/** What a rewarded video is shown for: its callback type, ad position, task and device. */
public class RewardVideoParam {
    private int type;
    private int position;
    private String taskId;
    private String did;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getDid() {
        return did;
    }
}
