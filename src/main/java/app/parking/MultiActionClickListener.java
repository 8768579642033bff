package app.parking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.DayOwner;

import app.carlog.CarLogData;
import logging.AppLogger;
import app.jalritix.monthly.MonthlyCalendarFragment;

import kotlin.jvm.internal.Intrinsics;

import multimodal.MultiModalEditDestinationFragment;

import java.util.ArrayList;

import jp.co.ralmetro.hmi.util.HmiLog;
import androidx.lifecycle.MutableLiveData;

/**
 * kind sets the types of first and second. 0 is an adapter and view holder (1 moved into
 * EditTextDialogFragment), and any other value is a DayViewHolder and
 * MonthlyCalendarFragment. Wrong types throw ClassCastException on click.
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
            case 0: {
                MultiModalEditDestinationFragment.DestinationRecyclerAdapter adapter = (MultiModalEditDestinationFragment.DestinationRecyclerAdapter) first;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) second;
                MultiModalEditDestinationFragment fragment = adapter.getFragment();
                // The position is read at click time, so it follows earlier removals.
                int position = holder.getAdapterPosition();
                ArrayList<MultiModalEditDestinationFragment.RoutePointEntry> list = MultiModalEditDestinationFragment.destinationList;
                MultiModalEditDestinationFragment.PointType type = list.get(position).pointType;
                // A departure entry is replaced by an empty departure, so the list keeps its
                // departure slot. A destination is never removed. An unknown type is removed and
                // logged.
                switch (type) {
                    case DEPARTURE:
                        // The list size stays the same, so no removal notice goes to the adapter.
                        list.set(position, new MultiModalEditDestinationFragment.RoutePointEntry(null, MultiModalEditDestinationFragment.PointType.DEPARTURE));
                        break;
                    case VIA:
                        list.remove(position);
                        fragment.destinationAdapter.notifyItemRemoved(position);
                        break;
                    case DESTINATION:
                        break;
                    default:
                        list.remove(position);
                        fragment.destinationAdapter.notifyItemRemoved(position);
                        HmiLog.logError("MultiModalEditDestinationFragment", "requestRemoveDestination OUT OF TYPE TO REMOVE");
                        break;
                }
                // Refreshes only when the adapter exists.
                if (adapter.getFragment().destinationAdapter != null) {
                    adapter.getFragment().destinationAdapter.notifyDataSetChanged();
                    adapter.getFragment().refreshLayoutAsync(adapter.getFragment().getView());
                    return;
                }
                return;
            }
            default: {
                MonthlyCalendarFragment.DayViewHolder holder = (MonthlyCalendarFragment.DayViewHolder) first;
                MonthlyCalendarFragment fragment = (MonthlyCalendarFragment) second;
                // Only days of the shown month respond to taps.
                if (holder.getDayItem().getOwner() == DayOwner.THIS_MONTH) {
                    AppLogger.ErrorLogger.log("setOnClickListener " + holder.getDayItem());
                    CarLogData carLogData = null;
                    // A null list counts as no log. The first log whose date equals the day's
                    // wins.
                    Iterable<CarLogData> carLogs = (ArrayList<CarLogData>) fragment.getCalendarViewModel().carLogs.getValue();
                    if (carLogs != null) {
                        for (CarLogData candidate : carLogs) {
                            if (Intrinsics.areEqual(candidate.date, holder.getDayItem().getDate())) {
                                carLogData = candidate;
                                break;
                            }
                        }
                    }
                    if (carLogData != null) {
                        ((MutableLiveData) fragment.getCalendarViewModel().selectedCarLog).postValue(carLogData);
                        fragment.getCalendarViewModel().hasCarLog.postValue(Boolean.TRUE);
                        return;
                    } else {
                        // With no match, an empty log is selected and the flag set to false, so
                        // the previous selection is replaced.
                        fragment.getCalendarViewModel().selectedCarLog.postValue(new CarLogData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131071));
                        fragment.getCalendarViewModel().hasCarLog.postValue(Boolean.FALSE);
                        return;
                    }
                }
                return;
            }
        }
    }
}
