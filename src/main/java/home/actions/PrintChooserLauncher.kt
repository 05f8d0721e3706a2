/*
 * Picks a photo through HomeFragment.selectPhoto and opens PhotoPrintActivity, sending the photo's
 * path together with its width and height as separate extras.
 */
package home.actions

import android.content.Intent
import com.taltelin.mfzjzp.ui.PhotoPrintActivity
import com.taltelin.mfzjzp.ui.home.HomeFragment

class PrintChooserLauncher(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        HomeFragment.selectPhoto(fragment) { media ->
            val intent = Intent(fragment.requireActivity(), PhotoPrintActivity::class.java)
            intent.putExtra("photoPath", media.resultPath())
            intent.putExtra("photoWidth", media.width)
            intent.putExtra("photoHeight", media.height)
            fragment.startActivity(intent)
        }
    }
}
