package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public final class SearchSuggestion {

    /** Set by the engine. */
    public java.util.ArrayList<SubStringSearchSuggestion> mSuggestedText;

    public java.util.ArrayList<SubStringSearchSuggestion> getMSuggestedText() {
        return mSuggestedText;
    }
}
