/*
 * On click, hands ImagePickerHelper.request the fragment's activity, the number 202 and a block
 * that runs EditFirstSizeLauncher for this fragment.
 */
package home.actions

import android.view.View
import com.taltelin.mfzjzp.ui.home.HomeFragment
import com.permission.dialog.helper.ImagePickerHelper

class HomeOneInchClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ImagePickerHelper.request(fragment.requireActivity(), 202) {
            EditFirstSizeLauncher(fragment).invoke()
        }
    }
}
