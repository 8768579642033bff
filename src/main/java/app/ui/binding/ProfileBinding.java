package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import carrental.RepositoryViewModelFactory;

/**
 * Base holding only the rentCarLayout ConstraintLayout. setProfile takes the RepositoryViewModelFactory to
 * bind.
 */
public abstract class ProfileBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final ConstraintLayout rentCarLayout;

  public RepositoryViewModelFactory mProfile;

  public ProfileBinding(final Object mBindingComponent, final View rentCarLayout,
      final ConstraintLayout rootLayout) {
    // Zero observable slots, so nothing here is registered for change callbacks.
    super(mBindingComponent,  rentCarLayout, 0);
    this.rentCarLayout = rootLayout;
  }

  public abstract void setProfile(final RepositoryViewModelFactory Profile);

    public RepositoryViewModelFactory getProfile() {
        return mProfile;
    }
}
