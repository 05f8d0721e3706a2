/*
 * Picks a photo through HomeFragment.selectPhoto, then opens PhotoEditActivity with the photo's
 * path and a preset size rule taken from PhotoListCache.
 */
package home.actions

import android.content.Intent
import app.ad.stats.PhotoListCache
import com.taltelin.mfzjzp.ui.PhotoEditActivity
import com.taltelin.mfzjzp.ui.home.HomeFragment

class EditSecondSizeLauncher(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        HomeFragment.selectPhoto(fragment) { media ->
            val intent = Intent(fragment.requireActivity(), PhotoEditActivity::class.java)
            intent.putExtra("photoPath", media.resultPath())
            // Index 1 needs at least two entries in the list under key 0; if key 0 is missing, the
            // call fails at !!.
            intent.putExtra("photoSizeItem", PhotoListCache.sizeRulesByType[0]!![1])
            fragment.startActivity(intent)
        }
    }
}
