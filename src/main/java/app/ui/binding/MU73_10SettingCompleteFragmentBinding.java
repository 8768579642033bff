/*
 * Declares the base of the setting completion binding. Six views arrive through the constructor
 * and stay fixed. A BrandResources and an AlvoNexViewModel are held in public fields that the
 * getters read back. The abstract setters leave it to a subclass to store the values and rebind,
 * and MU73_10SettingCompleteFragmentBindingImpl below does that.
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
import alvonex.AlvoNexViewModel;

/**
 * Base for a layout with a actionButton, two images and three texts, bound to a AlvoNexViewModel
 * and BrandResources.
 */
public abstract class MU73_10SettingCompleteFragmentBinding extends ViewDataBinding {

    /**
     * Blank final, set to 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;
    public BrandResources mThemeStyle;
    public AlvoNexViewModel mPanelModel;
    public final MaterialButton actionButton;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;

    static {
        DEFAULT_VALUE = 0;
    }

    public MU73_10SettingCompleteFragmentBinding(Object obj, View view, MaterialButton materialButton, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // Reserves four observable slots, indexes 0 to 3; the implementation below uses them for
        // the view model's four LiveData fields.
        super(obj, view, 4);
        this.actionButton = materialButton;
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.detailText = appCompatTextView3;
    }

    /**
     * The implementation stores the value, marks bit 0x20 and requests a rebind, which reapplies
     * only the theme colors.
     */
    public abstract void setThemeStyle(BrandResources brandResources);

    /**
     * The implementation stores the value and marks bit 0x10, which moves the four LiveData
     * registrations to the new model.
     */
    public abstract void setPanelModel(AlvoNexViewModel alvoNexViewModel);

    public BrandResources getThemeStyle() {
        return mThemeStyle;
    }

    public AlvoNexViewModel getPanelModel() {
        return mPanelModel;
    }

    /** Inflates mu73_10_setting_complete_fragment and binds it through the app's binding mapper. */
    public static MU73_10SettingCompleteFragmentBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view itself.
        return ViewDataBinding.<MU73_10SettingCompleteFragmentBinding>inflateInternal(inflater, R.layout.mu73_10_setting_complete_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
