/*
 * Finds the TitleBar and the WebView by id under root at construction. WebViewActivity then sets
 * the bar's title and back click, and loads a URL into webView. Because findViewById's result is
 * cast on assignment, each id must name a view of the field's type.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mfzjzp.R;
import com.taltelin.mfzjzp.widget.TitleBar;

/**
 * Binding of layout activity_webview: the views the code reads.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  public final TitleBar titleBar;
  public final WebView webView;

  protected ActivityWebviewBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    titleBar = root.findViewById(R.id.titleBar);
    webView = root.findViewById(R.id.webView);
  }
}
