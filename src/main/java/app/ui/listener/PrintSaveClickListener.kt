/*
 * Merges the cached print-grid bitmaps into one image as wide as the print container, then saves
 * it as a JPEG. It registers the file with the gallery and photo list and shows a saved dialog. A
 * first pass over the cache sums the row heights, and a second pass draws each bitmap in the cell
 * its key implies.
 */
package app.ui.listener

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.taltelin.mfzjzp.ui.PhotoPrintActivity
import java.io.File
import app.StoragePaths
import app.ad.stats.AdClickTracker
import app.ad.stats.GalleryUtils
import app.ad.stats.PhotoListCache
import common.dialog.ConfirmDialog
import common.util.DensityUtils
import tools.image.BitmapUtils

class PrintSaveClickListener(private val activity: PhotoPrintActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        AdClickTracker.getInstance().showInterstitialAd(v.context, 11, "打印排版保存插屏", null)
        val binding = activity.binding
        // Height starts from the container's vertical padding, and each row adds its height below.
        var totalHeight = binding.printContainer.paddingTop + binding.printContainer.paddingBottom
        val spacing = DensityUtils.dp2px(5)
        for (key in activity.bitmapCache.keys) {
            val bmp = activity.bitmapCache[key] ?: continue
            // Only the key in column 0 of a row adds height: that bitmap's height plus spacing
            // above and below. With 3 columns and keys 0 to 5, keys 0 and 3 add two rows; if key 0
            // is missing, its row adds nothing.
            if (key % activity.columnCount == 0) {
                totalHeight += bmp.height + spacing * 2
            }
        }

        val mergedBmp = Bitmap.createBitmap(
            binding.printContainer.width,
            totalHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(mergedBmp)
        val background = binding.printContainer.background
        // Only a plain color background is painted under the photos; other drawables are not
        // drawn.
        if (background is ColorDrawable) {
            canvas.drawColor(background.color)
        }
        val paint = Paint()
        for (key in activity.bitmapCache.keys) {
            val bmp = activity.bitmapCache[key] ?: continue
            // The column is key % columnCount and the row is key / columnCount, with each cell the
            // bitmap plus spacing on both sides. With 2 columns, 10 px spacing, 100×150 bitmaps
            // and no padding, key 3 lands at left 10 + 1×120 = 130 and top 10 + 1×170 = 180.
            val left = binding.printContainer.paddingStart +
                    spacing +
                    key % activity.columnCount * (bmp.width + spacing * 2)
            val top = binding.printContainer.paddingTop +
                    spacing +
                    key / activity.columnCount * (bmp.height + spacing * 2)
            canvas.drawBitmap(bmp, left.toFloat(), top.toFloat(), paint)
        }

        val savePath = StoragePaths.getSavePath("daka_" + System.currentTimeMillis() + ".jpg")
        BitmapUtils.saveBitmap(savePath, mergedBmp)
        GalleryUtils.scanFile(activity, File(savePath))
        PhotoListCache.addPhoto(savePath)
        // The merged bitmap is recycled only after saveBitmap has written it to the file.
        mergedBmp.recycle()
        ConfirmDialog(v.context, "", "图片已保存", "", "确定", false, true,
            PrintSaveCallback(activity)).show()
    }
}
