/*
 * Declares typed handles for the twelve views of the inflated mu98_20_setting_car_finder_fragment
 * layout, plus two data variables. A caller gets an instance from inflate, reaches the views
 * through the final fields, and hands data over through setPresenter and setState, which a
 * concrete subclass implements. getPresenter and getState only read back mPresenter and mState.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.settings.galnedex.GalneDexViewModel;

/**
 * Binding for a scrolling panel with two switches and an action button, fed by a
 * GalneDexViewModel and BrandResources.
 */
public abstract class MU9820SettingCarFinderFragmentBinding extends ViewDataBinding {

    // variables
    public GalneDexViewModel mPresenter;
    /**
     * Public and non-final, like mPresenter, so any code can overwrite it without calling
     * setState. getState returns whatever was written last, or null if nothing was.
     */
    public BrandResources mState;            // state

    // UIコンポーネント
    public final View rootView;
    public final MaterialButton actionButton;
    public final AppCompatTextView labelPrimary;
    public final AppCompatTextView labelSecondary;
    public final ImageView iconView;
    public final SwitchCompat toggleFirst;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView labelTertiary;
    public final SwitchCompat toggleSecond;
    public final AppCompatTextView labelQuaternary;
    public final ScrollView scrollContainer;
    public final AppCompatTextView labelFooter;

    /**
     * Each view parameter is stored in the final field of the same name, so the views are fixed
     * for the life of the binding. Two SwitchCompat and five AppCompatTextView parameters share a
     * type, so passing them in the wrong position still compiles.
     */
    public MU9820SettingCarFinderFragmentBinding(Object bindingComponent, View root,
                              View rootView, MaterialButton actionButton,
                              AppCompatTextView labelPrimary, AppCompatTextView labelSecondary,
                              ImageView iconView, SwitchCompat toggleFirst,
                              ConstraintLayout contentLayout, AppCompatTextView labelTertiary,
                              SwitchCompat toggleSecond, AppCompatTextView labelQuaternary,
                              ScrollView scrollContainer, AppCompatTextView labelFooter) {
        // The third argument is the local field count (6 here). ViewDataBinding sizes its
        // per-field listener slots from it, so the subclass can observe fields with ids 0 to 5
        // only.
        super(bindingComponent, root, 6);
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.labelPrimary = labelPrimary;
        this.labelSecondary = labelSecondary;
        this.iconView = iconView;
        this.toggleFirst = toggleFirst;
        this.contentLayout = contentLayout;
        this.labelTertiary = labelTertiary;
        this.toggleSecond = toggleSecond;
        this.labelQuaternary = labelQuaternary;
        this.scrollContainer = scrollContainer;
        this.labelFooter = labelFooter;
    }

    public abstract void setState(BrandResources state);

    public abstract void setPresenter(GalneDexViewModel galneDexViewModel);

    /** Inflates mu98_20_setting_car_finder_fragment and binds it through the app's binding mapper. */
    public static MU9820SettingCarFinderFragmentBinding inflate(LayoutInflater inflater) {
        // The null parent and attachToParent false leave the returned root detached, so the caller
        // must add it to a container itself. getDefaultComponent supplies whatever component was
        // last installed through DataBindingUtil.setDefaultComponent, possibly null.
        return ViewDataBinding.<MU9820SettingCarFinderFragmentBinding>inflateInternal(inflater, R.layout.mu98_20_setting_car_finder_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the stored field as is, not a value read from the views. It is null until a
     * presenter has been stored.
     */
    public GalneDexViewModel getPresenter() {
        return mPresenter;
    }

    public BrandResources getState() {
        return mState;
    }
}
