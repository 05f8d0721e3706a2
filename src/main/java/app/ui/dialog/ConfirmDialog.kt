/*
 * Dialog that touches outside it cannot close. Its cancel view only dismisses it, while its
 * confirm button runs the given callback and then dismisses it. The window spans the full width,
 * wraps its content height, is centered and dims what lies behind it by half.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.taltelin.mfzjzp.R

class ConfirmDialog(context: Context,ensureClick:()-> Unit) : Dialog(context,R.style.dialog) {


  init {
    setCanceledOnTouchOutside(false)
    setContentView(R.layout.dialog_filter)
    findViewById<View>(R.id.iv_cancel).setOnClickListener(DismissClickListener(this))
    findViewById<View>(R.id.btn_is_cofirm).setOnClickListener(EnsureDismissClickListener(ensureClick,this))
    window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
    window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
    window!!.attributes.gravity = Gravity.CENTER
    window!!.attributes.dimAmount = 0.5f
  }
}
