/*
 * Declares the abstract binding for mu07_27_license_rank_change_fragment. It holds eleven views as
 * final fields: three buttons, two shapeable images, four AppCompatTextViews and two divider
 * Views. It also holds two variables, a LicenseRankChangeViewModel in mViewModel and a
 * BrandResources in mSettingModel, which only subclass setters or direct writes fill.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.di.BrandResources;
import app.authority.license2.LicenseRankChangeViewModel;

public abstract class Mu0727LicenseRankChangeFragmentBinding extends ViewDataBinding {
    public static final int includeIndex;
    static {
        includeIndex = 0;
    }
    public final MaterialButton actionButton;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ShapeableImageView iconImage;
    public final AppCompatTextView titleText;
    public final View bottomDivider;
    public final AppCompatTextView hintText;
    public final View topDivider;
    public final AppCompatTextView unitText;
    public final ShapeableImageView statusImage;
    public final AppCompatTextView valueText;
    /**
     * Public mutable variable fields, null until stored; writing them directly skips any rebind a
     * subclass setter would request.
     */
    public LicenseRankChangeViewModel mViewModel;
    public BrandResources mSettingModel;

    /**
     * Parameters run in a different order from the field declarations, with the dividers first and
     * hintText last. A subclass must follow this parameter order, since the two Views, three
     * buttons and four text views are told apart only by position.
     */
    public Mu0727LicenseRankChangeFragmentBinding(Object bindingComponent, View root, View topDivider, View bottomDivider, AppCompatTextView titleText, MaterialButton primaryButton, ShapeableImageView iconImage, MaterialButton secondaryButton, ShapeableImageView statusImage, AppCompatTextView valueText, AppCompatTextView unitText, MaterialButton actionButton, AppCompatTextView hintText) {
        // Reserves two observable-field slots for the subclass.
        super(bindingComponent, root, 2);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.iconImage = iconImage;
        this.secondaryButton = secondaryButton;
        this.statusImage = statusImage;
        this.valueText = valueText;
        this.unitText = unitText;
        this.actionButton = actionButton;
        this.hintText = hintText;
        
    }

    /**
     * Setters are abstract, so mViewModel and mSettingModel, and the getters below, stay null
     * until a subclass stores them.
     */
    public abstract void setViewModel(LicenseRankChangeViewModel mViewModel);
    
    public abstract void setSettingModel(BrandResources mSettingModel);
    

    public LicenseRankChangeViewModel getViewModel() {
        return mViewModel;
    }

    public BrandResources getSettingModel() {
        return mSettingModel;
    }

    /** Inflates mu07_27_license_rank_change_fragment and binds it through the app's binding mapper. */
    public static Mu0727LicenseRankChangeFragmentBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and the
        // caller attaches it.
        return ViewDataBinding.<Mu0727LicenseRankChangeFragmentBinding>inflateInternal(inflater, R.layout.mu07_27_license_rank_change_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
