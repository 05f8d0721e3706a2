/*
 * Click listener that dismisses the given ConfirmDialog and does nothing else.
 */
package app.ui.dialog

import android.view.View

class DismissClickListener(val dialog: ConfirmDialog) : View.OnClickListener{

  override fun onClick(v: View?) {
    dialog.dismiss()
  }
}
