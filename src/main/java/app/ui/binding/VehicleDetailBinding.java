package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.carlog.CarLogData;
import app.lorrolin.LorroLinViewModel;

/**
 * Three bound variables share a single observable slot, so a subclass can watch only one LiveData
 * at a time, through id 0.
 */
public abstract class VehicleDetailBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView modelText;
    public final AppCompatTextView yearText;
    public final AppCompatTextView priceText;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView statusText;
    public final AppCompatTextView detailText;
    public final TextView labelText;
    public final TextView valueText;
    public final AppCompatTextView unitText;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView noteText;
    public final View topDivider;
    public final View middleDivider;
    public final View bottomDivider;
    public final AppCompatTextView actionText;
    public CarLogData userModel;
    public LorroLinViewModel vehicleModel;
    public BrandResources carInfo;

    /**
     * Nine AppCompatTextView and three View parameters are positional. A subclass that passes them
     * out of order still compiles but binds text and dividers to the wrong views.
     */
    public VehicleDetailBinding(
            Object component,
            View root,
            TextView titleText,
            TextView subtitleText,
            AppCompatTextView nameText,
            AppCompatTextView modelText,
            AppCompatTextView yearText,
            AppCompatTextView priceText,
            ConstraintLayout headerLayout,
            AppCompatTextView statusText,
            AppCompatTextView detailText,
            TextView labelText,
            TextView valueText,
            AppCompatTextView unitText,
            ConstraintLayout footerLayout,
            AppCompatTextView noteText,
            View topDivider,
            View middleDivider,
            View bottomDivider,
            AppCompatTextView actionText
    ) {
        super(component, root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.modelText = modelText;
        this.yearText = yearText;
        this.priceText = priceText;
        this.headerLayout = headerLayout;
        this.statusText = statusText;
        this.detailText = detailText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.footerLayout = footerLayout;
        this.noteText = noteText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.actionText = actionText;
    }

    public abstract void setUserModel(CarLogData userModel);

    public abstract void setVehicleModel(LorroLinViewModel vehicleModel);

    public abstract void setCarInfo(BrandResources carInfo);
}
