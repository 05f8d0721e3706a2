/*
 * Saves the crop screen's current framing as a JPEG. It renders the photo container into a bitmap
 * and hands it to the crop view, then takes the cropped result. That result is written to storage
 * and registered with the gallery and the app's photo list, and a dialog confirms the save.
 */
package app.ui.listener

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.taltelin.mfzjzp.ui.PhotoCropActivity
import java.io.File
import app.StoragePaths
import app.ad.stats.AdClickTracker
import app.ad.stats.GalleryUtils
import app.ad.stats.PhotoListCache
import common.dialog.ConfirmDialog
import tools.image.BitmapUtils

class CropSaveClickListener(private val activity: PhotoCropActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        AdClickTracker.getInstance().showInterstitialAd(v.context, 10, "裁切图片保存插屏", null)
        val cropView = activity.binding.cropView
        val photoContainer = activity.binding.photoContainer
        // The bitmap matches the container's laid-out size, so the crop works on exactly what the
        // container shows.
        val bmp = Bitmap.createBitmap(photoContainer.width, photoContainer.height, Bitmap.Config.ARGB_8888)
        photoContainer.draw(Canvas(bmp))
        println("bmpW::" +bmp.width)
        println("bmpH::" +bmp.height)

        cropView.setImageBitmap(bmp)
        val croppedBitmap = activity.binding.cropView.croppedBitmap
        // With no cropped bitmap, nothing is saved and no dialog appears, but the interstitial ad
        // call above has already run.
        if (croppedBitmap == null) {
            return
        }
        val saveName = StoragePaths.getSavePath("daka_" + System.currentTimeMillis() + ".jpg")
        BitmapUtils.saveBitmap(saveName, croppedBitmap)
        GalleryUtils.scanFile(activity, File(saveName))
        PhotoListCache.addPhoto(saveName)
        // Recycled only after saveBitmap has written it to the file.
        croppedBitmap.recycle()
        ConfirmDialog(activity, "", "图片已保存", "", "确定", false, true, CropSaveCallback(activity)).show()
    }
}
