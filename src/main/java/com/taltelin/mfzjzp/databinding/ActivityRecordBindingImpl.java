/*
 * Binds a RecordViewModel to eight level views. setVariable wires each view's click to one of the
 * model's eight item commands, and setLifecycleOwner keeps the views' selected state in step with
 * the model's counter. The order of calls matters: setVariable with id 5 must run before
 * setLifecycleOwner, because setLifecycleOwner reads the view model stored by setVariable.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.taltelin.mfzjzp.R;
import com.taltelin.mfzjzp.ui.RecordViewModel;

public class ActivityRecordBindingImpl extends ActivityRecordBinding {
  public ActivityRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * Stored only so that setLifecycleOwner can reach the counter.
   */
  private RecordViewModel recordViewModel;

  /**
   * Setting recordViewModel (BR id 5) binds each view's click to its command.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id is refused with false and changes nothing.
    if (variableId != 5) {
      return false;
    }
    // The variable must be a RecordViewModel, or this cast throws ClassCastException.
    RecordViewModel viewModel = (RecordViewModel) variable;
    recordViewModel = viewModel;
    // Each lambda captures the local viewModel. A later setVariable call replaces every listener,
    // since a view holds only one click listener.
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

  /**
   * The level whose number is counter + 1 shows as selected, following counter while the owner lives.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The order of this array is what links counter values to views: index 0 is levelOne and index
    // 7 is levelEight.
    int[] ids = {R.id.levelOne, R.id.levelTwo, R.id.levelThree, R.id.levelFour, R.id.levelFive, R.id.levelSix, R.id.levelSeven, R.id.levelEight};
    recordViewModel.getCounter().observe(lifecycleOwner, value -> {
      for (int i = 0; i < ids.length; i++) {
        // For example, counter 2 selects levelThree and deselects the other seven. A value outside
        // 0..7 leaves all eight unselected.
        getRoot().findViewById(ids[i]).setSelected(value == i);
      }
    });
  }
}
