/*
 * Binds a splash layout that holds a single logo image to an MU21_01_SplashViewModel, which a
 * concrete subclass takes through the abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel;

public abstract class SplashScreenBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final AppCompatImageView logoImage;

  public MU21_01_SplashViewModel mViewModel;

  public SplashScreenBinding(Object _bindingComponent, View _root,
      AppCompatImageView logoImage) {
    // Zero observable local fields are tracked, so ViewDataBinding registers no field listeners
    // for this binding.
    super(_bindingComponent, _root, 0);
    this.logoImage = logoImage;
  }

  public abstract void setViewModel(MU21_01_SplashViewModel viewModel);

  public MU21_01_SplashViewModel getViewModel() {
    return mViewModel;
  }
}
