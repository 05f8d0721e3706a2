/*
 * Exposes a LiveData counter starting at 0 and eight binding commands for the record screen, each
 * wrapping a listener built with this view model. itemOne through itemEight wrap listeners
 * numbered zero through seven, so itemN wraps the one numbered N-1. The wrapped classes alternate
 * between the RecordStatus...Call and SetRecordState... families.
 */
package com.taltelin.mfzjzp.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.mvvm.base.binding.command.BindingCommand
import app.ui.listener.RecordStatusFiveCall
import app.ui.listener.RecordStatusSevenCall
import app.ui.listener.RecordStatusThreeCall
import app.ui.listener.RecordStatusTwoCall
import app.ui.listener.RecordStatusZeroCall
import app.ui.listener.SetRecordStateFour
import app.ui.listener.SetRecordStateOne
import app.ui.listener.SetRecordStateSix

class RecordViewModel(application: Application) :
    BaseViewModel(application) {

    val counter = MutableLiveData(0)

    val itemOne = BindingCommand<Any>(RecordStatusZeroCall(this))
    val itemTwo = BindingCommand<Any>(SetRecordStateOne(this))
    val itemThree = BindingCommand<Any>(RecordStatusTwoCall(this))
    val itemFour = BindingCommand<Any>(RecordStatusThreeCall(this))
    val itemFive = BindingCommand<Any>(SetRecordStateFour(this))
    val itemSix = BindingCommand<Any>(RecordStatusFiveCall(this))
    val itemSeven = BindingCommand<Any>(SetRecordStateSix(this))
    val itemEight = BindingCommand<Any>(RecordStatusSevenCall(this))
}
