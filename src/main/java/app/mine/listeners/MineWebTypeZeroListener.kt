/*
 * Click listener that opens WebViewActivity through the owning MineFragment, passing an integer
 * "type" extra.
 */
package app.mine.listeners

import android.content.Intent
import android.view.View
import com.taltelin.mfzjzp.ui.WebViewActivity
import com.taltelin.mfzjzp.ui.mine.MineFragment

class MineWebTypeZeroListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(view.context, WebViewActivity::class.java)
        // This value of 0 is the only difference from MineWebTypeOneListener, which sends 1.
        intent.putExtra("type", 0)
        fragment.startActivity(intent)
    }
}
