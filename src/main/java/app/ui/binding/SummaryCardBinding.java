package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.model.summary.GrantingElmeVioViewModel;

/**
 * Binding for a summary layout of twenty-one views, bound to GrantingElmeVioViewModel.
 */
public abstract class SummaryCardBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final ImageView heroImage;

  public final ImageView avatarImage;

  public final TextView nameText;

  public final ConstraintLayout infoContainer;

  public final View separator;

  public final MaterialButton actionButton;

  public final CardView firstCard;

  public final CardView secondCard;

  public final CardView thirdCard;

  public final ImageView firstIcon;

  public final ConstraintLayout iconContainer;

  public final ImageView secondIcon;

  public final TextView firstLabel;

  public final ImageView thirdIcon;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final ImageView fourthIcon;

  public final TextView fourthLabel;

  public final TextView valueText;

  public final TextView detailText;

  public final TextView footerText;

  /**
   * Public and non-final, so it can be read or reassigned directly as well as through the setter.
   */
  public BrandResources mLifecycleOwner;

  public GrantingElmeVioViewModel mViewModel;

  /**
   * Icons and labels interleave in this parameter list (firstIcon, iconContainer, secondIcon,
   * firstLabel, thirdIcon and so on). Callers must follow this exact order, because swapping
   * same-type neighbours still compiles but binds the wrong views.
   */
  public SummaryCardBinding(Object _bindingComponent, View _root,
      ImageView heroImage, ImageView avatarImage, TextView nameText,
      ConstraintLayout infoContainer, View separator, MaterialButton actionButton,
      CardView firstCard, CardView secondCard, CardView thirdCard, ImageView firstIcon,
      ConstraintLayout iconContainer, ImageView secondIcon, TextView firstLabel,
      ImageView thirdIcon, TextView secondLabel, TextView thirdLabel, ImageView fourthIcon,
      TextView fourthLabel, TextView valueText, TextView detailText, TextView footerText) {
    // One observable field is tracked, so listener id 0 is the only valid slot.
    super(_bindingComponent, _root, 1);
    this.heroImage = heroImage;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.infoContainer = infoContainer;
    this.separator = separator;
    this.actionButton = actionButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.firstIcon = firstIcon;
    this.iconContainer = iconContainer;
    this.secondIcon = secondIcon;
    this.firstLabel = firstLabel;
    this.thirdIcon = thirdIcon;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthIcon = fourthIcon;
    this.fourthLabel = fourthLabel;
    this.valueText = valueText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  public abstract void setLifecycleOwner(BrandResources lifecycleOwner);

  public abstract void setViewModel(GrantingElmeVioViewModel viewModel);
}
