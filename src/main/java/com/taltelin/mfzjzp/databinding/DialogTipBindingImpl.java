/*
 * Concrete dialog binding with no behaviour of its own; it only calls DialogTipBinding's
 * constructor.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogTipBindingImpl extends DialogTipBinding {
  public DialogTipBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
