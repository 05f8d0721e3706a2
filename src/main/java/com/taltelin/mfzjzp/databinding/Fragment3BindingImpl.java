/*
 * Concrete binding with no members; it hands the component and root to Fragment3Binding.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class Fragment3BindingImpl extends Fragment3Binding {
  public Fragment3BindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
