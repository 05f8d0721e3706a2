/*
 * Concrete edit binding; it only forwards the component and root to its abstract parent.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPhotoEditBindingImpl extends ActivityPhotoEditBinding {
  public ActivityPhotoEditBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
