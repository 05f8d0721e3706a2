/*
 * Finds the six home buttons by id under root at construction: the three sizes, more sizes, crop
 * and print. HomeFragment.initView attaches one click listener to each of them. Every field is
 * final, and a field stays null if its id is missing.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mfzjzp.R;

/**
 * Binding of layout fragment_home: the views the code reads.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final TextView btnOneInch;
  public final TextView btnSmallOneInch;
  public final TextView btnTwoInch;
  public final TextView btnMoreSize;
  public final TextView btnCrop;
  public final TextView btnPrint;

  protected FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    btnOneInch = root.findViewById(R.id.btnOneInch);
    btnSmallOneInch = root.findViewById(R.id.btnSmallOneInch);
    btnTwoInch = root.findViewById(R.id.btnTwoInch);
    btnMoreSize = root.findViewById(R.id.btnMoreSize);
    btnCrop = root.findViewById(R.id.btnCrop);
    btnPrint = root.findViewById(R.id.btnPrint);
  }
}
