// Stand-in for the photo selector of com.wpf.tools (not served here): the selector's entry, held
// by the activity it opens from.
package l.d0.a.e.i.a.n0;

import android.app.Activity;

public final class h_2 {
  private final Activity activity;

  public h_2(Activity activity) {
    this.activity = activity;
  }

  public Activity getActivity() {
    return activity;
  }
}
