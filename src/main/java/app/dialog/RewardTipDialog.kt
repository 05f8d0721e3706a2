/*
 * Inflates the tip layout through data binding, makes its root the dialog's content, and gives
 * each of its two buttons a click action.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.taltelin.mfzjzp.R
import com.taltelin.mfzjzp.databinding.DialogTipBinding

/**
 * Tells that saving comes after a reward ad; confirm closes it and runs onConfirm.
 */
class RewardTipDialog(context: Context, private val onConfirm: () -> Unit) : Dialog(context, R.style.dialog) {
    init {
        val binding: DialogTipBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_tip, null, false)
        setContentView(binding.root)
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener {
            // Dismissing first means onConfirm runs with this dialog already closed; cancel only
            // dismisses.
            dismiss()
            onConfirm()
        }
    }
}
