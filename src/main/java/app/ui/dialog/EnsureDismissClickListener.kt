/*
 * Click listener that runs the callback first and then dismisses the ConfirmDialog.
 */
package app.ui.dialog

import android.view.View

class EnsureDismissClickListener(val ensureClick:()-> Unit, val dialog: ConfirmDialog) : View.OnClickListener{

  override fun onClick(v: View?) {
    ensureClick()
    dialog.dismiss()
  }
}
