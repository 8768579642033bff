package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
public enum CarSize {
    COMPACT,
    SMALL,
    STANDARD,
    MEDIUM,
    LARGE,
    LARGE_SPECIAL,
    OVERSIZED
}
