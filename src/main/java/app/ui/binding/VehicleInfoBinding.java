package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.carlog.CarLogData;
import app.jalritix.daily.DailyListViewModel;
import app.di.BrandResources;

/**
 * Holds the title, value, unit, label and status views of one info row, fixed at construction.
 * Bound values arrive through the abstract setters.
 */
public abstract class VehicleInfoBinding extends ViewDataBinding {
    public static final int ROOT_ID;
    public DailyListViewModel mSeatModel;
    public BrandResources mViewModel;
    public CarLogData mStatusModel;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView unitText;
    public final ConstraintLayout contentLayout;
    public final TextView labelText;
    public final TextView statusText;

    static {
        ROOT_ID = 0;
    }

    public VehicleInfoBinding(Object _bindingComponent, View _root
        , TextView titleText
        , TextView valueText
        , TextView unitText
        , ConstraintLayout contentLayout
        , TextView labelText
        , TextView statusText
    ) {
        // One local field is reserved for observing a field for changes.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.statusText = statusText;
    }
    public abstract void setSeatInfo(CarLogData SeatInfo);
    public abstract void setSeatCommand(DailyListViewModel SeatCommand);
    public abstract void setViewModel(BrandResources ViewModel);
}
