/*
 * Declares the remaining-time panel binding that the 18phv screen binding holds as
 * airConditionerBinding4. Subclasses store mThemeStyle and mAirConditionerModel through the two
 * abstract setters and read the view fields to update text and colours.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvModel;

/**
 * Base for a panelLayout with three texts, a child view and a constraint panelLayout, bound to
 * MU75_02_AirConditionerInActive18phvModel and BrandResources.
 */
public abstract class Mu7502AirConditionerInActive18phvFragmentRemainingTimeBinding extends ViewDataBinding {

    /**
     * Left null until a subclass setter assigns it.
     */
    public BrandResources mThemeStyle;
    public MU75_02_AirConditionerInActive18phvModel mAirConditionerModel;
    public final AppCompatTextView titleText;
    public final View dividerView;
    public final ConstraintLayout panelLayout;
    public final AppCompatTextView statusText;
    public final AppCompatTextView detailText;

    /**
     * Arguments map in order to title text, divider, panel layout, status text and detail text.
     */
    public Mu7502AirConditionerInActive18phvFragmentRemainingTimeBinding(Object obj, View view, AppCompatTextView appCompatTextView, View view2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // One observable local field slot, so a subclass can observe a single LiveData at slot 0.
        super(obj, view, 1);
        this.titleText = appCompatTextView;
        this.dividerView = view2;
        this.panelLayout = constraintLayout;
        this.statusText = appCompatTextView2;
        this.detailText = appCompatTextView3;
    }

    public abstract void setThemeStyle(BrandResources brandResources);

    public abstract void setAirConditionerModel(MU75_02_AirConditionerInActive18phvModel mU75_02_AirConditionerInActive18phvModel);
}
