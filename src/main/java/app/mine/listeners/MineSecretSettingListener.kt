/*
 * Click listener that opens SecretSettingActivity through the owning MineFragment.
 */
package app.mine.listeners

import android.content.Intent
import android.view.View
import com.taltelin.mfzjzp.ui.mine.MineFragment
import com.taltelin.mfzjzp.ui.sdkInfo.SecretSettingActivity

class MineSecretSettingListener(private val fragment: MineFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // The view's context only builds the Intent; the fragment starts it.
        fragment.startActivity(Intent(view.context, SecretSettingActivity::class.java))
    }
}
