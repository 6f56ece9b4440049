/*
 * Base for bindings whose layouts bind no variables. The constructor clears the root's layout tag
 * and registers this binding on the root. Every binding hook is a no-op, so the binding never
 * reports pending work and ignores any variable.
 */
package com.common.withdraw.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layouts that bind no variables: the base of those whose views with ids it names (this
 * module's, the walk home dialogs'), and as such for layouts that are only bound.
 */
public class ViewsBinding extends ViewDataBinding {
  public ViewsBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
