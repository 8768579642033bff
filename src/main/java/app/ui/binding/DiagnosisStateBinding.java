package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.profile.panel.UserProfilePanelViewModel;

/**
 * Abstract binding holding retryLayout and the state value.
 */
public abstract class DiagnosisStateBinding
  extends ViewDataBinding
{
  public static final int stateId = 0;
  public UserProfilePanelViewModel state;
  public final ConstraintLayout retryLayout;
  
  public DiagnosisStateBinding(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout)
  {
    // Reserves one observable slot for subclasses.
    super(paramObject, paramView, 1);
    this.retryLayout = paramConstraintLayout;
  }
  
  public abstract void setState(UserProfilePanelViewModel paramUserProfilePanelViewModel);
}
