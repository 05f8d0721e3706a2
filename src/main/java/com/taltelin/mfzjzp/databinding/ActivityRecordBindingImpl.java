package com.taltelin.mfzjzp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taltelin.mfzjzp.R;
import com.taltelin.mfzjzp.ui.RecordViewModel;

public class ActivityRecordBindingImpl extends ActivityRecordBinding {
  public ActivityRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * Setting recordViewModel (BR id 5) binds each view's click to its command.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId != 5) {
      return false;
    }
    RecordViewModel viewModel = (RecordViewModel) variable;
    getRoot().findViewById(R.id.levelOne).setOnClickListener(v -> viewModel.getItemOne().execute());
    getRoot().findViewById(R.id.levelTwo).setOnClickListener(v -> viewModel.getItemTwo().execute());
    getRoot().findViewById(R.id.levelThree).setOnClickListener(v -> viewModel.getItemThree().execute());
    getRoot().findViewById(R.id.levelFour).setOnClickListener(v -> viewModel.getItemFour().execute());
    getRoot().findViewById(R.id.levelFive).setOnClickListener(v -> viewModel.getItemFive().execute());
    getRoot().findViewById(R.id.levelSix).setOnClickListener(v -> viewModel.getItemSix().execute());
    getRoot().findViewById(R.id.levelSeven).setOnClickListener(v -> viewModel.getItemSeven().execute());
    getRoot().findViewById(R.id.levelEight).setOnClickListener(v -> viewModel.getItemEight().execute());
    return true;
  }
}
