/*
 * Concrete binding that adds no members and forwards its arguments to Fragment2Binding's
 * constructor.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class Fragment2BindingImpl extends Fragment2Binding {
  public Fragment2BindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
