// Stand-in for the kizitonwose CalendarView 1.x library (com.kizitonwose.calendarview), which the reachable
// registries do not serve. It holds only the members this project calls, written from the callers.
package com.kizitonwose.calendarview.model;

/** Which month a day shown in a month belongs to. */
public enum DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }
