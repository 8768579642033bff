/*
 * Holds the views of a confirmation row (text fields, a constraint root layout, a divider and a
 * spacer) and its two variables, a brand resource set and an air conditioner setting view model;
 * an implementation supplies the setters that store and bind them.
 */
package app.ui.binding;

import airconditioner2.AirConditionerSettingViewModel;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.di.BrandResources;

/**
 * Binding of layout mu75_10_remote_air_conditioner_confirmation_startup_fragment_air_con (implemented by BraviBexTimerBinding): views in the order the implementation passes them and named as it names
 * them; variables vehicle, viewModel, as its setters keep them.
 */
public abstract class AirConditionerSettingRowBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView valueText;

    public final View dividerView;

    public final View spacerView;

    public final AppCompatTextView labelText;

    public final AppCompatTextView hintText;

    public final AppCompatTextView actionText;

    public BrandResources vehicle;

    public AirConditionerSettingViewModel viewModel;

    protected AirConditionerSettingRowBinding(Object bindingComponent, View root, AppCompatTextView titleText, ConstraintLayout rootLayout, AppCompatTextView subtitleText, AppCompatTextView valueText, View dividerView, View spacerView, AppCompatTextView labelText, AppCompatTextView hintText, AppCompatTextView actionText) {
        // Reserves one local-field slot for an observable that the implementation registers.
        super(bindingComponent, root, 1);
        // Views are assigned by position, so a subclass must pass them in the order title, root
        // layout, subtitle, value, divider, spacer, label, hint and action.
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.dividerView = dividerView;
        this.spacerView = spacerView;
        this.labelText = labelText;
        this.hintText = hintText;
        this.actionText = actionText;
    }

    public abstract void setVehicle(BrandResources vehicle);

    public abstract void setViewModel(AirConditionerSettingViewModel viewModel);

}
