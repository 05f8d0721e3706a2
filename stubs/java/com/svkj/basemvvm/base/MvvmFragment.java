// Stand-in for com.svkj.basemvvm (not served here): inflates the fragment's layout through data
// binding, makes its view model, hands it to the binding, then runs the fragment's hooks in order.
package com.svkj.basemvvm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class MvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
  public V mViewDataBinding;
  public VM viewModel;

  public V getBinding() {
    return mViewDataBinding;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    viewModel = createViewModel();
    mViewDataBinding.setVariable(getVariableId(), viewModel);
    mViewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
    return mViewDataBinding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initView(view);
    initData();
    initListener();
    loadAd();
  }

  public <T extends ViewModel> T provideViewModel(Class<T> modelClass) {
    return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
        .get(modelClass);
  }

  public abstract int getLayoutId();

  public abstract int getVariableId();

  public abstract VM createViewModel();

  public void initView(View view) {
  }

  public void initData() {
  }

  public void initListener() {
  }

  public void loadAd() {
  }
}
