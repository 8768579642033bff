/*
 * Declares the health check screen binding: an included TileBinding in hostLayout, a RecyclerView,
 * and two variables, a BrandResources and a HealthCheckViewModel.
 * Mu7401HealthCheckFragmentBindingImpl is the concrete subclass whose setters fill mBrandResources
 * and mViewModel and whose executeBindings applies them.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BrandResources;
import app.healthcheck.HealthCheckViewModel;

public abstract class Mu7401HealthCheckFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  /**
   * This is the binding of an included layout rather than a plain view; its root view is reached
   * through getRoot.
   */
  public final TileBinding hostLayout;

  public final RecyclerView recyclerView;

  public BrandResources mBrandResources;

  public HealthCheckViewModel mViewModel;

  public Mu7401HealthCheckFragmentBinding(Object _bindingComponent, View _root,
      TileBinding hostLayout, RecyclerView recyclerView) {
    // Two observable local field slots: the subclass uses slot 0 for the view model's LiveData and
    // treats slot 1 as the included binding.
    super(_bindingComponent, _root, 2);
    this.hostLayout = hostLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setBrandResources(BrandResources lifecycleOwner);

  public BrandResources getBrandResources() {
    return mBrandResources;
  }

  public abstract void setViewModel(HealthCheckViewModel viewModel);

    /** Inflates mu74_01_health_check_fragment and binds it through the app's binding mapper. */
    public static Mu7401HealthCheckFragmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<Mu7401HealthCheckFragmentBinding>inflateInternal(inflater, R.layout.mu74_01_health_check_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public HealthCheckViewModel getViewModel() {
        return mViewModel;
    }
}
