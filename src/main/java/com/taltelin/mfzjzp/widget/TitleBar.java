package com.taltelin.mfzjzp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltelin.mfzjzp.R;

/**
 * A page's title bar: the back image on the left and the title (attribute title) in the middle.
 * Java, so that Kotlin reads the back image both as leftImg and as getLeftImg().
 */
public class TitleBar extends LinearLayout {
  private final ImageView leftImg;
  private final TextView titleView;

  public TitleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setGravity(Gravity.CENTER_VERTICAL);
    View.inflate(context, R.layout.layout_title_bar, this);
    leftImg = findViewById(R.id.iv_left);
    titleView = findViewById(R.id.tv_title);
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
    titleView.setText(array.getString(R.styleable.TitleBar_title));
    array.recycle();
  }

  public ImageView getLeftImg() {
    return leftImg;
  }

  public void setTitle(CharSequence title) {
    titleView.setText(title);
  }
}
