/*
 * Reads the "isAppFirst" preference in onCreate. When it is 1, the activity forwards to
 * HomeSplashActivity if HHADSDK.getAllSwitch is on, or to MainActivity if it is off, and then
 * finishes. Otherwise it shows a ViewPager whose adapter builds one page per entry of pictures,
 * pairing pictures[i] with buttons[i]. Each page's button gets a LeadPageClickListener that
 * carries its position, the button and this activity.
 */
package com.taltelin.mfzjzp.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ui.listener.LeadPageClickListener
import com.hhjz.adlib.HHADSDK
import com.taltelin.mfzjzp.R
import com.taltelin.mfzjzp.`R$drawable`
import util.SpUtils

/**
 * The launcher: three guide pages at the first start; later starts go straight on.
 */
class LeadActivity : AppCompatActivity() {
    var viewPager: ViewPager? = null
    private val pictures = intArrayOf(`R$drawable`.bg_lead_1, `R$drawable`.bg_lead_2, `R$drawable`.bg_lead_3)
    /**
     * Must hold at least as many labels as pictures has entries: getCount uses pictures.size, so a
     * shorter array would make instantiateItem throw.
     */
    private val buttons = arrayOf("下一步", "下一步", "立即体验")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any value other than 1 shows the guide pages.
        if (SpUtils.getInt(this, "isAppFirst") == 1) {
            startActivity(Intent(this, if (HHADSDK.getAllSwitch(this)) HomeSplashActivity::class.java else MainActivity::class.java))
            finish()
            // finish does not stop onCreate, so without this return the activity would go on to
            // inflate the guide layout anyway.
            return
        }
        setContentView(R.layout.activity_lead)
        viewPager = findViewById(R.id.viewPager)
        viewPager?.adapter = LeadPagerAdapter()
    }

    inner class LeadPagerAdapter : PagerAdapter() {
        override fun getCount(): Int = pictures.size

        /**
         * instantiateItem returns the page view itself as the key, so an identity check is enough
         * to match a view to its key.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = layoutInflater.inflate(R.layout.item_lead, container, false)
            page.findViewById<ImageView>(R.id.iv_lead).setImageResource(pictures[position])
            val button = page.findViewById<TextView>(R.id.btn_lead)
            button.text = buttons[position]
            button.setOnClickListener(LeadPageClickListener(position, button, this@LeadActivity))
            // The adapter adds the page to the container itself, as PagerAdapter requires;
            // destroyItem undoes this.
            container.addView(page)
            return page
        }

        /**
         * obj is the view that instantiateItem returned, so this cast holds.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
