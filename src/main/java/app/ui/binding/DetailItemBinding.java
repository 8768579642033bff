/*
 * Holds the views of one detail row (a content layout, top and bottom dividers and seven text
 * views) along with the air conditioner setting view model and brand resources bound to it. The
 * constructor only stores the views it is given, and subclasses implement setViewModel and
 * setSettings to take the two variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import airconditioner2.AirConditionerSettingViewModel;

public abstract class DetailItemBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public final View topDivider;

    public final View bottomDivider;

    public final AppCompatTextView nameText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView unitText;

    public final AppCompatTextView labelText;

    public final AppCompatTextView detailText;

    public final AppCompatTextView statusText;

    public AirConditionerSettingViewModel viewModel;
    public BrandResources settings;

    /**
     * Parameter and field names differ: title goes to nameText, value to valueText, text to
     * detailText and status to statusText. The 1 passed to ViewDataBinding reserves one observable
     * local field slot.
     */
    public DetailItemBinding(Object obj, View view,AppCompatTextView title,ConstraintLayout contentLayout, AppCompatTextView value, AppCompatTextView unit, View topDivider, View bottomDivider, AppCompatTextView label, AppCompatTextView text, AppCompatTextView status) {
        super(obj, view, 1);
        this.nameText = title;
        this.contentLayout = contentLayout;
        this.valueText = value;
        this.unitText = unit;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.labelText = label;
        this.detailText = text;
        this.statusText = status;
    }

    public abstract void setViewModel(AirConditionerSettingViewModel airConditionerSettingViewModel);

    public abstract void setSettings(BrandResources brandResources);


}
