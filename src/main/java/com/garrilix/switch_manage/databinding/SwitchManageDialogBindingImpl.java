/*
 * The constructor builds the binding from the views that data binding maps out of the layout, then
 * invalidates everything so the first rebind writes both variables. A setter stores its value,
 * sets its dirty bit and requests a rebind. executeBindings takes and clears the bits under the
 * lock, then writes only what changed: the text for ip, the three listeners for controller. Typing
 * goes the other way through the TextWatcher, which writes mIp with no dirty bit, so typed text is
 * never written back to the field.
 */
package com.garrilix.switch_manage.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garrilix.switch_manage.R;
import com.garrilix.switch_manage.ui.dialog.SwitchManageDialog;

public class SwitchManageDialogBindingImpl extends SwitchManageDialogBinding {
  /**
   * Views found by id rather than by binding tag, with the slot each takes in the bindings array.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The radio group lands in slot 4. Slots 1 to 3 are the tagged EditText and the two buttons.
    sViewsWithIds.put(R.id.radio_group, 4);
  }

  /** The IP field, two-way with ip. */
  @NonNull
  private final EditText mboundView1;
  /** Confirm: controller.onConfirmClick. */
  @NonNull
  private final View mboundView2;
  /** Switch and restart: controller.reLaunchApp. */
  @NonNull
  private final View mboundView3;

  /** Flags: 0x1 ip, 0x2 controller. */
  private long mDirtyFlags = -1L;

  public SwitchManageDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, one slot more than the highest index used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SwitchManageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.RadioGroup) bindings[4]);
    mboundView1 = (EditText) bindings[1];
    // Binding tags are cleared once the views are mapped. Only the root keeps its tag, set below.
    mboundView1.setTag(null);
    mboundView2 = (View) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (View) bindings[3];
    mboundView3.setTag(null);
    // The inverse of the ip binding: what is typed becomes ip.
    mboundView1.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        mIp = s.toString();
      }
    });
    setRootTag(root);
    // Marks both variables dirty so that the first binding pass sets the text and the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x3 is 0x1 | 0x2, meaning ip and controller are both dirty.
      mDirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit is set, including the initial -1 until the constructor calls
      // invalidateAll.
      return mDirtyFlags != 0L;
    }
  }

  /** The variables are set through their setters; no BR ids are kept here. */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false reports every id as unknown. Only setIp and setController reach this
    // binding.
    return false;
  }

  @Override
  public void setIp(@Nullable String ip) {
    mIp = ip;
    synchronized (this) {
      // Bits are set under the same lock executeBindings reads them with, so a change made during
      // a pass carries over to the next one.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setController(@Nullable SwitchManageDialog.Controller controller) {
    mController = controller;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so no change ever needs a rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // A null ip is shown as empty text.
    final String ip = mIp == null ? "" : mIp;
    final SwitchManageDialog.Controller controller = mController;
    // Text is written only when it differs from what is shown. Writing the same text would reset
    // the cursor and fire the watcher again.
    if ((dirtyFlags & 0x1L) != 0 && !ip.equals(mboundView1.getText().toString())) {
      mboundView1.setText(ip);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // A null controller removes all three listeners. Otherwise each event calls the matching
      // controller method.
      radioGroup.setOnCheckedChangeListener(controller == null ? null : controller::onCheckedChanged);
      mboundView2.setOnClickListener(controller == null ? null : v -> controller.onConfirmClick());
      mboundView3.setOnClickListener(controller == null ? null : v -> controller.reLaunchApp());
    }
  }
}
