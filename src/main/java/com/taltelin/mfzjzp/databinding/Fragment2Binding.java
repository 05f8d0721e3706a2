/*
 * Captures four views of the layout by id under root in the constructor: a RecyclerView, a
 * LinearLayout preview container and two ImageViews. The assignment casts each found view to its
 * field's type, so the layout must use matching view classes. A missing id leaves its field null.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltelin.mfzjzp.R;

/**
 * Binding of layout fragment_2: the views the code reads.
 */
public abstract class Fragment2Binding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final LinearLayout llPreview;
  public final ImageView imageLeft;
  public final ImageView imageRight;

  protected Fragment2Binding(DataBindingComponent bindingComponent, View root) {
    // The 0 means no observable local fields for ViewDataBinding to watch.
    super(bindingComponent, root, 0);
    recyclerView = root.findViewById(R.id.recyclerView);
    llPreview = root.findViewById(R.id.llPreview);
    imageLeft = root.findViewById(R.id.imageLeft);
    imageRight = root.findViewById(R.id.imageRight);
  }
}
