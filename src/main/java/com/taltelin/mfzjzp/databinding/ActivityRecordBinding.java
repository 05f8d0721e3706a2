/*
 * Looks up the date text, finish button and ad container by id under the given root, once, in the
 * constructor. Each field is final, and a field stays null if its id is missing from the inflated
 * layout.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mfzjzp.R;

/**
 * Binding of layout activity_record: the views the code reads.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {
  public final TextView tvDate;
  public final TextView btnFinish;
  public final FrameLayout flAd;

  protected ActivityRecordBinding(DataBindingComponent bindingComponent, View root) {
    // The 0 tells ViewDataBinding that this binding has no observable local fields to track.
    super(bindingComponent, root, 0);
    tvDate = root.findViewById(R.id.tvDate);
    btnFinish = root.findViewById(R.id.btnFinish);
    flAd = root.findViewById(R.id.flAd);
  }
}
