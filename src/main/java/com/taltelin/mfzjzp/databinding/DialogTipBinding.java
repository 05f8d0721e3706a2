/*
 * Holds the dialog's cancel and confirm text views, each found by id under root once, at
 * construction. The fields are final, and either one stays null if its id is absent.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mfzjzp.R;

/**
 * Binding of layout dialog_tip: the views the code reads.
 */
public abstract class DialogTipBinding extends ViewDataBinding {
  public final TextView btnCancel;
  public final TextView btnConfirm;

  protected DialogTipBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    btnCancel = root.findViewById(R.id.btnCancel);
    btnConfirm = root.findViewById(R.id.btnConfirm);
  }
}
