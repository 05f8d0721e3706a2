/*
 * Concrete crop binding; it only forwards the component and root to its abstract parent.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPhotoCropBindingImpl extends ActivityPhotoCropBinding {
  public ActivityPhotoCropBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
