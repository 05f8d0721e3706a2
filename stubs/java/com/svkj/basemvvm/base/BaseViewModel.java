// Stand-in for com.svkj.basemvvm (not served here): the view model every page's binding gets.
package com.svkj.basemvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class BaseViewModel extends AndroidViewModel {
  public BaseViewModel(@NonNull Application application) {
    super(application);
  }
}
