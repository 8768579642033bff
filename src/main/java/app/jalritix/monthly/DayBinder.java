/*
 * Binds each cell of the monthly calendar view: the library calls create to wrap a day view in the
 * fragment's DayViewHolder, then bind for each day it shows. bind gives the holder's binding the
 * fragment's calendar view model and the brand resources. For days of the shown month it writes
 * the day number and looks up that date in the days list; days from neighbouring months get an
 * empty label and no background. A matching entry with a non-negative trip count shows an icon
 * tinted with the view model's dotColor; other cases hide the icon, or clear the container and
 * hide the body.
 */
package app.jalritix.monthly;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.kizitonwose.calendarview.model.CalendarDay;
import app.carlog.CarLogData;
import app.di.BrandResources;
import app.ui.binding.Mu0820MonthlyCalendarFragmentDayBinding;

import com.kizitonwose.calendarview.ui.ViewContainer;

import com.kizitonwose.calendarview.CalendarView;
import com.kizitonwose.calendarview.model.DayOwner;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Objects;

import jp.co.melneren.mytoyotaplus.R;

import app.adapters.RecyclerBindingAdapters;

public final class DayBinder implements com.kizitonwose.calendarview.ui.DayBinder<ViewContainer> {
    public final CalendarView calendarView;
    /**
     * Log entries of the shown period. Each bound day searches them linearly by date, and only the
     * first entry with that date is used.
     */
    public final ArrayList<CarLogData> days;
    public final MonthlyCalendarFragment viewModel;

    public DayBinder(MonthlyCalendarFragment monthlyCalendarFragment, ArrayList<CarLogData> arrayList, CalendarView calendarView) {
        this.viewModel = monthlyCalendarFragment;
        this.days = arrayList;
        this.calendarView = calendarView;
    }

    @Override
    public final void bind(ViewContainer integrateInfoContinuation, CalendarDay calendarDay) {
        MonthlyCalendarFragment.DayViewHolder dayViewHolder = (MonthlyCalendarFragment.DayViewHolder) integrateInfoContinuation;
        // The holder records the day it now shows, so later code can tell which date the reused
        // view belongs to.
        dayViewHolder.dayItem = calendarDay;
        Mu0820MonthlyCalendarFragmentDayBinding vehicleStatusBinding = dayViewHolder.dayViewBinding;
        MonthlyCalendarFragment monthlyCalendarFragment = this.viewModel;
        vehicleStatusBinding.setDetails(monthlyCalendarFragment.getCalendarViewModel());
        Mu0820MonthlyCalendarFragmentDayBinding vehicleStatusBinding2 = dayViewHolder.dayViewBinding;
        BrandResources brandResources = BrandResources.instance;
        // BrandResources.instance must be set before the calendar binds any day; otherwise bind
        // throws.
        if (brandResources == null) {
            throw new RuntimeException("should be initialize");
        }
        vehicleStatusBinding2.setStatus(brandResources);
        // Only days of the shown month get a label and a log lookup. In-dates and out-dates of the
        // neighbouring months go to the else branch.
        if (calendarDay.getOwner() == DayOwner.THIS_MONTH) {
            dayViewHolder.dayViewBinding.mLabel.setText(String.valueOf(calendarDay.getDate().getDayOfMonth()));
            // first log entry for this day, if any
            Object obj = null;
            for (Object obj2 : this.days) {
                // The cell's date is never null, so an entry whose date is null never matches.
                if (Objects.equals(((CarLogData) obj2).date, calendarDay.getDate())) {
                    obj = obj2;
                    break;
                }
            }
            CarLogData carLogData = (CarLogData) obj;
            // Days without a log return here with the icon hidden (8 is View.GONE); container and
            // body are left untouched.
            if (carLogData == null) {
                dayViewHolder.dayViewBinding.mIcon.setVisibility(View.GONE);
                return;
            }
            MonthlyCalendarFragment monthlyCalendarFragment2 = this.viewModel;
            View view = this.calendarView;
            Integer num = carLogData.tripCount;
            // A trip count of 0 still shows the icon. Only a null or negative count falls through
            // to clearing the container and hiding the body. For example, tripCount 3 with
            // dotColor set shows the tinted icon.
            if (num != null && num.intValue() >= 0) {
                Integer num2 = monthlyCalendarFragment2.getCalendarViewModel().dotColor.getValue();
                // With no dot colour the method returns here, leaving the icon's image, tint and
                // visibility as they were.
                if (num2 == null) {
                    return;
                }
                AppCompatImageView appCompatImageView = dayViewHolder.dayViewBinding.mIcon;
                RecyclerBindingAdapters.setImageRes(appCompatImageView, R.drawable.ic_system_batch_primary);
                View view2 = dayViewHolder.dayViewBinding.mIcon;
                Context context = view.getContext();
                int intValue = num2.intValue();
                // dotColor holds a colour resource id, so it is resolved against the calendar
                // view's context before it becomes a single-colour tint.
                view2.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, intValue)));
                dayViewHolder.dayViewBinding.mIcon.setVisibility(View.VISIBLE);
                return;
            }
            dayViewHolder.dayViewBinding.mContainer.setBackground(null);
        } else {
            dayViewHolder.dayViewBinding.mContainer.setBackground(null);
            dayViewHolder.dayViewBinding.mLabel.setText("");
        }
        dayViewHolder.dayViewBinding.mBody.setVisibility(View.GONE);
    }

    @Override
    public final ViewContainer create(View view) {
        // DayViewHolder is an inner class of the fragment, so it is created through the fragment
        // instance.
        return this.viewModel.new DayViewHolder(view);
    }
}
