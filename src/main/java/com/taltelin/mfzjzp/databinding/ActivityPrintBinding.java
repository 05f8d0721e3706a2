/*
 * Resolves the print screen's views once against root and keeps them in final fields: the title
 * bar, a layout label, three tab labels, the print container, the photo list and the save button.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltelin.mfzjzp.R;
import com.taltelin.mfzjzp.widget.TitleBar;

/**
 * Binding of layout activity_print: the views the code reads.
 */
public abstract class ActivityPrintBinding extends ViewDataBinding {
  public final TitleBar titleBar;
  public final TextView tvLayout;
  public final TextView tabFirst;
  public final TextView tabSecond;
  public final TextView tabThird;
  public final FrameLayout printContainer;
  public final RecyclerView rvPhoto;
  public final TextView btnSave;

  /**
   * Lookups run after the parent constructor with zero observed fields; nothing checks the
   * results, so an id missing from root leaves its field null.
   */
  protected ActivityPrintBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    titleBar = root.findViewById(R.id.titleBar);
    tvLayout = root.findViewById(R.id.tvLayout);
    tabFirst = root.findViewById(R.id.tabFirst);
    tabSecond = root.findViewById(R.id.tabSecond);
    tabThird = root.findViewById(R.id.tabThird);
    printContainer = root.findViewById(R.id.printContainer);
    rvPhoto = root.findViewById(R.id.rvPhoto);
    btnSave = root.findViewById(R.id.btnSave);
  }
}
