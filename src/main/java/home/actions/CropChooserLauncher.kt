/*
 * Lets the user pick one photo through HomeFragment.selectPhoto, then opens PhotoCropActivity with
 * that photo's resultPath() under the "photoPath" extra.
 */
package home.actions

import android.content.Intent
import com.taltelin.mfzjzp.ui.PhotoCropActivity
import com.taltelin.mfzjzp.ui.home.HomeFragment

class CropChooserLauncher(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        HomeFragment.selectPhoto(fragment) { media ->
            val intent = Intent(fragment.requireActivity(), PhotoCropActivity::class.java)
            intent.putExtra("photoPath", media.resultPath())
            fragment.startActivity(intent)
        }
    }
}
