/*
 * Holds a single LiveData counter, starting at 0, for the print screen.
 */
package com.taltelin.mfzjzp.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel

class PhotoPrintViewModel(application: Application) :
    BaseViewModel(application) {

    val counter = MutableLiveData(0)
}
