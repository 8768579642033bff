/*
 * Exposes the twenty-six views of the inflated mu99_01_ops_plus_landing_page_fragment layout as
 * final fields and holds two data variables, a BrandResources and a LandingPageViewModel. inflate
 * creates the instance, and callers then pass data through setThemeStyle and setCardModel, which a
 * concrete subclass implements. No getters are declared, so code that needs the current variables
 * reads the public themeStyle and cardModel fields directly.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.di.BrandResources;
import app.landing.LandingPageViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout mu99_01_ops_plus_landing_page_fragment (implemented by OpsPlusPageBinding): views in the order the implementation passes them and named as it names
 * them; variables themeStyle, cardModel, as its setters keep them.
 */
public abstract class MU99_01_OpsPlusLandingPageFragmentBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final ConstraintLayout linkLayout;

    public final AppCompatImageView headerIconImageView;

    public final TextView headerTitleTextView;

    public final ConstraintLayout descriptionLayout;

    public final AppCompatImageView imageView4;

    public final AppCompatImageView lock;

    /**
     * Typed as plain View, not a specific widget, so only View methods are available without a
     * cast. The same holds for topConstraintLayout despite its name.
     */
    public final View mboVoucherCodeDescriptionView;

    public final TextView textView20;

    public final TextView textView3;

    public final CardView cardMain;

    public final View topConstraintLayout;

    public final TextView textView21;

    public final ConstraintLayout headerLayout;

    public final TextView dateCounterTextView;

    public final AppCompatImageView dateIconImageView;

    public final TextView dateLabelView;

    public final ConstraintLayout summaryFrame;

    public final TextView selectLabelTextView;

    public final TextView selectUnitTextView;

    public final TextView selectValuePrefix;

    public final TextView selectValueTextView;

    public final AppCompatTextView selectFieldDescription;

    public final AppCompatTextView selectNoteView;

    public final TextView selectPriceView;

    /**
     * Public, non-final and without a getter, like cardModel. It is null until the subclass setter
     * or other code assigns it, and a direct write skips whatever setThemeStyle does.
     */
    public BrandResources themeStyle;

    public LandingPageViewModel cardModel;

    /**
     * Protected, so instances come only from subclasses or from classes in this package. The
     * twenty-six views arrive in field declaration order and are stored one for one. The many
     * TextView and ConstraintLayout parameters share types, so a positional slip still compiles.
     */
    protected MU99_01_OpsPlusLandingPageFragmentBinding(Object bindingComponent, View root, MaterialButton primaryButton, MaterialButton secondaryButton, ConstraintLayout linkLayout, AppCompatImageView headerIconImageView, TextView headerTitleTextView, ConstraintLayout descriptionLayout, AppCompatImageView imageView4, AppCompatImageView lock, View mboVoucherCodeDescriptionView, TextView textView20, TextView textView3, CardView cardMain, View topConstraintLayout, TextView textView21, ConstraintLayout headerLayout, TextView dateCounterTextView, AppCompatImageView dateIconImageView, TextView dateLabelView, ConstraintLayout summaryFrame, TextView selectLabelTextView, TextView selectUnitTextView, TextView selectValuePrefix, TextView selectValueTextView, AppCompatTextView selectFieldDescription, AppCompatTextView selectNoteView, TextView selectPriceView) {
        // 8 is the local field count. It sizes the base class's listener slots, so the subclass
        // can observe fields with ids 0 to 7 only.
        super(bindingComponent, root, 8);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.linkLayout = linkLayout;
        this.headerIconImageView = headerIconImageView;
        this.headerTitleTextView = headerTitleTextView;
        this.descriptionLayout = descriptionLayout;
        this.imageView4 = imageView4;
        this.lock = lock;
        this.mboVoucherCodeDescriptionView = mboVoucherCodeDescriptionView;
        this.textView20 = textView20;
        this.textView3 = textView3;
        this.cardMain = cardMain;
        this.topConstraintLayout = topConstraintLayout;
        this.textView21 = textView21;
        this.headerLayout = headerLayout;
        this.dateCounterTextView = dateCounterTextView;
        this.dateIconImageView = dateIconImageView;
        this.dateLabelView = dateLabelView;
        this.summaryFrame = summaryFrame;
        this.selectLabelTextView = selectLabelTextView;
        this.selectUnitTextView = selectUnitTextView;
        this.selectValuePrefix = selectValuePrefix;
        this.selectValueTextView = selectValueTextView;
        this.selectFieldDescription = selectFieldDescription;
        this.selectNoteView = selectNoteView;
        this.selectPriceView = selectPriceView;
    }

    /**
     * Abstract, so it is the subclass that decides whether themeStyle is assigned and which views
     * are refreshed.
     */
    public abstract void setThemeStyle(BrandResources themeStyle);

    public abstract void setCardModel(LandingPageViewModel cardModel);

    /** Inflates mu99_01_ops_plus_landing_page_fragment and binds it through the app's binding mapper. */
    public static MU99_01_OpsPlusLandingPageFragmentBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the root view is detached and the
        // caller attaches it. The binding component is DataBindingUtil's current default, which
        // may be null.
        return ViewDataBinding.<MU99_01_OpsPlusLandingPageFragmentBinding>inflateInternal(inflater, R.layout.mu99_01_ops_plus_landing_page_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
