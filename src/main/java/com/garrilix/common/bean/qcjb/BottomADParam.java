/*
 * An immutable holder: all three values are final, set once in the constructor and read through
 * getters. module_type and did stay null if passed as null.
 */
package com.garrilix.common.bean.qcjb;

/** The bottom ad of a dialog: whether it sits in a dialog, the scene (module type) it is shown for and its ad id. */
public class BottomADParam {
    private final boolean isDialog;
    private final String module_type;
    private final String did;

    public BottomADParam(boolean isDialog, String module_type, String did) {
        this.isDialog = isDialog;
        this.module_type = module_type;
        this.did = did;
    }

    public boolean isDialog() {
        return isDialog;
    }

    public String getModule_type() {
        return module_type;
    }

    public String getDid() {
        return did;
    }
}
