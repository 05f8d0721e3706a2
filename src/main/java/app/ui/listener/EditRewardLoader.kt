/*
 * Passed to the reward tip dialog; when invoked, it loads reward ad "sp1" with a tracker-wrapped
 * EditRewardListener receiving the outcome.
 */
package app.ui.listener

import app.ad.stats.AdClickTracker
import app.ad.stats.RewardAdListener
import com.taltelin.mfzjzp.ui.PhotoEditActivity
import com.hhjz.adlib.HHADSDK

class EditRewardLoader(private val activity: PhotoEditActivity) : () -> Unit {
    override fun invoke() {
        HHADSDK.loadReward(activity, "sp1", "编辑照片保存", RewardAdListener(AdClickTracker.getInstance(), EditRewardListener(activity)))
    }
}
