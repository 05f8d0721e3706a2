/*
 * Finds the feedback text field and submit button by id under root, once, at construction.
 * SuggestionActivity reads etContent's text when btnSubmit is clicked. A missing id leaves its
 * field null.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mfzjzp.R;

/**
 * Binding of layout activity_suggestion: the views the code reads.
 */
public abstract class ActivitySuggestionBinding extends ViewDataBinding {
  public final EditText etContent;
  public final TextView btnSubmit;

  protected ActivitySuggestionBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    etContent = root.findViewById(R.id.etContent);
    btnSubmit = root.findViewById(R.id.btnSubmit);
  }
}
