/*
 * Completes one month's week rows before recording it. The last week is padded with the days that
 * follow it, marked as next-month days, and under END_OF_GRID whole weeks are appended until the
 * grid has maxWeeks rows. The finished weeks are then appended to the shared months list as a
 * MonthData whose index is the list's size before the add.
 */
package app.calendar;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.model.OutDateStyle;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


public final class MonthWeeksMapper extends Lambda implements Function1 {
    public final List<MonthData> months;
    public final int maxWeeks;
    public final OutDateStyle outDateStyle;
    public final YearMonth month;
    public final int position;

    public MonthWeeksMapper(OutDateStyle outDateStyle, int i, List<MonthData> list, YearMonth yearMonth, int i2) {
        super(1);
        this.outDateStyle = outDateStyle;
        this.maxWeeks = i;
        this.months = list;
        this.month = yearMonth;
        this.position = i2;
    }

    // Pads the last week with next-month days; for END_OF_GRID also adds weeks until maxWeeks rows are full.
    @Override
    public final Object invoke(Object obj) {
        DayOwner dayOwner = DayOwner.NEXT_MONTH;
        // The local name shadows the field: here it always means END_OF_GRID, while
        // this.outDateStyle is the configured style.
        OutDateStyle outDateStyle = OutDateStyle.END_OF_GRID;
        List<List<CalendarDay>> ephemeralMonthWeeks = (List) obj;
        Intrinsics.checkNotNullParameter(ephemeralMonthWeeks, "ephemeralMonthWeeks");
        List weeks = CollectionsKt.toMutableList(ephemeralMonthWeeks);
        // Pads when the last week is short under END_OF_ROW, or under END_OF_GRID in any case;
        // with a full week the range below is empty and nothing is added.
        if ((((List) CollectionsKt.last(weeks)).size() < 7 && this.outDateStyle == OutDateStyle.END_OF_ROW) || this.outDateStyle == outDateStyle) {
            List<CalendarDay> list = (List) CollectionsKt.last(weeks);
            CalendarDay calendarDay = (CalendarDay) CollectionsKt.last(list);
            // Example: a last week holding 3 days that ends on the 31st gives the range 1..4,
            // adding the 1st through 4th of the next month.
            IntRange range = new IntRange(1, 7 - list.size());
            int capacity = CollectionsKt.collectionSizeOrDefault(range, 10);
            ArrayList arrayList = new ArrayList(capacity);
            Iterator iterator = ((Iterable) range).iterator();
            while (((IntProgressionIterator) iterator).hasNext()) {
                LocalDate plusDays = calendarDay.getDate().plusDays(((IntIterator) iterator).nextInt());
                Intrinsics.checkNotNullExpressionValue(plusDays, "lastDay.date.plusDays(it.toLong())");
                arrayList.add(new CalendarDay(plusDays, dayOwner));
            }
            int i = CollectionsKt.getLastIndex(weeks);
            List filledWeek = CollectionsKt.plus(list, arrayList);
            ArrayList arrayList2 = (ArrayList) weeks;
            // The last week is replaced in place, so the number of weeks is unchanged.
            arrayList2.set(i, filledWeek);
        }
        while (true) {
            ArrayList arrayList3 = (ArrayList) weeks;
            // Keeps going only under END_OF_GRID, while there are fewer than maxWeeks rows or
            // exactly maxWeeks with a short last row; with maxWeeks 6 and five full weeks, one
            // week is added and the loop stops.
            if ((arrayList3.size() >= this.maxWeeks || this.outDateStyle != outDateStyle) && (arrayList3.size() != this.maxWeeks || ((List) CollectionsKt.last(weeks)).size() >= 7 || this.outDateStyle != outDateStyle)) {
                break;
            }
            CalendarDay calendarDay2 = (CalendarDay) CollectionsKt.last((List) CollectionsKt.last(weeks));
            // Each pass builds the seven days that follow the current last date.
            IntRange range2 = new IntRange(1, 7);
            int capacity2 = CollectionsKt.collectionSizeOrDefault(range2, 10);
            ArrayList arrayList4 = new ArrayList(capacity2);
            Iterator iterator2 = ((Iterable) range2).iterator();
            while (((IntProgressionIterator) iterator2).hasNext()) {
                LocalDate plusDays2 = calendarDay2.getDate().plusDays(((IntIterator) iterator2).nextInt());
                Intrinsics.checkNotNullExpressionValue(plusDays2, "lastDay.date.plusDays(it.toLong())");
                arrayList4.add(new CalendarDay(plusDays2, dayOwner));
            }
            if (((List) CollectionsKt.last(weeks)).size() < 7) {
                int i2 = CollectionsKt.getLastIndex(weeks);
                List filledWeek2 = CollectionsKt.plus((Collection) CollectionsKt.last(weeks), arrayList4);
                // take(7) keeps a merged short week at seven days and drops the extra ones.
                arrayList3.set(i2, CollectionsKt.take(filledWeek2, 7));
            } else {
                arrayList3.add(arrayList4);
            }
        }
        List<MonthData> list2 = this.months;
        YearMonth yearMonth = this.month;
        int size = list2.size();
        int i3 = this.position;
        // Returns the result of add, not the MonthData; position is stored unchanged next to the
        // index.
        return list2.add(new MonthData(yearMonth, weeks, size, i3));
    }
}
