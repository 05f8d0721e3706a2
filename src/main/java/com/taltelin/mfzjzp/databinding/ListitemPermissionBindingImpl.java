/*
 * Concrete list-item binding; it adds nothing and simply forwards its arguments to
 * ListitemPermissionBinding.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ListitemPermissionBindingImpl extends ListitemPermissionBinding {
  public ListitemPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
