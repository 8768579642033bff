/*
 * Holds the six views of a layout as final fields, along with three bound variables whose setters
 * are left abstract for a subclass. The getters only return the stored m-fields, so they reflect
 * whatever those setters assign.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.carlog.CarLogData;
import app.jalritix.daily.DailyListViewModel;
import app.di.BrandResources;

public abstract class VehicleInfoBinding extends ViewDataBinding {
    public static final int ROOT_ID;
    public DailyListViewModel mSeatCommand;
    public BrandResources mViewModel;
    public CarLogData mSeatInfo;
    public final TextView averageFuelCostText;
    public final TextView averageSpeedText;
    public final TextView durationText;
    public final ConstraintLayout contentLayout;
    public final TextView timeRangeText;
    public final TextView distanceText;

    static {
        ROOT_ID = 0;
    }

    public VehicleInfoBinding(Object _bindingComponent, View _root
        , TextView averageFuelCostText
        , TextView averageSpeedText
        , TextView durationText
        , ConstraintLayout contentLayout
        , TextView timeRangeText
        , TextView distanceText
    ) {
        // The third argument tells ViewDataBinding how many local observable fields this binding
        // watches, here one.
        super(_bindingComponent, _root, 1);
        this.averageFuelCostText = averageFuelCostText;
        this.averageSpeedText = averageSpeedText;
        this.durationText = durationText;
        this.contentLayout = contentLayout;
        this.timeRangeText = timeRangeText;
        this.distanceText = distanceText;
    }
    /**
     * A subclass implements each setter and must store the value in the matching m-field for the
     * getters below to return it.
     */
    public abstract void setSeatInfo(CarLogData SeatInfo);
    public abstract void setSeatCommand(DailyListViewModel SeatCommand);
    public abstract void setViewModel(BrandResources ViewModel);

    public CarLogData getSeatInfo() {
        return mSeatInfo;
    }

    public DailyListViewModel getSeatCommand() {
        return mSeatCommand;
    }

    public BrandResources getViewModel() {
        return mViewModel;
    }
}
