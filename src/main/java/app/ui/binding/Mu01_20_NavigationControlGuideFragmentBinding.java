/*
 * Declares the views of the navigation control guide layout and two variables whose binding logic
 * lives in a subclass. The constructor stores seventeen views and reserves one observable slot.
 * mColorStyle and mDetailModel remain null until the subclass setters assign them, and the getters
 * just return those fields. Two inflate overloads create the layout: one without a parent, and one
 * where the caller picks the parent and whether to attach.
 */
package app.ui.binding;

import android.view.ViewGroup;
import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.navigation.guide.NavigationControlGuideViewModel;
import app.di.BrandResources;

public abstract class Mu01_20_NavigationControlGuideFragmentBinding extends ViewDataBinding {

    public final View badgeView;
    public final CardView cardView;
    public final ConstraintLayout buttonContainer;
    public final ConstraintLayout iconContainer;
    public final ImageView iconImage;

    public final AppCompatTextView secondLinkText;
    public final AppCompatTextView statusText;
    public final TextView subtitleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView firstLinkText;
    public final AppCompatTextView fourthLinkText;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView footnoteText;
    public final AppCompatTextView thirdLinkText;

    public final TextView captionText;
    public final TextView titleText;

    public final MaterialButton button;

    /**
     * Filled by the subclass's setColorStyle and returned by getColorStyle.
     */
    public BrandResources mColorStyle;

    /**
     * Filled by the subclass's setDetailModel and returned by getDetailModel.
     */
    public NavigationControlGuideViewModel mDetailModel;

    /**
     * Constant 0 that nothing in this class reads.
     */
    public static final int defaultLayoutId = 0;
    /**
     * Arguments come in layout order, not field order. Swapping two views of the same type would
     * still compile but bind the wrong view.
     */
    public Mu01_20_NavigationControlGuideFragmentBinding(Object bindingComponent, View root, ConstraintLayout buttonContainer, View badgeView, MaterialButton button, CardView cardView, TextView subtitleText, TextView captionText, AppCompatTextView statusText, ConstraintLayout iconContainer, AppCompatTextView summaryText, ImageView iconImage, AppCompatTextView descriptionText, AppCompatTextView firstLinkText, AppCompatTextView secondLinkText, TextView titleText, AppCompatTextView footnoteText, AppCompatTextView thirdLinkText, AppCompatTextView fourthLinkText) {
        // The 1 reserves a single observable slot for the subclass.
        super(bindingComponent, root, 1);
        this.buttonContainer = buttonContainer;
        this.badgeView = badgeView;
        this.button = button;
        this.cardView = cardView;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.statusText = statusText;
        this.iconContainer = iconContainer;
        this.summaryText = summaryText;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
        this.firstLinkText = firstLinkText;
        this.secondLinkText = secondLinkText;
        this.titleText = titleText;
        this.footnoteText = footnoteText;
        this.thirdLinkText = thirdLinkText;
        this.fourthLinkText = fourthLinkText;
    }

    public abstract void setColorStyle(BrandResources Status);

    public abstract void setDetailModel(NavigationControlGuideViewModel ppu);

    public BrandResources getColorStyle() {
        return mColorStyle;
    }

    public NavigationControlGuideViewModel getDetailModel() {
        return mDetailModel;
    }

    /** Inflates mu01_20_navigation_control_guide_fragment and binds it through the app's binding mapper. */
    public static Mu01_20_NavigationControlGuideFragmentBinding inflate(LayoutInflater inflater) {
        // A null parent means the root is returned detached, so the caller must add it to a
        // hierarchy itself.
        return ViewDataBinding.<Mu01_20_NavigationControlGuideFragmentBinding>inflateInternal(inflater, R.layout.mu01_20_navigation_control_guide_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the real parent lets the root's layout_ attributes resolve against it. With
     * attachToRoot true, the root is also added to that parent right away.
     */
    public static Mu01_20_NavigationControlGuideFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<Mu01_20_NavigationControlGuideFragmentBinding>inflateInternal(inflater, R.layout.mu01_20_navigation_control_guide_fragment, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
