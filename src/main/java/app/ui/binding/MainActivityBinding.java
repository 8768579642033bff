/*
 * Gives typed access to the ten views of the inflated main_activity layout and carries one
 * MainViewModel variable. inflate builds the instance, setState is implemented by a concrete
 * subclass, and getState returns mState as last stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.main.MainViewModel;
import jp.co.melneren.mytoyotaplus.R;

public abstract class MainActivityBinding extends ViewDataBinding {
  /**
   * A compile-time constant, so readers in other classes get 0 inlined and must be recompiled if
   * the value changes.
   */
  public static final int DEFAULT_VALUE = 0;

  public final AppBarLayout appBar;

  public final ConstraintLayout container;

  public final ProgressBar progressBar;

  public final AppCompatImageView imageView;

  public final MaterialToolbar toolbar;

  public final MaterialToolbar toolbarBottom;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  public final MaterialToolbar footerBar;

  /**
   * Public and non-final, so a direct write bypasses setState. getState returns null until
   * something assigns it.
   */
  public MainViewModel mState;

  /**
   * Each view parameter is stored in the final field of the same name. Three MaterialToolbar and
   * three TextView parameters share types, so passing them out of order compiles.
   */
  public MainActivityBinding(final Object mBindingComponent, final View root,
      final AppBarLayout appBar, final ConstraintLayout container, final ProgressBar progressBar,
      final AppCompatImageView imageView, final MaterialToolbar toolbar,
      final MaterialToolbar toolbarBottom, final TextView titleText, final TextView subtitleText,
      final TextView footerText, final MaterialToolbar footerBar) {
    // 9 is the local field count, sizing the base class's listener slots for observed fields with
    // ids 0 to 8.
    super(mBindingComponent,  root,  9);
    this.appBar = appBar;
    this.container = container;
    this.progressBar = progressBar;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.footerBar = footerBar;
  }

  public abstract void setState(final MainViewModel State);

  public MainViewModel getState() {
    return mState;
  }

  /** Inflates main_activity and binds it through the app's binding mapper (HomeFragmentBinding). */
  public static MainActivityBinding inflate(LayoutInflater inflater) {
    // The root view is returned detached because the parent is null and attachToParent is false.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
