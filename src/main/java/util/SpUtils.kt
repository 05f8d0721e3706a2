/*
 * Reads and writes string and int settings in one private SharedPreferences file, fetching it from
 * the given Context on every call; writes use apply, so they return before the value reaches disk.
 */
package util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

/**
 * The app's settings, kept in one SharedPreferences file, and small view helpers.
 */
object SpUtils {
    private const val NAME = "mfzjzp_sp"

    /** The one exit toast, reused by every back press. */
    var toast: Toast? = null

    fun putString(context: Context, key: String, value: String) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    fun getString(context: Context, key: String): String? =
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, null)

    fun putInt(context: Context, key: String, value: Int) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply()
    }

    /**
     * A missing key reads as 0, so a stored 0 cannot be told apart from no value at all.
     */
    fun getInt(context: Context, key: String): Int =
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, 0)

    /**
     * Passing the parent with attachToRoot false gives the view the parent's layout params without
     * adding it to the parent, as list adapters need.
     */
    fun inflateItemView(parent: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
