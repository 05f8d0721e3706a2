/*
 * Lists the photo size rules of one type in a vertical list, with feed ads mixed in by
 * AdMultiItemQuickAdapter. The type index arrives as the "pos" argument and picks its list from
 * PhotoListCache.sizeRulesByType. Each row shows the title plus the millimetre and pixel
 * dimensions, and tapping the row hands the fragment and the item to SizeSelectClick.
 */
package com.taltelin.mfzjzp.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.stats.AdClickTracker
import app.ad.stats.PhotoListCache
import app.ui.listeners.fragment.SizeSelectClick
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltelin.mfzjzp.R
import com.taltelin.mfzjzp.bean.PhotoSizeItem
import com.wpf.tools.utils.AdMultiItemQuickAdapter

/**
 * 尺寸种类
 */
class FragmentSize : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent view. onViewCreated casts the returned root to RecyclerView,
        // so the layout's root element must be one.
        return inflater.inflate(R.layout.fragment_size, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to DEFAULT_VALUE only when no arguments bundle was set; a bundle lacking
        // "pos" yields getInt's own default of 0.
        val index: Int = arguments?.getInt("pos") ?: DEFAULT_VALUE
        val recyclerView: RecyclerView = view as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        val photoSizeAdapter = PhotoSizeAdapter()
        val mList = PhotoListCache.sizeRulesByType[index]
        photoSizeAdapter.setList(mList)
        recyclerView.adapter = photoSizeAdapter
    }

    /**
     * Rows show width×height in millimetres, then after a bar width×height in pixels. adPosition 2
     * and the ad-binding lambda go to the base adapter, and the whole row root is the click
     * target.
     */
    @SuppressLint("SetTextI18n")
    inner class PhotoSizeAdapter : AdMultiItemQuickAdapter<PhotoSizeItem, BaseViewHolder>(
        R.layout.list_size_item,
        adPosition = 2,
        onBindAd = {
            AdClickTracker.getInstance().loadFeedAd(it.context, it, 3, "证件照种类/尺寸信息流", null)
        },
        onBindItem = { holder, item, _ ->
            holder.getView<TextView>(R.id.tv_title).text = item.title
            holder.getView<TextView>(R.id.tv_size).text =
                "${item.wMM}mm×${item.hMM}mm  |  ${item.wPx}×${item.hPx}px"
            holder.getView<View>(R.id.root)
                .setOnClickListener(SizeSelectClick(this@FragmentSize, item))
        },
    )

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
