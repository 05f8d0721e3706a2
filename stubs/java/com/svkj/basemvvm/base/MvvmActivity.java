// Stand-in for com.svkj.basemvvm (not served here): sets the page's layout through data binding,
// makes its view model, hands it to the binding, then runs the page's hooks in order.
package com.svkj.basemvvm.base;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class MvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
  public V mViewDataBinding;
  public VM viewModel;

  public V getBinding() {
    return mViewDataBinding;
  }

  public VM getViewModel() {
    return viewModel;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (isFullScreen()) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
    viewModel = createViewModel();
    mViewDataBinding.setVariable(getVariableId(), viewModel);
    mViewDataBinding.setLifecycleOwner(this);
    initView();
    initData();
    initListener();
    loadAd();
  }

  public <T extends ViewModel> T provideViewModel(Class<T> modelClass) {
    return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
        .get(modelClass);
  }

  public boolean isFullScreen() {
    return false;
  }

  public abstract int getLayoutId();

  public abstract int getVariableId();

  public abstract VM createViewModel();

  public void initView() {
  }

  public void initData() {
  }

  public void initListener() {
  }

  public void loadAd() {
  }
}
