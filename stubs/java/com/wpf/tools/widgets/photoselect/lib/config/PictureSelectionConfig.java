// Stand-in for the photo selector of com.wpf.tools (not served here): the selection options the
// caller sets, the image engine, the result listener and the window animation.
// The stand-in always picks one image, whatever the options say.
package com.wpf.tools.widgets.photoselect.lib.config;

import com.wpf.tools.R;
import com.wpf.tools.widgets.photoselect.lib.engine.ImageEngine;
import com.wpf.tools.widgets.photoselect.lib.entity.LocalMedia;

import lib.tools.common.widgets.select.core.listener.OnResultListener;

public final class PictureSelectionConfig {
  public static ImageEngine imageEngine;
  public static OnResultListener<LocalMedia> onResultCallListener;
  public static final SelectorStyle selectorStyle = new SelectorStyle();
  private static final PictureSelectionConfig INSTANCE = new PictureSelectionConfig();

  /** Choose mode: 1 images, 3 audio. */
  public int chooseMode;
  public boolean isDisplayCamera;
  /** Most and fewest items to choose. */
  public int maxSelectNum;
  public int minSelectNum;
  public boolean isResultListenerBack;
  public boolean isActivityResultBack;

  public static PictureSelectionConfig getInstance() {
    return INSTANCE;
  }

  /** Back to the defaults: one image. */
  public void initDefaultValue() {
    chooseMode = 1;
    isDisplayCamera = false;
    maxSelectNum = 1;
    minSelectNum = 1;
    isResultListenerBack = false;
    isActivityResultBack = false;
  }

  public static final class SelectorStyle {
    private final WindowAnimationStyle windowAnimationStyle = new WindowAnimationStyle();

    public WindowAnimationStyle getWindowAnimationStyle() {
      return windowAnimationStyle;
    }
  }

  public static final class WindowAnimationStyle {
    /** The enter animation of the selector's window. */
    public int activityEnterAnimation = R.anim.ps_anim_fade_in;
  }
}
