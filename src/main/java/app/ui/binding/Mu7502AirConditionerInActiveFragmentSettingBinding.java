/*
 * Declares the binding contract for the inactive air-conditioner settings screen. It holds eleven
 * view references, captured once by the constructor, and two bindable variables: a brand-resource
 * state and a screen model. The setters for the two variables are abstract, so a concrete subclass
 * decides how they are stored. The getters simply return the fields, which read null until
 * something assigns them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel;

public abstract class Mu7502AirConditionerInActiveFragmentSettingBinding extends ViewDataBinding {

    // variables
    public BrandResources mState;                            // state
    public MU75_02_AirConditionerInActiveModel mViewModel;

    // UIコンポーネント
    public final AppCompatTextView titleText;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView statusText;
    public final AppCompatTextView messageText;
    public final View dividerView;
    public final ConstraintLayout contentLayout;
    public final LinearLayout buttonRow;
    public final AppCompatTextView actionOneText;
    public final AppCompatTextView actionTwoText;
    public final AppCompatTextView actionThreeText;
    public final AppCompatTextView actionFourText;

    public Mu7502AirConditionerInActiveFragmentSettingBinding(Object bindingComponent, View root,
                                          AppCompatTextView titleText,
                                          ConstraintLayout headerLayout,
                                          AppCompatTextView statusText,
                                          AppCompatTextView messageText,
                                          View dividerView,
                                          ConstraintLayout contentLayout,
                                          LinearLayout buttonRow,
                                          AppCompatTextView actionOneText,
                                          AppCompatTextView actionTwoText,
                                          AppCompatTextView actionThreeText,
                                          AppCompatTextView actionFourText) {
        // The 4 tells ViewDataBinding how many observable local-field slots to allocate, so an
        // implementation can register up to four observed objects, in slots 0 to 3.
        super(bindingComponent, root, 4);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.statusText = statusText;
        this.messageText = messageText;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.buttonRow = buttonRow;
        this.actionOneText = actionOneText;
        this.actionTwoText = actionTwoText;
        this.actionThreeText = actionThreeText;
        this.actionFourText = actionFourText;
    }

    /**
     * Because this is abstract, the implementing class decides how the value is stored and whether
     * a rebind is requested.
     */
    public abstract void setState(BrandResources state);

    public abstract void setViewModel(MU75_02_AirConditionerInActiveModel viewModel);

    public BrandResources getState() {
        return mState;
    }

    public MU75_02_AirConditionerInActiveModel getViewModel() {
        return mViewModel;
    }
}
