/*
 * Concrete contact-us binding that only forwards the component and root to its abstract parent.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {
  public ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
