// Stand-in for the photo selector of com.wpf.tools (not served here): the selector's entry, held
// by the activity it opens from.
package com.wpf.tools.widgets.photoselect.lib.basic;

import android.app.Activity;

public final class PictureSelector {
  private final Activity activity;

  public PictureSelector(Activity activity) {
    this.activity = activity;
  }

  public Activity getActivity() {
    return activity;
  }
}
