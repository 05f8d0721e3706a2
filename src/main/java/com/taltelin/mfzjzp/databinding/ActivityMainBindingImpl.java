/*
 * Wires the main screen's four tabs to a MainViewModel by hand. setVariable stores the model and
 * routes each tab's click to one of its commands, and setLifecycleOwner then observes selectedTab
 * to mark one tab selected. setVariable has to run with the model first, because setLifecycleOwner
 * reads mainViewModel directly.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.taltelin.mfzjzp.R;
import com.taltelin.mfzjzp.ui.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  private MainViewModel mainViewModel;

  /**
   * Setting mainViewModel (BR id 3) binds each view's click to its command.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other variable id is refused with false, and no listener changes.
    if (variableId != 3) {
      return false;
    }
    MainViewModel viewModel = (MainViewModel) variable;
    mainViewModel = viewModel;
    getRoot().findViewById(R.id.tabHome).setOnClickListener(v -> viewModel.getTabZeroClick().execute());
    getRoot().findViewById(R.id.tabPhoto).setOnClickListener(v -> viewModel.getTabOneClick().execute());
    getRoot().findViewById(R.id.tabCalendar).setOnClickListener(v -> viewModel.getTabTwoClick().execute());
    getRoot().findViewById(R.id.tabMine).setOnClickListener(v -> viewModel.getTabThreeClick().execute());
    return true;
  }

  /**
   * The tab whose index is selectedTab shows as selected, following it while the owner lives.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    int[] ids = {R.id.tabHome, R.id.tabPhoto, R.id.tabCalendar, R.id.tabMine};
    mainViewModel.getSelectedTab().observe(lifecycleOwner, value -> {
      // Example: selectedTab 2 selects tabCalendar and clears the other three; a value outside 0
      // to 3 clears all four.
      for (int i = 0; i < ids.length; i++) {
        getRoot().findViewById(ids[i]).setSelected(value == i);
      }
    });
  }
}
