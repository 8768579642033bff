// Stand-in for the kizitonwose CalendarView 1.x library (com.kizitonwose.calendarview), which the reachable
// registries do not serve. It holds only the members this project calls, written from the callers.
package com.kizitonwose.calendarview.model;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Objects;

/** One day cell: its date and the month it belongs to. */
public final class CalendarDay implements Comparable<CalendarDay>, Serializable {
    private final LocalDate date;
    private final DayOwner owner;

    public CalendarDay(LocalDate date, DayOwner owner) {
        this.date = date;
        this.owner = owner;
    }

    public LocalDate getDate() {
        return date;
    }

    public DayOwner getOwner() {
        return owner;
    }

    /** The day of the month. */
    public int getDay() {
        return date.getDayOfMonth();
    }

    @Override
    public int compareTo(CalendarDay other) {
        return date.compareTo(other.date);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarDay)) {
            return false;
        }
        CalendarDay other = (CalendarDay) o;
        return date.equals(other.date) && owner == other.owner;
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, owner);
    }

    @Override
    public String toString() {
        return "CalendarDay { date = " + date + ", owner = " + owner + " }";
    }
}
