package app

import android.os.Environment
import java.io.File

/**
 * Where the app saves its photos: a folder of its own in the shared Pictures folder.
 */
object StoragePaths {
    fun getSavePath(fileName: String): String {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "mfzjzp")
        dir.mkdirs()
        return File(dir, fileName).path
    }
}
