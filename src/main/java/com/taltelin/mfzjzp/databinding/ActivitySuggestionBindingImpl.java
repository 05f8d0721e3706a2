/*
 * Concrete feedback-layout binding; its constructor only forwards the component and root to
 * ActivitySuggestionBinding.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySuggestionBindingImpl extends ActivitySuggestionBinding {
  public ActivitySuggestionBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
