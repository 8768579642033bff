package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import remote.airconditioner.startup.AirConditionerStartupViewModel;

/**
 * Base for an air conditioner startup status row.
 */
public abstract class StatusItemBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView unitText;

    public final AppCompatTextView statusText;

    public final AppCompatImageView iconImage;

    public AirConditionerStartupViewModel state;

    public BrandResources settings;

    /**
     * text fills valueText, subTextView2 fills unitText and text2 fills statusText. Subclasses
     * must pass the views in this order.
     */
    public StatusItemBinding(Object obj, View view, AppCompatTextView mainTextView, AppCompatTextView subTextView, AppCompatTextView text, AppCompatTextView subTextView2, AppCompatImageView mainImageView, AppCompatTextView text2) {
        // One local observable slot.
        super(obj, view, 1);
        this.titleText = mainTextView;
        this.subtitleText = subTextView;
        this.valueText = text;
        this.unitText = subTextView2;
        this.iconImage = mainImageView;
        this.statusText = text2;
    }

    public abstract void setState(AirConditionerStartupViewModel state);

    public abstract void setSettings(BrandResources brand);

}
