/*
 * Shows locally saved photos in a three-column grid whose adapter mixes in feed ads, with an ad
 * container layout serving as the empty view. The list comes from PhotoListCache in two ways: once
 * when the view is built, and again through the cache's change listener. Each time, entries whose
 * file no longer exists on disk are dropped. Tapping a photo hands the fragment and the item to
 * PreviewShowClick. The listener is cleared in onDestroyView, so the cache stops calling into an
 * adapter whose view is gone.
 */
package com.taltelin.mfzjzp.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.listeners.fragment.PreviewShowClick
import app.ad.stats.AdClickTracker
import app.ad.stats.PhotoListCache
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltelin.mfzjzp.R
import com.taltelin.mfzjzp.bean.PhotoItem
import com.taltelin.mfzjzp.databinding.Fragment2Binding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import com.wpf.tools.utils.AdMultiItemQuickAdapter
import com.bumptech.glide.Glide
import java.io.File

/**
 * 证件照片单页
 */
class Fragment2 : MvvmFragment<Fragment2Binding, BaseViewModel>() {
    /**
     * Nullable because it is only created in initView, which is why every later use goes through a
     * safe call.
     */
    var photoAdapter: PhotoAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_2
    }

    override fun initView(view: View?) {
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        photoAdapter = PhotoAdapter()
        photoAdapter?.let { adapter ->
            val v = View.inflate(requireActivity(), R.layout.view_ad_container, null).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            }
            adapter.setEmptyView(v)
        }
        binding.recyclerView.adapter = photoAdapter
        // 只显示本地仍存在的照片
        PhotoListCache.onChangedListener = {
            photoAdapter?.setList(it.filter { item ->
                File(item.path).exists()
            })
        }
        // Fills the grid with the cache's current contents, using the same file-existence filter
        // as the listener.
        photoAdapter?.setList(
            PhotoListCache.photoItems.filter { item ->
                File(item.path).exists()
            },
        )
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
        PhotoListCache.onChangedListener = null
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun createViewModel(): BaseViewModel? {
        return provideViewModel(BaseViewModel::class.java)
    }

    /**
     * An inner class so onBindItem can pass this@Fragment2 to PreviewShowClick. adPosition 6 and
     * the ad-binding lambda go to AdMultiItemQuickAdapter. Each photo is loaded by Glide from its
     * file path and centre-cropped into the cell.
     */
    inner class PhotoAdapter : AdMultiItemQuickAdapter<PhotoItem, BaseViewHolder>(
        R.layout.list_photo_item,
        adPosition = 6,
        onBindAd = {
            AdClickTracker.getInstance().loadFeedAd(it.context, it, 4, "证件照信息流", null)
        },
        onBindItem = { holder, item, _ ->
            val imageView = holder.getView<ImageView>(R.id.iv_photo)
            Glide.with(imageView.context).load(item.path).centerCrop().into(imageView)
            imageView.setOnClickListener(PreviewShowClick(this@Fragment2, item))
        },
    )
}
