package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
public enum DayNightMode {
    DAYNIGHTMODE_DAY,
    DAYNIGHTMODE_NIGHT
}
