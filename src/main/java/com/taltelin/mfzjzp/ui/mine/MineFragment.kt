/*
 * Gives each of the four rows on this page a click listener in initView, and each listener is
 * built around this fragment. The page uses the plain BaseViewModel with variable id 1, the same
 * as the other MVVM pages here, and keeps no state of its own.
 */
package com.taltelin.mfzjzp.ui.mine

import android.view.View
import app.mine.listeners.MineSecretSettingListener
import app.mine.listeners.MineSuggestionListener
import app.mine.listeners.MineWebTypeOneListener
import app.mine.listeners.MineWebTypeZeroListener
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import com.taltelin.mfzjzp.R
import com.taltelin.mfzjzp.databinding.FragmentMineBinding

/**
 * 我的: user agreement, privacy policy, feedback and privacy settings.
 */
class MineFragment : MvvmFragment<FragmentMineBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun getVariableId(): Int = 1

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initView(view: View) {
        // Every listener receives the fragment itself rather than its activity, so each one holds
        // it for as long as its row's view lives.
        binding.rowAgreement.setOnClickListener(MineWebTypeZeroListener(this))
        binding.rowPrivacy.setOnClickListener(MineWebTypeOneListener(this))
        binding.rowSuggestion.setOnClickListener(MineSuggestionListener(this))
        binding.rowSecretSetting.setOnClickListener(MineSecretSettingListener(this))
    }
}
