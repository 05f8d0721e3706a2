package com.taltelin.mfzjzp.ui.home

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.engine.AppImageEngine
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import com.taltelin.mfzjzp.R
import com.taltelin.mfzjzp.databinding.FragmentHomeBinding
import com.wpf.tools.widgets.photoselect.lib.basic.PictureSelectorSupporterActivity
import com.wpf.tools.widgets.photoselect.lib.config.PictureSelectionConfig
import com.wpf.tools.widgets.photoselect.lib.entity.LocalMedia
import home.actions.HomeMoreSizeClickListener
import home.actions.HomePick200ClickListener
import home.actions.HomePick201ClickListener
import home.actions.HomePick202ClickListener
import home.actions.HomePick203ClickListener
import home.actions.HomePick204ClickListener
import home.actions.MediaSelectCallback

/**
 * 首页: the quick sizes, more sizes, crop and print.
 */
class HomeFragment : MvvmFragment<FragmentHomeBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun getVariableId(): Int = 1

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initView(view: View) {
        binding.btnPrint.setOnClickListener(HomePick200ClickListener(this))
        binding.btnCrop.setOnClickListener(HomePick201ClickListener(this))
        binding.btnOneInch.setOnClickListener(HomePick202ClickListener(this))
        binding.btnTwoInch.setOnClickListener(HomePick203ClickListener(this))
        binding.btnSmallOneInch.setOnClickListener(HomePick204ClickListener(this))
        binding.btnMoreSize.setOnClickListener(HomeMoreSizeClickListener(this))
    }

    companion object {
        /** Opens the photo selector; the picked photo goes to onPicked. */
        fun selectPhoto(fragment: Fragment, onPicked: (LocalMedia) -> Unit) {
            PictureSelectionConfig.imageEngine = AppImageEngine.Holder.instance
            PictureSelectionConfig.onResultCallListener = MediaSelectCallback(onPicked)
            fragment.startActivity(Intent(fragment.requireActivity(), PictureSelectorSupporterActivity::class.java))
        }
    }
}
