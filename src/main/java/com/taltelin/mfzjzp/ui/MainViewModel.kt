package com.taltelin.mfzjzp.ui

import android.app.Application

import androidx.lifecycle.MutableLiveData

import app.ui.listener.MainStatusOneCall
import app.ui.listener.MainStatusThreeCall
import app.ui.listener.MainStatusTwoCall
import app.ui.listener.MainStatusZeroCall

import app.mvvm.base.binding.command.BindingCommand
import com.svkj.basemvvm.base.BaseViewModel

class MainViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Starts at 0, equal to MainActivity.HOME_TAB_INDEX. Each tab command below wraps a call
     * object holding this view model.
     */
    val selectedTab = MutableLiveData(0)

    val tabZeroClick = BindingCommand<Any>(MainStatusZeroCall(this))
    val tabOneClick = BindingCommand<Any>(MainStatusOneCall(this))
    val tabTwoClick = BindingCommand<Any>(MainStatusTwoCall(this))
    val tabThreeClick = BindingCommand<Any>(MainStatusThreeCall(this))

}
