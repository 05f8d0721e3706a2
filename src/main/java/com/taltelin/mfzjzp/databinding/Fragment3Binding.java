/*
 * Collects the month label, the calendar, the record button, the previous-month and next-month
 * buttons and an ad container, each by id under root during construction. All six fields are final
 * and are set once; an id the layout lacks leaves its field null.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mfzjzp.R;
import com.haibin.calendarview.CalendarView;

/**
 * Binding of layout fragment_3: the views the code reads.
 */
public abstract class Fragment3Binding extends ViewDataBinding {
  public final TextView tvMonth;
  public final CalendarView calendarView;
  public final TextView btnRecord;
  public final TextView btnPrevMonth;
  public final TextView btnNextMonth;
  public final FrameLayout adContainer;

  protected Fragment3Binding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    tvMonth = root.findViewById(R.id.tvMonth);
    // This CalendarView is the com.haibin.calendarview class, not android.widget.CalendarView, so
    // the layout must declare that class or the cast on assignment throws.
    calendarView = root.findViewById(R.id.calendarView);
    btnRecord = root.findViewById(R.id.btnRecord);
    btnPrevMonth = root.findViewById(R.id.btnPrevMonth);
    btnNextMonth = root.findViewById(R.id.btnNextMonth);
    adContainer = root.findViewById(R.id.adContainer);
  }
}
