/*
 * Looks up the more-size layout's three tab labels and its ViewPager once, in the constructor, and
 * keeps them as final fields.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.taltelin.mfzjzp.R;

/**
 * Binding of layout activity_more_size: the views the code reads.
 */
public abstract class ActivityMoreSizeBinding extends ViewDataBinding {
  public final TextView tabOne;
  public final TextView tabTwo;
  public final TextView tabThree;
  public final ViewPager viewPager;

  protected ActivityMoreSizeBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // findViewById gives null for an id that root does not contain, and these fields keep that
    // null.
    tabOne = root.findViewById(R.id.tabOne);
    tabTwo = root.findViewById(R.id.tabTwo);
    tabThree = root.findViewById(R.id.tabThree);
    viewPager = root.findViewById(R.id.viewPager);
  }
}
