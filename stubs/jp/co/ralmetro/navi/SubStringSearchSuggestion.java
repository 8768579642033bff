package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public final class SubStringSearchSuggestion {

    /** Set by the engine. */
    public boolean mIsHighlighted;

    public boolean getMIsHighlighted() {
        return mIsHighlighted;
    }

    /** Set by the engine. */
    public String mSubText;

    public String getMSubText() {
        return mSubText;
    }
}
