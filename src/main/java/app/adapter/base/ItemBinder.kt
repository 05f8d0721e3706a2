package app.adapter.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Binds one kind of item inside a BaseBinderAdapter.
 */
@Suppress("unused")
abstract class ItemBinder<T, VH : BaseViewHolder> {

    /**
     * Created on first access without locking, so it must only be touched from one thread.
     */
    protected val itemTypeLazy = lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }

    /**
     * Same unsynchronized lazy creation as itemTypeLazy.
     */
    protected val holderFactoryLazy = lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }

    /**
     * Builds a holder for viewType. Reading context throws IllegalStateException until
     * attachedContext is set.
     */
    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH


    /**
     * Convert the data to view in viewHolder.
     * @param holder ViewHolder.
     * @param item Data.
     */
    abstract fun convert(holder: VH, item: T?)

    /**
     * Handle the partial update of the item view.
     *
     * @param holder The ViewHolder which should be updated.
     * @param payloads The payloads of the partial update.
     */
    open fun onBindPayloads(holder: BaseViewHolder, payloads: MutableList<Any>) {}

    /**
     * Called on item click.
     */
    open fun onItemClick(holder: BaseViewHolder, view: View) {}

    /**
     * Called on item long click.
     */
    open fun onItemLongClick(holder: BaseViewHolder, view: View): Boolean = false

    /**
     * Called on item child click.
     */
    open fun onChildClick(holder: BaseViewHolder, view: View) {}

    /**
     * Called on item child long click.
     */
    open fun onChildLongClick(holder: BaseViewHolder, view: View): Boolean = false

    /**
     * Context of the BaseBinderAdapter, null until it has been attached.
     */
    var attachedContext : Context? = null

    /**
     * Context of the BaseBinderAdapter.
     * Throws if this binder has not been attached to a BaseBinderAdapter yet.
     */
    protected val context: Context
        get() = attachedContext ?: throw IllegalStateException(
            "This $this has not been attached to BaseBinderAdapter yet.\n                    " +
                    "You should not call the method before onCreateViewHolder()."
        )
}
