package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import carrental.RepositoryViewModelFactory;

/**
 * Base holding only the root ConstraintLayout. setProfile takes the RepositoryViewModelFactory to
 * bind.
 */
public abstract class ProfileBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final ConstraintLayout root;

  public RepositoryViewModelFactory profile;

  public ProfileBinding(final Object mBindingComponent, final View root,
      final ConstraintLayout rootLayout) {
    // Zero observable slots, so nothing here is registered for change callbacks.
    super(mBindingComponent,  root, 0);
    this.root = rootLayout;
  }

  public abstract void setProfile(final RepositoryViewModelFactory Profile);
}
