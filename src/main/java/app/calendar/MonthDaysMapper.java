/*
 * Turns a list of calendar days into a MonthData for the source's year-month, copying the list so
 * later changes to the caller's list don't reach it. Each call takes the shared counter's current
 * value as the month's index and then increments it, so successive calls get consecutive indexes.
 */
package app.calendar;

import runtime.Counter;
import kotlin.jvm.internal.Lambda;
import runtime.MonthSource;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.kizitonwose.calendarview.model.CalendarDay;

import java.time.YearMonth;
import java.util.List;

public final class MonthDaysMapper extends Lambda implements Function1 {
    public final Counter counter;
    public final int monthIndex;
    public final MonthSource<YearMonth> monthSource;

    public MonthDaysMapper(MonthSource<YearMonth> stub, Counter counter, int i) {
        super(1);
        this.monthSource = stub;
        this.counter = counter;
        this.monthIndex = i;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        List<? extends CalendarDay> monthDays = (List) obj;
        Intrinsics.checkNotNullParameter(monthDays, "monthDays");
        return new MonthData(this.monthSource.yearMonth, CollectionsKt.toList(monthDays), this.counter.count++, this.monthIndex);
    }
}
