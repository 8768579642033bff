package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public abstract class SearchCategoryToiletInfos extends SearchCategoryInfos {
    /** Made by the engine. */
    public static native SearchCategoryToiletInfos create();

    public abstract SearchCategoryInfoValue getParkingLotExist();
    public abstract SearchCategoryInfoValue getOpen24Hours();
    public abstract SearchCategoryInfoValue getAccessibility();
    public abstract void setAccessibility(SearchCategoryInfoValue value);
    public abstract void setOpen24Hours(SearchCategoryInfoValue value);
    public abstract void setParkingLotExist(SearchCategoryInfoValue value);
}
