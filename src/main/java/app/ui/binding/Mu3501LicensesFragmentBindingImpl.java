/*
 * Concrete binding for the licenses layout, whose only view is a WebView. It has no variables and
 * no observed fields, so its dirty flags only track whether the initial pass has run, and
 * executeBindings just clears them.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.melneren.mytoyotaplus.R;

public final class Mu3501LicensesFragmentBindingImpl extends WebViewBinding {
  public long dirtyFlags;

  public Mu3501LicensesFragmentBindingImpl(DataBindingComponent bindingComponent,
      View bindingRoot) {
    super(bindingComponent, bindingRoot,
        (WebView) ViewDataBinding.mapBindings(bindingComponent, bindingRoot, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    this.webView.setTag(null);
    bindingRoot.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only bit this binding uses.
      dirtyFlags  = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so no change can make this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind; afterwards hasPendingBindings returns false.
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        // Reports success for every id and stores nothing.
        return variableSet;
    }
}
