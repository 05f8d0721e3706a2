/*
 * Click listener that opens WebViewActivity through the owning MineFragment, passing an integer
 * "type" extra.
 */
package app.mine.listeners

import android.content.Intent
import android.view.View
import com.taltelin.mfzjzp.ui.WebViewActivity
import com.taltelin.mfzjzp.ui.mine.MineFragment

class MineWebTypeOneListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(view.context, WebViewActivity::class.java)
        // This value of 1 is the only difference from MineWebTypeZeroListener, which sends 0.
        intent.putExtra("type", 1)
        fragment.startActivity(intent)
    }
}
