/*
 * On click, opens MoreSizeActivity from the fragment's activity with no extras, without going
 * through ImagePickerHelper or a photo pick first.
 */
package home.actions

import android.content.Intent
import android.view.View
import com.taltelin.mfzjzp.ui.MoreSizeActivity
import com.taltelin.mfzjzp.ui.home.HomeFragment

class HomeMoreSizeClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(fragment.requireActivity(), MoreSizeActivity::class.java)
        fragment.startActivity(intent)
    }
}
