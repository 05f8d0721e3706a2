// Stand-in for the androidx.databinding runtime (not served here): a binding holds the root view of
// its layout; setting a variable is left to each binding.
package androidx.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
  private final View mRoot;

  protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    mRoot = root;
  }

  public View getRoot() {
    return mRoot;
  }

  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  /** A binding that shows LiveData observes it with this owner. */
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
  }
}
