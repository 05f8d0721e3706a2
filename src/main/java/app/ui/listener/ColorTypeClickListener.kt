/*
 * On a tap, stores the tapped row's adapter position as the edit screen's selected color, redraws
 * the background for it, then rebinds every row so the highlight moves.
 */
package app.ui.listener

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltelin.mfzjzp.ui.PhotoEditActivity

class ColorTypeClickListener(
    private val activity: PhotoEditActivity,
    private val holder: BaseViewHolder,
    private val adapter: PhotoEditActivity.ColorTypeAdapter
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.selectedIndex = holder.bindingAdapterPosition
        activity.updateBackground()
        adapter.notifyDataSetChanged()
    }
}
