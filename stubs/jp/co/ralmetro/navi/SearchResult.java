package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public abstract class SearchResult {
    public abstract SearchCategoryInfos getSearchCategoryInfos();
    public abstract PointOfInterest getPointOfInterest();
    public abstract void setPointOfInterest(PointOfInterest value);
}
