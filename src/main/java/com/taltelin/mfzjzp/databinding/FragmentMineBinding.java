/*
 * Finds the four rows, agreement, privacy, suggestion and secret setting, by id under root once,
 * in the constructor. MineFragment.initView gives each row its own click listener. An absent id
 * would leave its field null.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mfzjzp.R;

/**
 * Binding of layout fragment_mine: the views the code reads.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  public final TextView rowAgreement;
  public final TextView rowPrivacy;
  public final TextView rowSuggestion;
  public final TextView rowSecretSetting;

  protected FragmentMineBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    rowAgreement = root.findViewById(R.id.rowAgreement);
    rowPrivacy = root.findViewById(R.id.rowPrivacy);
    rowSuggestion = root.findViewById(R.id.rowSuggestion);
    rowSecretSetting = root.findViewById(R.id.rowSecretSetting);
  }
}
