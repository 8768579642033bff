/*
 * Holds references to the views of a summary screen and two bindable variables, a BrandResources
 * value and a GrantingElmeVioViewModel. The static inflate method builds an instance from a layout
 * resource, while the constructor only stores views it is handed. The abstract setters take the
 * variables, and both getters return whatever the fields hold, which is null until assigned.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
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

  public final ImageView firstFlowIcon;

  public final ImageView secondFlowIcon;

  public final TextView nameText;

  public final ConstraintLayout buttonContainer;

  public final View separator;

  public final MaterialButton actionButton;

  public final CardView firstCard;

  public final CardView secondCard;

  public final CardView thirdCard;

  public final ImageView heroImage;

  public final ConstraintLayout iconContainer;

  public final ImageView firstIcon;

  public final TextView firstLabel;

  public final ImageView secondIcon;

  public final TextView secondLabel;

  public final TextView secondDescriptionText;

  public final ImageView thirdIcon;

  public final TextView thirdLabel;

  public final TextView valueText;

  public final TextView detailText;

  public final TextView footerText;

  /**
   * Read back by getBrand; nothing in this class assigns it, so it is null until a subclass setter
   * or other code does.
   */
  public BrandResources mBrand;

  public GrantingElmeVioViewModel mViewModel;

  /**
   * Icons and labels interleave in this parameter list (heroImage, iconContainer, firstIcon,
   * firstLabel, secondIcon and so on). Callers must follow this exact order, because swapping
   * same-type neighbours still compiles but binds the wrong views.
   */
  public SummaryCardBinding(Object _bindingComponent, View _root,
      ImageView firstFlowIcon, ImageView secondFlowIcon, TextView nameText,
      ConstraintLayout buttonContainer, View separator, MaterialButton actionButton,
      CardView firstCard, CardView secondCard, CardView thirdCard, ImageView heroImage,
      ConstraintLayout iconContainer, ImageView firstIcon, TextView firstLabel,
      ImageView secondIcon, TextView secondLabel, TextView secondDescriptionText, ImageView thirdIcon,
      TextView thirdLabel, TextView valueText, TextView detailText, TextView footerText) {
    // One observable local field is tracked by ViewDataBinding for this binding.
    super(_bindingComponent, _root, 1);
    this.firstFlowIcon = firstFlowIcon;
    this.secondFlowIcon = secondFlowIcon;
    this.nameText = nameText;
    this.buttonContainer = buttonContainer;
    this.separator = separator;
    this.actionButton = actionButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.heroImage = heroImage;
    this.iconContainer = iconContainer;
    this.firstIcon = firstIcon;
    this.firstLabel = firstLabel;
    this.secondIcon = secondIcon;
    this.secondLabel = secondLabel;
    this.secondDescriptionText = secondDescriptionText;
    this.thirdIcon = thirdIcon;
    this.thirdLabel = thirdLabel;
    this.valueText = valueText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  public abstract void setBrand(BrandResources brand);

  public abstract void setViewModel(GrantingElmeVioViewModel viewModel);

    /**
     * Reads mViewModel as last assigned, with no copy, so it is null before any assignment.
     */
    public GrantingElmeVioViewModel getViewModel() {
        return mViewModel;
    }

    /** Inflates mu37_05_granting_authority_guide_fragment and binds it through the app's binding mapper. */
    public static SummaryCardBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false yields a view tree that is not attached
        // anywhere, so the caller must add getRoot() to a container itself. The explicit type
        // argument fixes the generic result as SummaryCardBinding without a cast, and the
        // component from DataBindingUtil.getDefaultComponent() is passed on as the new binding's
        // component.
        return ViewDataBinding.<SummaryCardBinding>inflateInternal(inflater, R.layout.mu37_05_granting_authority_guide_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public BrandResources getBrand() {
        return mBrand;
    }
}
