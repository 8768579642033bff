/*
 * Gives callers a typed handle on an inflated car rental panel: inflate creates an unattached
 * binding, the concrete subclass supplies setProfile, and getProfile returns whatever mProfile
 * holds, null until a subclass has stored one.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import carrental.RepositoryViewModelFactory;

/**
 * Base holding only the rentCarLayout ConstraintLayout. setProfile takes the RepositoryViewModelFactory to
 * bind.
 */
public abstract class Mu000107CarRentalPanelFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final ConstraintLayout rentCarLayout;

  public RepositoryViewModelFactory mProfile;

  public Mu000107CarRentalPanelFragmentBinding(final Object mBindingComponent, final View rentCarLayout,
      final ConstraintLayout rootLayout) {
    // 0 reserves no observable field slots, so this base registers no LiveData.
    super(mBindingComponent,  rentCarLayout, 0);
    // The ConstraintLayout argument, not the root view, becomes the rentCarLayout field.
    this.rentCarLayout = rootLayout;
  }

  public abstract void setProfile(final RepositoryViewModelFactory Profile);

    public RepositoryViewModelFactory getProfile() {
        return mProfile;
    }

    /** Inflates mu00_01_07_car_rental_panel_fragment and binds it through the app's binding mapper. */
    public static Mu000107CarRentalPanelFragmentBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached view tree, so the caller must
        // add the binding's root to its container.
        return ViewDataBinding.<Mu000107CarRentalPanelFragmentBinding>inflateInternal(inflater, R.layout.mu00_01_07_car_rental_panel_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
