/*
 * Declares an abstract data binding around one ConstraintLayout, retryLayout, with a
 * UserProfilePanelViewModel held in mState; a subclass implements setState, and getState returns
 * the stored value.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.profile.panel.UserProfilePanelViewModel;

/**
 * Abstract binding holding retryLayout and the mState value.
 */
public abstract class DiagnosisStateBinding
  extends ViewDataBinding
{
  public static final int stateId = 0;
  /**
   * Null until the subclass setter runs; nothing in this class writes it.
   */
  public UserProfilePanelViewModel mState;
  public final ConstraintLayout retryLayout;
  
  public DiagnosisStateBinding(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout)
  {
    // Reserves one observable-field slot for the binding's change tracking.
    super(paramObject, paramView, 1);
    this.retryLayout = paramConstraintLayout;
  }
  
  public abstract void setState(UserProfilePanelViewModel paramUserProfilePanelViewModel);

    public UserProfilePanelViewModel getState() {
        // Returns the field as it stands, so the result is null before setState has been called.
        return mState;
    }

    /** Inflates mu00_01_01_register_driver_without_telema_panel_fragment and binds it through the app's binding mapper. */
    public static DiagnosisStateBinding inflate(LayoutInflater inflater) {
        // The root is inflated detached from any parent, so the caller must attach it.
        return ViewDataBinding.<DiagnosisStateBinding>inflateInternal(inflater, R.layout.mu00_01_01_register_driver_without_telema_panel_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
