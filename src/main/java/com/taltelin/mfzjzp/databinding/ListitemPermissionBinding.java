/*
 * Holds one list item's title and description text views, found by id under root when the binding
 * is built. Both are final and stay null if their id is absent.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mfzjzp.R;

/**
 * Binding of layout listitem_permission: the views the code reads.
 */
public abstract class ListitemPermissionBinding extends ViewDataBinding {
  public final TextView tvTitle;
  public final TextView tvDesc;

  protected ListitemPermissionBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    tvTitle = root.findViewById(R.id.tvTitle);
    tvDesc = root.findViewById(R.id.tvDesc);
  }
}
