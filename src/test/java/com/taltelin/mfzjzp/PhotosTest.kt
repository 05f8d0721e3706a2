/*
 * Checks the photos tab's grid against the shared photo list: entries whose file is missing are
 * left out, a newly added photo shows up, an ad row spans the grid after six photos, and tapping a
 * photo opens the preview and the left image closes it. With an empty list the grid holds one item
 * whose first child is as large as the grid.
 */
package com.taltelin.mfzjzp

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ad.stats.PhotoListCache
import com.taltelin.mfzjzp.bean.PhotoItem
import com.taltelin.mfzjzp.ui.MainActivity
import com.wpf.tools.utils.AdMultiItemQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotosTest {
    private fun photosTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tabPhoto).performClick()
        idleUntil { true }
        return activity
    }

    @Test
    fun theGridShowsSavedPhotosThatExistAndPreviewsOne() {
        val picture = figurePicture(30, 40)
        // Five entries share one real file and a sixth, put at index 1, points to a path with no
        // file, so the grid shows 5.
        PhotoListCache.photoItems = MutableList(5) { PhotoItem(picture) }
        PhotoListCache.photoItems.add(1, PhotoItem("/sdcard/deleted.jpg"))
        val activity = photosTab()
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(5, grid.adapter!!.itemCount)
        // A sixth real photo gives six photos plus the ad row at position 6, seven children.
        PhotoListCache.addPhoto(figurePicture(50, 60))
        idleUntil { grid.childCount == 7 }
        // six photos, then the ad row at position 6, across the grid
        assertEquals(AdMultiItemQuickAdapter.AD_VIEW, grid.adapter!!.getItemViewType(6))
        // The ad row is as wide as the grid, so it spans every column.
        assertEquals(grid.width, grid.getChildAt(6).width)
        assertTrue(adRequests().contains("xxl4"))

        // Tapping the second cell's image opens the preview.
        grid.getChildAt(1).findViewById<View>(R.id.iv_photo).performClick()
        val preview = activity.findViewById<View>(R.id.llPreview)
        assertEquals(View.VISIBLE, preview.visibility)
        idleUntil { activity.findViewById<ImageView>(R.id.imageRight).drawable != null }
        activity.findViewById<View>(R.id.imageLeft).performClick()
        assertEquals(View.GONE, preview.visibility)
    }

    @Test
    fun withNoPhotosTheAdContainerIsTheEmptyView() {
        PhotoListCache.photoItems = mutableListOf()
        val grid = photosTab().findViewById<RecyclerView>(R.id.recyclerView)
        // The single item is the ad container used as the empty view; its first child must match
        // the grid's width and height.
        assertEquals(1, grid.adapter!!.itemCount)
        val empty = (grid.getChildAt(0) as ViewGroup).getChildAt(0)
        assertEquals(listOf(grid.width, grid.height), listOf(empty.width, empty.height))
    }
}
