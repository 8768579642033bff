package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public abstract class TimeData {
    public abstract int getYear();
    public abstract void setYear(int value);
    public abstract int getMonth();
    public abstract void setMonth(int value);
    public abstract int getDay();
    public abstract void setDay(int value);
    public abstract DayOfTheWeek getDayOfTheWeek();
    public abstract void setDayOfTheWeek(DayOfTheWeek value);
    public abstract int getHour();
    public abstract void setHour(int value);
    public abstract int getMinute();
    public abstract void setMinute(int value);
    public abstract int getSecond();
    public abstract void setSecond(int value);
}
