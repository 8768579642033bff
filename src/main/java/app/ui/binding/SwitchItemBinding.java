/*
 * Declares the views and two variables of a switch row layout for a concrete binding to fill. The
 * constructor assigns each view to its field. The subclass implements the setters, and the getters
 * return what those setters stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import airconditioner.AirConditionerViewModel;
import app.di.BrandResources;

public abstract class SwitchItemBinding extends ViewDataBinding {

    public final AppCompatImageView divider;
    /**
     * Typed as BrandResources; setCar is its abstract setter and getCar reads it.
     */
    public BrandResources mCar;
    public AirConditionerViewModel mPushSettings;
    public final View border;

    public final View detail;

    public final AppCompatTextView detailTitle;

    public final AppCompatTextView imageExpand;

    public final AppCompatTextView title;

    public final SwitchCompat showMenu;

    public final SwitchCompat toggle;

    /**
     * Parameters arrive in binding order, not field order. boxDivider fills border,
     * mainTextView fills detailTitle and subTextView2 fills title.
     */
    public SwitchItemBinding(Object bindingComponent, View root, View boxDivider, View detail, AppCompatTextView mainTextView, AppCompatImageView mainImageView, AppCompatTextView subTextView, SwitchCompat showMenu, AppCompatTextView subTextView2, SwitchCompat toggle) {
        // 6 is the number of observable slots set aside for a subclass to register.
        super(bindingComponent, root, 6);
        this.border = boxDivider;
        this.detail = detail;
        this.detailTitle = mainTextView;
        // The image parameter fills divider, and subTextView fills imageExpand.
        this.divider = mainImageView;
        this.imageExpand = subTextView;
        this.showMenu = showMenu;
        this.title = subTextView2;
        this.toggle = toggle;
    }

    public abstract void setCar(BrandResources brand);

    public abstract void setPushSettings(AirConditionerViewModel handler);

    public BrandResources getCar() {
        return mCar;
    }

    public AirConditionerViewModel getPushSettings() {
        return mPushSettings;
    }
}
