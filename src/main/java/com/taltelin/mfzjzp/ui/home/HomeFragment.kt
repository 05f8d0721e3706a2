/*
 * Gives each of the six home buttons its own click listener, and each listener holds this
 * fragment. selectPhoto is the shared way to pick one picture. It sets the image engine and the
 * result callback as static fields on PictureSelectionConfig, then starts
 * PictureSelectorSupporterActivity with an Intent that carries no extras. Because of that, the
 * selector gets its engine and callback only through those statics, and they must be set before
 * the start.
 */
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
import home.actions.HomePrintClickListener
import home.actions.HomeCropClickListener
import home.actions.HomeOneInchClickListener
import home.actions.HomeTwoInchClickListener
import home.actions.HomeSmallOneInchClickListener
import home.actions.MediaSelectCallback

/**
 * 首页: the quick sizes, more sizes, crop and print.
 */
class HomeFragment : MvvmFragment<FragmentHomeBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun getVariableId(): Int = 1

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initView(view: View) {
        // The print, crop, one-inch, two-inch and small-one-inch listeners each call
        // ImagePickerHelper.request with their own code, 200, 201, 202, 203 and 204, and open
        // their flow inside its callback.
        binding.btnPrint.setOnClickListener(HomePrintClickListener(this))
        binding.btnCrop.setOnClickListener(HomeCropClickListener(this))
        binding.btnOneInch.setOnClickListener(HomeOneInchClickListener(this))
        binding.btnTwoInch.setOnClickListener(HomeTwoInchClickListener(this))
        binding.btnSmallOneInch.setOnClickListener(HomeSmallOneInchClickListener(this))
        binding.btnMoreSize.setOnClickListener(HomeMoreSizeClickListener(this))
    }

    companion object {
        /** Opens the photo selector; the picked photo goes to onPicked. */
        fun selectPhoto(fragment: Fragment, onPicked: (LocalMedia) -> Unit) {
            // These are static fields, so a later selectPhoto call replaces the engine and
            // callback of an earlier one; only the latest onPicked is kept.
            PictureSelectionConfig.imageEngine = AppImageEngine.Holder.instance
            PictureSelectionConfig.onResultCallListener = MediaSelectCallback(onPicked)
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // call this only while it is attached.
            fragment.startActivity(Intent(fragment.requireActivity(), PictureSelectorSupporterActivity::class.java))
        }
    }
}
