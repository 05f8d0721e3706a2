/*
 * Abstract base of the login-account binding: it exposes no views and tells ViewDataBinding it
 * observes no fields.
 */
package com.taltelin.mfzjzp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_login_account.
 */
public abstract class ActivityLoginAccountBinding extends ViewDataBinding {
  protected ActivityLoginAccountBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
