/*
 * Concrete web-page binding; it adds nothing and passes the component and root to
 * ActivityWebviewBinding.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {
  public ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
