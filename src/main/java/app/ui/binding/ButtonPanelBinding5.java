/*
 * Holds the views and the three bound values of a panel layout that stacks five nested panel
 * bindings, an action button and a footer row. The constructor takes the views in a fixed order
 * and keeps each in a final field. The setters are abstract, so how the model fields get filled
 * depends on the subclass, while the getters only read those fields back.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import airconditioner2.AirConditionerSettingViewModel;
import app.seltador.AirConditionerViewModel;
import app.di.BrandResources;

public abstract class ButtonPanelBinding5 extends ViewDataBinding {
    public final ItemHeaderBinding mFirstPanel;
    public final BaseTextBinding mSecondPanel;
    public final DetailTextBinding2 mThirdPanel;
    public final ListRowBinding mFourthPanel;
    public final ImageTextLayoutBinding mFifthPanel;
    public final MaterialButton mActionButton;
    public final AirConditionerLowTempRowBinding mFooter;

    /**
     * Starts null and stays so until a setter or other code assigns it; getDetailModel returns it
     * as is.
     */
    public AirConditionerViewModel mDetailModel;
    public AirConditionerSettingViewModel mHeaderModel;
    public BrandResources mStyle;

    public static final int NO_FLAG = 0;

    public ButtonPanelBinding5(Object bindingComponent, View root, ItemHeaderBinding panel, BaseTextBinding row, DetailTextBinding2 details, ListRowBinding rows, ImageTextLayoutBinding imageTextPanel, MaterialButton button, AirConditionerLowTempRowBinding footer) {
        // The 8 passed on is the count of observable local fields the data binding base class
        // tracks for this layout.
        super(bindingComponent, root, 8);
        this.mFirstPanel = panel;
        this.mSecondPanel = row;
        this.mThirdPanel = details;
        this.mFourthPanel = rows;
        this.mFifthPanel = imageTextPanel;
        this.mActionButton = button;
        this.mFooter = footer;
    }

    public abstract void setDetailModel(AirConditionerViewModel model);

    public abstract void setHeaderModel(AirConditionerSettingViewModel model);

    public abstract void setStyle(BrandResources style);

    public AirConditionerViewModel getDetailModel() {
        return mDetailModel;
    }

    public AirConditionerSettingViewModel getHeaderModel() {
        return mHeaderModel;
    }

    public BrandResources getStyle() {
        return mStyle;
    }
}
