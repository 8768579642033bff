/*
 * Holds the views of one status item (title, switch, summary, value and footer texts and an icon)
 * along with the startup view model and brand resources bound to it. The constructor only stores
 * the views, and subclasses implement setState and setSettings to take the two variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import remote.airconditioner.startup.AirConditionerStartupViewModel;

public abstract class StatusItemBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatTextView switchButton;

    public final AppCompatTextView summaryText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView footerText;

    public final AppCompatImageView iconImage;

    public AirConditionerStartupViewModel state;

    public BrandResources settings;

    /**
     * text fills summaryText, subTextView2 fills valueText and text2 fills footerText. Subclasses
     * must pass the views in this order.
     */
    public StatusItemBinding(Object obj, View view, AppCompatTextView mainTextView, AppCompatTextView subTextView, AppCompatTextView text, AppCompatTextView subTextView2, AppCompatImageView mainImageView, AppCompatTextView text2) {
        // The 1 passed to ViewDataBinding reserves one slot for observable local fields.
        super(obj, view, 1);
        this.titleText = mainTextView;
        this.switchButton = subTextView;
        this.summaryText = text;
        this.valueText = subTextView2;
        this.iconImage = mainImageView;
        this.footerText = text2;
    }

    public abstract void setState(AirConditionerStartupViewModel state);

    public abstract void setSettings(BrandResources brand);

}
