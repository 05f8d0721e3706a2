/*
 * When the SDK's reward-ad switch is on, saving goes through a reward tip dialog that loads an ad;
 * otherwise the cropped photo is saved at once.
 */
package app.ui.listener

import android.view.View
import app.dialog.RewardTipDialog
import com.taltelin.mfzjzp.ui.PhotoEditActivity
import com.hhjz.adlib.HHADSDK

class EditRewardClickListener(private val activity: PhotoEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (HHADSDK.getRewardAdSwitch(activity)) {
            RewardTipDialog(activity, EditRewardLoader(activity)).show()
        } else {
            activity.saveCroppedPhoto()
        }
    }
}
