/*
 * Concrete binding class with no members of its own; its constructor passes the component and root
 * view straight to ActivityPrintBinding.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPrintBindingImpl extends ActivityPrintBinding {
  public ActivityPrintBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
