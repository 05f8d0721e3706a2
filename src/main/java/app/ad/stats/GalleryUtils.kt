package app.ad.stats

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

object GalleryUtils {
    /** Asks the media scanner to add the saved file to the gallery. */
    fun scanFile(context: Context, file: File) {
        MediaScannerConnection.scanFile(context, arrayOf(file.path), arrayOf("image/jpeg"), null)
    }
}
