package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;

/**
 * This layout exposes no views; it has only the brand resource variable and a refresh step that
 * subclasses define.
 */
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

  public abstract void refreshBindings();

    public BrandResources getViewModel() {
        return mViewModel;
    }
}
