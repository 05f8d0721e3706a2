// Stand-in for the photo selector of com.wpf.tools (not served here): what the selector answers.
package lib.tools.common.widgets.select.core.listener

interface OnResultListener<T> {
    fun onResult(result: ArrayList<T>?)

    fun onCancel()
}
