/*
 * Holds the view references and bound models for one row layout built with Android data binding. A
 * concrete subclass passes the twelve views (eleven texts and one icon) to the constructor and
 * implements the three setters, which receive the models the layout reads. The view fields are
 * final and assigned once at construction, while the model fields stay public and mutable so the
 * setters can replace them at any time.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;
import app.seltador.AirConditionerViewModel;

public abstract class AirConditionerDefrosterRowBinding extends ViewDataBinding {
    public AirConditionerViewModel detailModel;
    public BrandResources itemModel;
    public AirConditionerSettingViewModel footerModel;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView labelText;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView statusText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView codeText;
    public final AppCompatTextView summaryText;

    public AirConditionerDefrosterRowBinding(Object _bindingComponent, View _root, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView labelText, AppCompatImageView iconImage, AppCompatTextView statusText, AppCompatTextView dateText, AppCompatTextView timeText, AppCompatTextView amountText, AppCompatTextView noteText, AppCompatTextView codeText, AppCompatTextView summaryText) {
        // The 3 passed to ViewDataBinding is the number of observable local fields this binding
        // reserves for change tracking.
        super(_bindingComponent, _root, 3);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.statusText = statusText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.noteText = noteText;
        this.codeText = codeText;
        this.summaryText = summaryText;
    }

    /**
     * Left to the concrete binding, which decides how the passed model is stored and when the
     * views are refreshed from it.
     */
    public abstract void setDetailModel(AirConditionerViewModel detailModel);

    public abstract void setFooterModel(AirConditionerSettingViewModel footerModel);

    public abstract void setItemModel(BrandResources itemModel);
}
