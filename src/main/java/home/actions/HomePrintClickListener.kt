/*
 * On click, hands ImagePickerHelper.request the fragment's activity, the number 200 and a block
 * that runs PrintChooserLauncher for this fragment.
 */
package home.actions

import android.view.View
import com.taltelin.mfzjzp.ui.home.HomeFragment
import com.permission.dialog.helper.ImagePickerHelper

class HomePrintClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ImagePickerHelper.request(fragment.requireActivity(), 200) {
            PrintChooserLauncher(fragment).invoke()
        }
    }
}
