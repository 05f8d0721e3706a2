/*
 * Tracks whether a BaseQuickAdapter's list may load more items, through a ready flag, a status
 * value and a blocking switch. preloadFromLayout checks the layout after a short delay and marks
 * loading ready only when the last item is not fully visible. setLoading switches the status to
 * Loading, refreshes the load-more row at getLoadMorePosition and re-arms the ready flag.
 */
package app.adapter.loadmore

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.LoadMoreModuleConfig

@Suppress("UNCHECKED_CAST")
class LoadMoreHelper(private val baseQuickAdapter: BaseQuickAdapter<*, *>) {

  private var loadMoreReady: Boolean = true

  private var preloadNumber = 1

  private var loadMoreStatus = LoadMoreStatus.Complete

  var loadMoreView: BaseLoadMoreView = LoadMoreModuleConfig.defLoadMoreView

  /**
   * When true, [preloadFromLayout] does nothing.
   */
  var isLoadMoreBlocked:Boolean = true

  fun preloadFromLayout() {
    if (isLoadMoreBlocked){
      return
    }
    // The flag is cleared before the null checks, so loading stays not ready when there is no
    // RecyclerView or layout manager.
    loadMoreReady = false
    val recyclerView = baseQuickAdapter.recyclerViewOrNull ?: return
    val layoutManager = recyclerView.layoutManager ?: return
    when (layoutManager) {
      is LinearLayoutManager -> recyclerView.postDelayed({
        // Checked 50 ms later on the view's queue; with 10 items and the last fully visible at 9,
        // 9 + 1 == 10, so the flag stays false.
        if (layoutManager.findLastCompletelyVisibleItemPosition() + 1 != baseQuickAdapter.itemCount) {
          loadMoreReady = true
        }
      }, 50)
      is StaggeredGridLayoutManager -> recyclerView.postDelayed({
        val positions = IntArray(layoutManager.spanCount)
        layoutManager.findLastCompletelyVisibleItemPositions(positions)
        // Uses the highest position across all spans; an empty result falls back to -1.
        if ((positions.maxOrNull() ?: -1) + 1 != baseQuickAdapter.itemCount) {
          loadMoreReady = true
        }
      }, 50)
    }
  }

  /**
   * The load-more row sits right after the data, so 8 data items give position 8.
   */
  fun getLoadMorePosition(): Int {
    return if (baseQuickAdapter.hasEmptyView()) {
      RecyclerView.NO_POSITION
    } else baseQuickAdapter.data.size
  }

  var enableLoadMore:Boolean = true


  /**
   * change [loadMoreStatus] to [LoadMoreStatus.Loading]
   */
  fun setLoading() {
    // Repeated calls while already Loading neither notify nor re-post.
    if (loadMoreStatus == LoadMoreStatus.Loading) {
      return
    }
    loadMoreStatus = LoadMoreStatus.Loading
    baseQuickAdapter.notifyItemChanged(getLoadMorePosition())
    baseQuickAdapter.recyclerViewOrNull?.post { loadMoreReady = true }
  }

}
