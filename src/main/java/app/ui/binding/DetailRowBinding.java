/*
 * Binds a detail row layout of title, subtitle, value, unit, an icon and seven labels to a
 * reservation item model, a header model and brand style. Views arrive through the constructor and
 * stay fixed. The three bound values live in public fields that the getters read back; the setters
 * are abstract, so how they fill these fields depends on the subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import airconditioner2.AirConditionerSettingViewModel;
import app.aircon.AirConditionerReservationViewModel;
import app.di.BrandResources;

public abstract class DetailRowBinding extends ViewDataBinding {
    public AirConditionerReservationViewModel mItemModel;
    public AirConditionerSettingViewModel mHeaderModel;
    public BrandResources mStyle;
    public final AppCompatTextView mTitle;
    public final AppCompatTextView mSubtitle;
    public final AppCompatTextView mValue;
    public final AppCompatTextView mUnit;
    public final AppCompatImageView mIcon;
    public final AppCompatTextView mLabelFive;
    public final AppCompatTextView mLabelFour;
    public final AppCompatTextView mLabelOne;
    public final AppCompatTextView mLabelSeven;
    public final AppCompatTextView mLabelSix;
    public final AppCompatTextView mLabelThree;
    public final AppCompatTextView mLabelTwo;

    public DetailRowBinding(Object bindingComponent, View root, AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView value, AppCompatTextView unit, AppCompatImageView icon, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive, AppCompatTextView labelSix, AppCompatTextView labelSeven) {
        // 3 is the number of observable local fields the base binding class tracks.
        super(bindingComponent, root, 3);
        this.mTitle = title;
        this.mSubtitle = subtitle;
        this.mValue = value;
        this.mUnit = unit;
        this.mIcon = icon;
        // Label parameters map to fields by position, not by name: labelOne goes to mLabelFive,
        // labelTwo to mLabelFour, labelThree to mLabelOne, labelFour to mLabelSeven, labelFive to
        // mLabelSix, labelSix to mLabelThree and labelSeven to mLabelTwo, so callers must pass
        // views in this parameter order.
        this.mLabelFive = labelOne;
        this.mLabelFour = labelTwo;
        this.mLabelOne = labelThree;
        this.mLabelSeven = labelFour;
        this.mLabelSix = labelFive;
        this.mLabelThree = labelSix;
        this.mLabelTwo = labelSeven;
    }

    public abstract void setItemModel(AirConditionerReservationViewModel aircondreservationsettingviewmodel);

    public abstract void setHeaderModel(AirConditionerSettingViewModel headerViewModel);

    public abstract void setStyle(BrandResources style);

    public AirConditionerReservationViewModel getItemModel() {
        return mItemModel;
    }

    public AirConditionerSettingViewModel getHeaderModel() {
        return mHeaderModel;
    }

    public BrandResources getStyle() {
        return mStyle;
    }
}
