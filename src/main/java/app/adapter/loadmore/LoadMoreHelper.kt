package app.adapter.loadmore

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import l.i.a.a.a.m.a
import l.i.a.a.a.m.b
import app.adapter.loadmore.j_2

@Suppress("UNCHECKED_CAST")
class LoadMoreHelper(private val baseQuickAdapter: BaseQuickAdapter<*, *>) {

  private var loadMoreReady: Boolean = true

  private var preloadNumber = 1

  private var loadMoreStatus = b.Complete

  var loadMoreView: a = j_2.a

  /**
   * When true, [preloadFromLayout] does nothing.
   */
  var isLoadMoreBlocked:Boolean = true

  /**
   * Does nothing while isLoadMoreBlocked, which starts true. Otherwise loadMoreReady drops to
   * false and, 50 ms later, returns to true only if the last item is not fully visible. Other
   * layout managers leave it false.
   */
  fun preloadFromLayout() {
    if (isLoadMoreBlocked){
      return
    }
    loadMoreReady = false
    val recyclerView = baseQuickAdapter.l_3 ?: return
    val layoutManager = recyclerView.layoutManager ?: return
    when (layoutManager) {
      is LinearLayoutManager -> recyclerView.postDelayed({
        // Example: 20 items with position 19 fully visible gives 19 + 1 == 20, so loadMoreReady
        // stays false.
        if (layoutManager.findLastCompletelyVisibleItemPosition() + 1 != baseQuickAdapter.itemCount) {
          loadMoreReady = true
        }
      }, 50)
      is StaggeredGridLayoutManager -> recyclerView.postDelayed({
        val positions = IntArray(layoutManager.spanCount)
        layoutManager.findLastCompletelyVisibleItemPositions(positions)
        if ((positions.maxOrNull() ?: -1) + 1 != baseQuickAdapter.itemCount) {
          loadMoreReady = true
        }
      }, 50)
    }
  }

  fun getLoadMorePosition(): Int {
    return if (baseQuickAdapter.i()) {
      RecyclerView.NO_POSITION
    } else 0 + baseQuickAdapter.b_3.size + 0
  }

  var enableLoadMore:Boolean = true


  /**
   * change [loadMoreStatus] to [b.Loading]
   */
  fun setLoading() {
    // Already loading, so the same row is not notified twice.
    if (loadMoreStatus == b.Loading) {
      return
    }
    loadMoreStatus = b.Loading
    baseQuickAdapter.notifyItemChanged(getLoadMorePosition())
    loadMoreStatus = b.Loading
    baseQuickAdapter.l_3?.post { loadMoreReady = true }
  }

}
