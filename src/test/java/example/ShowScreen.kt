/*
 * The activity is built with the launch intent, even when -Dactivity names a different one. The
 * main looper is run once, and then every visible text is printed depth first. A dialog still
 * showing is printed the same way, and the decor view is drawn into a bitmap.
 */
package example

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command's example (see README): starts the manifest's launcher activity, or the
 * activity named by -Dactivity, as the host would, prints the texts on the screen and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ShowScreen {
    @Test
    fun show() {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // An empty -Dactivity counts as unset.
        val name = System.getProperty("activity")?.takeIf { it.isNotEmpty() } ?: intent.component!!.className
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        println("== $name")
        printTexts(root)
        // Nothing is printed for the dialog when none was shown or when it has been dismissed.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("== dialog")
            printTexts(it.window!!.decorView)
        }
        // At these qualifiers (xhdpi, 2 px per dp) a full-screen decor view is 720x1280 px.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target directory must already
        // exist for the stream to open.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: target/screen.png")
    }

    private fun printTexts(view: View) {
        // A hidden or gone view ends the walk for its whole subtree, so texts inside it are never
        // printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
