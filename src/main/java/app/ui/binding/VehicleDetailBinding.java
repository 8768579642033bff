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
    public final TextView textView;
    public final TextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final AppCompatTextView textView11;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView textView12;
    public final View view2;
    public final View view3;
    public final View view4;
    public final AppCompatTextView textView13;
    public CarLogData mUserModel;
    public LorroLinViewModel mVehicleModel;
    public BrandResources mCarInfo;

    /**
     * Nine AppCompatTextView and three View parameters are positional. A subclass that passes them
     * out of order still compiles but binds text and dividers to the wrong views.
     */
    public VehicleDetailBinding(
            Object component,
            View root,
            TextView textView,
            TextView textView2,
            AppCompatTextView textView3,
            AppCompatTextView textView4,
            AppCompatTextView textView5,
            AppCompatTextView textView6,
            ConstraintLayout headerLayout,
            AppCompatTextView textView7,
            AppCompatTextView textView8,
            TextView textView9,
            TextView textView10,
            AppCompatTextView textView11,
            ConstraintLayout footerLayout,
            AppCompatTextView textView12,
            View view2,
            View view3,
            View view4,
            AppCompatTextView textView13
    ) {
        super(component, root, 1);
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.headerLayout = headerLayout;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.footerLayout = footerLayout;
        this.textView12 = textView12;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.textView13 = textView13;
    }

    public abstract void setUserModel(CarLogData mUserModel);

    public abstract void setVehicleModel(LorroLinViewModel mVehicleModel);

    public abstract void setCarInfo(BrandResources mCarInfo);

    public CarLogData getUserModel() {
        return mUserModel;
    }

    public LorroLinViewModel getVehicleModel() {
        return mVehicleModel;
    }

    public BrandResources getCarInfo() {
        return mCarInfo;
    }
}
