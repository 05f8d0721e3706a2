/*
 * Receives the reward ad's outcome for the edit-screen save: success and error both save the
 * cropped photo.
 */
package app.ui.listener

import com.taltelin.mfzjzp.ui.PhotoEditActivity
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener

class EditRewardListener(private val activity: PhotoEditActivity) : ADSDKListener {
    override fun show() {
    }

    /**
     * A skip does not save; only success or error do.
     */
    override fun skip() {
    }

    override fun success() {
        activity.saveCroppedPhoto()
    }

    override fun error(code: Int, msg: String?) {
        activity.saveCroppedPhoto()
    }
}
