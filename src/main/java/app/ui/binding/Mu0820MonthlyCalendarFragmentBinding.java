/*
 * Declares the views and three variable slots of the mu08_20_monthly_calendar_fragment binding,
 * with abstract setters a subclass implements and getters that return the stored fields. The
 * constructor keeps a calendar view, a divider, a layout, a title text and two nested bindings,
 * and reserves seven observable slots. inflate builds the layout unattached and returns the
 * binding the app's mapper creates for it.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendarview.CalendarView;

import app.di.BrandResources;
import app.footer.month.JalriTixFooterViewModel;
import app.jalritix.monthly.MonthlyCalendarViewModel;

public abstract class Mu0820MonthlyCalendarFragmentBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public Mu0820MonthlyCalendarFragmentBinding(Object obj, View view, CalendarView calendarView, View view2, ConstraintLayout constraintLayout, BraviBexBaseBinding braviBexBaseBinding, ListContainerBinding listContainerBinding, TextView textView) {
        // Seven is the local field count, the number of observables a subclass may register.
        super(obj, view, 7);
        this.calendarView = calendarView;
        this.dividerView = view2;
        this.itemCountView = constraintLayout;
        // The two nested bindings are stored as binding objects, not views, so their own views are
        // reached through them.
        this.headerBinding = braviBexBaseBinding;
        this.footerBinding = listContainerBinding;
        this.titleView = textView;
    }

    public abstract void setCalendarDay(MonthlyCalendarViewModel monthlyCalendarViewModel);
    public abstract void setCalendarMonth(JalriTixFooterViewModel jalriTixFooterViewModel);

    public abstract void setColorPalette(BrandResources brandResources);
    public final CalendarView calendarView;
    public final View dividerView;
    public final ConstraintLayout itemCountView;
    public final app.ui.binding.BraviBexBaseBinding headerBinding;
    public final app.ui.binding.ListContainerBinding footerBinding;
    public final TextView titleView;
    /**
     * Null until a subclass setter stores a value; the getters below return these fields as they
     * are.
     */
    public MonthlyCalendarViewModel mCalendarDay;
    public JalriTixFooterViewModel mCalendarMonth;
    public BrandResources mColorPalette;

    public MonthlyCalendarViewModel getCalendarDay() {
        return mCalendarDay;
    }

    public JalriTixFooterViewModel getCalendarMonth() {
        return mCalendarMonth;
    }

    public BrandResources getColorPalette() {
        return mColorPalette;
    }

    /** Inflates mu08_20_monthly_calendar_fragment and binds it through the app's binding mapper. */
    public static Mu0820MonthlyCalendarFragmentBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the root unattached, so the caller must
        // add it to a container.
        return ViewDataBinding.<Mu0820MonthlyCalendarFragmentBinding>inflateInternal(inflater, R.layout.mu08_20_monthly_calendar_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
