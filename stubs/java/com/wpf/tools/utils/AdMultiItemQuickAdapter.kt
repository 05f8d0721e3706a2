// Stand-in for com.wpf.tools (not served here): a BaseQuickAdapter whose item rows are bound by
// onBindItem, with one ad row at adPosition, once the list reaches it, whose container goes to
// onBindAd.
package com.wpf.tools.utils

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class AdMultiItemQuickAdapter<T, VH : BaseViewHolder>(
    layoutResId: Int,
    private val adPosition: Int,
    private val onBindAd: (ViewGroup) -> Unit,
    private val onBindItem: (VH, T, Int) -> Unit,
) : BaseQuickAdapter<T, VH>(layoutResId) {

    private fun hasAd(): Boolean = data.size >= adPosition

    override fun getDefItemCount(): Int = super.getDefItemCount() + if (hasAd()) 1 else 0

    /** Rows after the ad row take the type of the row before them. */
    override fun getItemViewType(position: Int): Int {
        val row = position - headerLayoutCount
        return when {
            !hasAd() || hasEmptyView() || row < adPosition -> super.getItemViewType(position)
            row == adPosition -> AD_VIEW
            else -> super.getItemViewType(position - 1)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (viewType != AD_VIEW) {
            return super.onCreateDefViewHolder(parent, viewType)
        }
        val container = FrameLayout(parent.context)
        container.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        return createBaseViewHolder(container)
    }

    override fun isFixedViewType(type: Int): Boolean = type == AD_VIEW || super.isFixedViewType(type)

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType == AD_VIEW) {
            onBindAd(holder.itemView as ViewGroup)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    /** Rows after the ad row stand one place further down than their item. */
    override fun getItem(position: Int): T =
        super.getItem(if (hasAd() && position > adPosition) position - 1 else position)

    override fun convert(holder: VH, item: T) {
        onBindItem(holder, item, holder.layoutPosition)
    }

    companion object {
        const val AD_VIEW = 0x10000666
    }
}
