package app.parking;

import android.view.View;

/**
 * kind sets the types of first and second. 0 is an adapter and view holder (1 moved into
 * EditTextDialogFragment), and any other value was a DayViewHolder and
 * MonthlyCalendarFragment (moved into app/jalritix/monthly/DayClickListener).
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order (first, second, kind) differs from the field order.
     */
    public MultiActionClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // Kind 0 (removing a destination-list row) runs as a lambda at its call site.
            // default (kind 2, MU08_20 day-cell click) moved to app/jalritix/monthly/DayClickListener
        }
    }
}
