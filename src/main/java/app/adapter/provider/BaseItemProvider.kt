package app.adapter.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import util.SpUtils

/**
 * One item type's layout, binding and click handling.
 */
abstract class BaseItemProvider<T : Any?> {

  @LayoutRes
  protected abstract fun getLayoutId(): Int
  abstract fun convert(helper: BaseViewHolder, item: T)
  open fun onBindPayloads(helper: BaseViewHolder, payloads: MutableList<Any>) {}
  /**
   * Context of the adapter; must be set before it is read.
   */
  lateinit var context: Context

  /**
   * Created on first access without locking; touch it from one thread only.
   */
  protected val itemTypeLazy = lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }

  protected val holderFactoryLazy = lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }

  /**
   * create a ViewHolder
   */
  open fun createViewHolder(parent: ViewGroup): BaseViewHolder {

    // Inflates getLayoutId() against parent; override to supply a different holder.
    return BaseViewHolder(SpUtils.inflateItemView(parent, getLayoutId()))
  }

  /**
   * Called on item click.
   */
  open fun onItemClick(helper: BaseViewHolder, view: View) {

  }

  /**
   * Called on item long click.
   */
  open fun onItemLongClick(helper: BaseViewHolder, view: View):Boolean {
    // Returning false leaves the long click unconsumed.
    return false
  }

  /**
   * Called on item child click.
   */
  open fun onChildClick(helper: BaseViewHolder, view: View) {

  }

  /**
   * Called on item child long click.
   */
  open fun onChildLongClick(helper: BaseViewHolder, view: View): Boolean {
    return false
  }

  /**
   * Called when a view holder of this provider has been attached.
   */
  open fun onViewHolderAttached(viewHolder: BaseViewHolder) {}

}
