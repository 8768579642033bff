package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import airconditioner.AirConditionerViewModel;
import app.di.BrandResources;

/**
 * Base for the defroster row bindings. Subclasses supply the setters.
 */
public abstract class SwitchItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;
    public BrandResources settings;
    public AirConditionerViewModel itemData;
    public final View topDivider;

    public final View bottomDivider;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView descriptionText;

    public final SwitchCompat primarySwitch;

    public final SwitchCompat secondarySwitch;

    /**
     * Parameters arrive in binding order, not field order. boxDivider fills topDivider,
     * mainTextView fills titleText and subTextView2 fills descriptionText.
     */
    public SwitchItemBinding(Object bindingComponent, View root, View boxDivider, View bottomDivider, AppCompatTextView mainTextView, AppCompatImageView mainImageView, AppCompatTextView subTextView, SwitchCompat primarySwitch, AppCompatTextView subTextView2, SwitchCompat secondarySwitch) {
        // 6 is the number of local observable slots for subclasses.
        super(bindingComponent, root, 6);
        this.topDivider = boxDivider;
        this.bottomDivider = bottomDivider;
        this.titleText = mainTextView;
        this.iconImage = mainImageView;
        this.subtitleText = subTextView;
        this.primarySwitch = primarySwitch;
        this.descriptionText = subTextView2;
        this.secondarySwitch = secondarySwitch;
    }

    public abstract void setSettings(BrandResources brand);

    public abstract void setHandler(AirConditionerViewModel handler);

}
