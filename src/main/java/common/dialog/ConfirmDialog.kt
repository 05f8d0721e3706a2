package common.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.taltelin.mfzjzp.R

/**
 * A question with a confirm button, and optionally a cancel button and a close image. Each button
 * closes the dialog; confirm then runs callback.onConfirm, cancel and close callback.onCancel.
 */
class ConfirmDialog(
    context: Context,
    title: String,
    msg: String,
    cancelBtn: String,
    confirmBtn: String,
    hasCancelBtn: Boolean,
    hasCloseImg: Boolean,
    private val callback: Callback,
) : Dialog(context, R.style.dialog) {
    interface Callback {
        fun onConfirm()

        fun onCancel()
    }

    init {
        setContentView(R.layout.dialog_confirm)
        findViewById<TextView>(R.id.tvTitle).apply {
            text = title
            visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        }
        findViewById<TextView>(R.id.tvMsg).text = msg
        findViewById<TextView>(R.id.btnConfirm).apply {
            text = confirmBtn
            setOnClickListener { close(true) }
        }
        findViewById<TextView>(R.id.btnCancel).apply {
            text = cancelBtn
            visibility = if (hasCancelBtn) View.VISIBLE else View.GONE
            setOnClickListener { close(false) }
        }
        findViewById<View>(R.id.ivClose).apply {
            // shown or hidden with its word
            (parent as View).visibility = if (hasCloseImg) View.VISIBLE else View.GONE
            setOnClickListener { close(false) }
        }
    }

    private fun close(confirmed: Boolean) {
        dismiss()
        if (confirmed) callback.onConfirm() else callback.onCancel()
    }
}
