// Stand-in for the kizitonwose CalendarView 1.x library (com.kizitonwose.calendarview), which the reachable
// registries do not serve. It holds only the members this project calls, written from the callers.
package com.kizitonwose.calendarview.model;

/** Which months show the days of the previous month before their first day. */
public enum InDateStyle { FIRST_MONTH }
