/*
 * Declares the binding's fields and accessors. The setters are abstract and implemented by
 * SwitchManageDialogBindingImpl, which also writes mIp whenever the field's text changes. getIp
 * therefore returns whatever was typed or set last.
 */
package com.garrilix.switch_manage.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.switch_manage.ui.dialog.SwitchManageDialog;

/** Base binding for switch_manage_dialog: the variables ip (the typed IP, two-way) and controller. */
public abstract class SwitchManageDialogBinding extends ViewDataBinding {
  /**
   * The only view exposed by id. The other bound views stay private to the implementation.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @Bindable
  protected String mIp;

  @Bindable
  protected SwitchManageDialog.Controller mController;

  /**
   * _localFieldCount is the number of observable fields. The implementation passes 0.
   */
  protected SwitchManageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
  }

  public abstract void setIp(@Nullable String ip);

  @Nullable
  public String getIp() {
    return mIp;
  }

  public abstract void setController(@Nullable SwitchManageDialog.Controller controller);

  @Nullable
  public SwitchManageDialog.Controller getController() {
    return mController;
  }
}
