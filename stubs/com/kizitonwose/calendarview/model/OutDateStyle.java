// Stand-in for the kizitonwose CalendarView 1.x library (com.kizitonwose.calendarview), which the reachable
// registries do not serve. It holds only the members this project calls, written from the callers.
package com.kizitonwose.calendarview.model;

/** How the last week of a month is filled with days of the next month: to the end of the row, or of the grid. */
public enum OutDateStyle { END_OF_ROW, END_OF_GRID }
