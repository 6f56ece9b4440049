/*
 * An immutable event. The sign-in code, the position that asked and the result code are fixed in
 * the constructor and can only be read through getters, never changed afterwards.
 */
package com.garrilix.common.bean.walk;

/** Posted when WeChat sign-in has answered: its code (empty when not authorised), the position that asked and the result code. */
public class BindWXEvent {
    private final String code;
    private final String position;
    private final int resultCode;

    public BindWXEvent(String code, String position, int resultCode) {
        this.code = code;
        this.position = position;
        this.resultCode = resultCode;
    }

    public String getCode() {
        return code;
    }

    public String getPosition() {
        return position;
    }

    public int getResultCode() {
        return resultCode;
    }
}
