/*
 * Declares the abstract data-binding class for one day cell of the monthly calendar. It holds
 * final references to the cell's container, label, divider, icon and body views, a public
 * BrandResources field, and abstract setters for brand data and a MonthlyCalendarViewModel.
 * Instances come from bind, which attaches to a view already inflated from the day layout rather
 * than inflating a new one.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.jalritix.monthly.MonthlyCalendarViewModel;

public abstract class Mu0820MonthlyCalendarFragmentDayBinding extends ViewDataBinding {
        public static final int DEFAULT_TAG = 0;

        public final androidx.appcompat.widget.AppCompatTextView mLabel;
        public final android.view.View mDivider;
        public final androidx.constraintlayout.widget.ConstraintLayout mBody;
        public final androidx.constraintlayout.widget.ConstraintLayout mContainer;
        public final androidx.appcompat.widget.AppCompatImageView mIcon;
        public BrandResources mBrandResources;

        /**
         * The views are taken in the order container, label, divider, icon, body, which differs
         * from the field declaration order, so callers must pass them in this order.
         */
        public Mu0820MonthlyCalendarFragmentDayBinding(Object bindingComponent, View root, ConstraintLayout container, AppCompatTextView label,
                View divider, AppCompatImageView icon, ConstraintLayout body) {
            // The 0 is the count of observable local fields this binding tracks.
            super(bindingComponent, root, 0);
            mContainer = container;
            mLabel = label;
            mDivider = divider;
            mIcon = icon;
            mBody = body;
        }

        public abstract void setStatus(BrandResources brandResources);

        public abstract void setDetails(MonthlyCalendarViewModel details);

    /** Binds an already inflated mu08_20_monthly_calendar_fragment_day view through the app's binding mapper. */
    public static Mu0820MonthlyCalendarFragmentDayBinding bind(View view) {
        return (Mu0820MonthlyCalendarFragmentDayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mu08_20_monthly_calendar_fragment_day);
    }
}
