/*
 * When run, has the crop screen recompute its crop rectangle from its current state.
 */
package app.ui.listener

import com.taltelin.mfzjzp.ui.PhotoCropActivity

class CropDelayTask(private val activity: PhotoCropActivity) : Runnable {
    override fun run() {
        activity.updateCropRect()
    }
}
