/*
 * Holds a button, an icon, a text and three titles of a usage guide confirmation screen, plus a
 * BrandResources in mViewModel and a ConfirmUsageGuideViewModel in mButtonModel. The views are
 * final and set once by the constructor. The two variables are written through abstract setters
 * and read back by the getters, which return null until a setter has stored a value. inflate
 * creates the concrete binding from the layout.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.selterel.ConfirmUsageGuideViewModel;

public abstract class Mu7312ConfirmUsageGuideFragmentBinding extends ViewDataBinding {

   public static final int DEFAULT_VALUE = 0;

   public final MaterialButton panelButton;

   public final AppCompatImageView panelIcon;

   public final AppCompatTextView panelTitle1;

   public final AppCompatTextView panelText;

   public final AppCompatTextView panelTitle2;

   public final AppCompatTextView panelTitle3;

   public BrandResources mViewModel;
 
   public ConfirmUsageGuideViewModel mButtonModel;
 
   public Mu7312ConfirmUsageGuideFragmentBinding(final Object bindingComponent, final View root, final MaterialButton panelButton, final AppCompatImageView panelIcon, final AppCompatTextView panelTitle1, final AppCompatTextView panelText, final AppCompatTextView panelTitle2, final AppCompatTextView panelTitle3) {
      // One observable local field slot is reserved for this binding in the base class.
      super(bindingComponent, root, 1);
      this.panelButton = panelButton;
      this.panelIcon = panelIcon;
      this.panelTitle1 = panelTitle1;
      this.panelText = panelText;
      this.panelTitle2 = panelTitle2;
      this.panelTitle3 = panelTitle3;
   }
 
   /**
    * Named setViewModel but takes the BrandResources that getViewModel returns; the view model
    * type goes to setButtonModel instead.
    */
   public abstract void setViewModel(final BrandResources mViewModel);
 
   public abstract void setButtonModel(final ConfirmUsageGuideViewModel mButtonModel);

    /** Inflates mu73_12_confirm_usage_guide_fragment and binds it through the app's binding mapper. */
    public static Mu7312ConfirmUsageGuideFragmentBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToParent false, so the caller attaches the root.
        return ViewDataBinding.<Mu7312ConfirmUsageGuideFragmentBinding>inflateInternal(inflater, R.layout.mu73_12_confirm_usage_guide_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public BrandResources getViewModel() {
        return mViewModel;
    }

    public ConfirmUsageGuideViewModel getButtonModel() {
        return mButtonModel;
    }
}
