/*
 * On a tap, stores the tapped row's position as the crop screen's selected type, recomputes the
 * crop rectangle for it, then rebinds all rows to refresh the highlight.
 */
package app.ui.listener

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltelin.mfzjzp.ui.PhotoCropActivity

class CropTypeClickListener(
    private val activity: PhotoCropActivity,
    private val holder: BaseViewHolder,
    private val adapter: PhotoCropActivity.CropTypeAdapter
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.selectedIndex = holder.bindingAdapterPosition
        activity.updateCropRect()
        adapter.notifyDataSetChanged()
    }
}
