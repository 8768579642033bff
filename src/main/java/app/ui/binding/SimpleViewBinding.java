/*
 * Binds the layout named in inflate. That layout has no child view references, only a brand
 * resource variable. The subclass implements both setViewModel and refreshBindings, and inflate
 * builds the tree through the default binding component.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;

public abstract class SimpleViewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public BrandResources mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public SimpleViewBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setViewModel(BrandResources viewModel);

  /**
   * Declared abstract next to setViewModel, so the subclass decides what this refreshes.
   */
  public abstract void refreshBindings();

    public BrandResources getViewModel() {
        return mViewModel;
    }

    /** Inflates mu16_00_hydrogen_record_loading_fragment and binds it through the app's binding mapper. */
    public static SimpleViewBinding inflate(LayoutInflater inflater) {
        // The root comes back with no parent attached, so the caller must place it in the view
        // hierarchy.
        return ViewDataBinding.<SimpleViewBinding>inflateInternal(inflater, R.layout.mu16_00_hydrogen_record_loading_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
