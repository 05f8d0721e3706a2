// Stand-in for the photo selector of com.wpf.tools (not served here): the selection options the
// caller sets, the image engine (M0), the result listener (P0) and the window animation (O0).
// The stand-in always picks one image, whatever the options say.
package com.wpf.tools.widgets.photoselect.lib.config;

import com.wpf.tools.R;
import com.wpf.tools.widgets.photoselect.lib.engine.ImageEngine;
import com.wpf.tools.widgets.photoselect.lib.entity.LocalMedia;

import lib.tools.common.widgets.select.core.listener.OnResultListener;

public final class PictureSelectionConfig {
  public static ImageEngine M0;
  public static OnResultListener<LocalMedia> P0;
  public static final SelectorStyle O0 = new SelectorStyle();
  private static final PictureSelectionConfig INSTANCE = new PictureSelectionConfig();

  /** Choose mode: 1 images, 3 audio. */
  public int a_4;
  public int m;
  public boolean D;
  /** Most and fewest items to choose. */
  public int j;
  public int k;
  public boolean t0;
  public boolean v0;

  public static PictureSelectionConfig a() {
    return INSTANCE;
  }

  /** Back to the defaults: one image. */
  public void b() {
    a_4 = 1;
    m = 0;
    D = false;
    j = 1;
    k = 1;
    t0 = false;
    v0 = false;
  }

  public static final class SelectorStyle {
    private final WindowAnimationStyle windowAnimationStyle = new WindowAnimationStyle();

    public WindowAnimationStyle a() {
      return windowAnimationStyle;
    }
  }

  public static final class WindowAnimationStyle {
    /** The enter animation of the selector's window. */
    public int a = R.anim.ps_anim_fade_in;
  }
}
