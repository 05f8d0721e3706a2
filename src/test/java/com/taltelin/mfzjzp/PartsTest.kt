/*
 * Exercises parts directly, outside the main flows: the risk check runnable, every activity whose
 * name contains one package piece, the confirm dialog imported as FilterDialog, the load-more
 * helper and the data binding lookup table. Each test builds its part itself. Some counts are
 * pinned, 37 matching activities and 18 binding layouts, so adding or removing one means changing
 * the test.
 */
package com.taltelin.mfzjzp

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.loadmore.LoadMoreHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import risk.RiskCheckRunnable
import risk.RiskScheduler
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import app.ui.dialog.ConfirmDialog as FilterDialog

@RunWith(RobolectricTestRunner::class)
class PartsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun everyRiskCheckIsReleasedByItsReport() {
        // Each of 300 runs gets a fresh scheduler and must leave its count at exactly 1.
        val runs = FutureTask {
            repeat(300) { RiskScheduler().also { RiskCheckRunnable(it).run(); assertEquals(1, it.count) } }
        }
        // A daemon thread lets the JVM exit even if a run never returns.
        Thread(runs).apply { isDaemon = true }.start()
        // get throws a TimeoutException after 10 seconds and passes a failed assertion back
        // wrapped in an ExecutionException, so the test fails either way.
        runs.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun everyExtraActivityOpensItsLayout() {
        // Reads the activities declared in the manifest and keeps those whose class name contains
        // the package piece.
        val names = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_ACTIVITIES)
            .activities!!.map { it.name }.filter { it.contains(".anbxfd3.") }
        assertEquals(37, names.size)
        for (name in names) {
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup().get()
            // The first child of android.R.id.content is the root of the layout the activity set;
            // each must be a FrameLayout, and the failure message is the activity's name.
            val content = activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
            assertTrue(name, content is FrameLayout)
        }
    }

    @Test
    fun theFilterDialogClosesOnItsIconAndRunsConfirmFirst() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ran = mutableListOf<Boolean>()
        // The cancel icon must dismiss the dialog without running the callback.
        val dialog = FilterDialog(activity) { ran.add(true) }
        dialog.show()
        dialog.findViewById<View>(R.id.iv_cancel).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(ran.isEmpty())
        // lateinit lets the callback read its own dialog; recording isShowing shows the confirm
        // callback runs while the dialog is still showing, before it is dismissed.
        lateinit var confirm: FilterDialog
        confirm = FilterDialog(activity) { ran.add(confirm.isShowing) }
        confirm.show()
        confirm.findViewById<View>(R.id.btn_is_cofirm).performClick()
        assertEquals(listOf(true), ran)
        assertFalse(confirm.isShowing)
    }

    @Test
    fun loadMoreNotifiesItsRowOnceAndWaitsWhileBlocked() {
        // Two items and an empty convert, so the load-more row sits at position 2.
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.list_photo_item, mutableListOf("a", "b")) {
            override fun convert(holder: BaseViewHolder, item: String) {}
        }
        val changed = mutableListOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { changed.add(positionStart) }
        })
        val helper = LoadMoreHelper(adapter)
        // Two setLoading calls give one change notice, at position 2, the row after the two items.
        helper.setLoading()
        helper.setLoading()
        assertEquals(listOf(2), changed)

        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); this.adapter = adapter }
        // Reads the private loadMoreReady flag by reflection.
        val ready = LoadMoreHelper::class.java.getDeclaredField("loadMoreReady").apply { isAccessible = true }
        // Before isLoadMoreBlocked is cleared, preloading leaves the flag true; once it is
        // cleared, preloading sets it false.
        helper.preloadFromLayout()
        assertTrue(ready.getBoolean(helper))
        helper.isLoadMoreBlocked = false
        helper.preloadFromLayout()
        assertFalse(ready.getBoolean(helper))
        // Detaches the adapter from the list at the end.
        list.adapter = null
    }

    @Test
    fun eachDataBindingLayoutMapsToItsBinding() {
        val inflater = LayoutInflater.from(Robolectric.buildActivity(Activity::class.java).setup().get())
        // Each key is "layout/<name>_0": "layout/fragment_2_0" gives the name fragment_2, split
        // into fragment and 2, and so Fragment2BindingImpl.
        for ((layout, id) in DataBinderMapperImpl.InnerLayoutIdLookup.sKeys) {
            val name = layout.removePrefix("layout/").removeSuffix("_0")
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, id, null, false)
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(expected, binding.javaClass.simpleName)
        }
        assertEquals(18, DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.size)
        val untagged = View(app)
        // Binding a view with no tag throws a RuntimeException; tagged for a different layout than
        // the one asked for, it throws an IllegalArgumentException.
        assertThrows(RuntimeException::class.java) { DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(untagged, R.layout.activity_main) }
        untagged.tag = "layout/fragment_2_0"
        assertThrows(IllegalArgumentException::class.java) { DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(untagged, R.layout.activity_main) }
    }
}
