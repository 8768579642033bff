package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
// The stand-in answers "no engine": no native library; create()/getInstance() give plain Java objects.

public abstract class SearchCategoryToiletInfos extends SearchCategoryInfos {
    /** Made by the engine; here a plain value holder. */
    public static SearchCategoryToiletInfos create() {
        return new Values();
    }

    public abstract SearchCategoryInfoValue getParkingLotExist();
    public abstract SearchCategoryInfoValue getOpen24Hours();
    public abstract SearchCategoryInfoValue getAccessibility();
    public abstract void setAccessibility(SearchCategoryInfoValue value);
    public abstract void setOpen24Hours(SearchCategoryInfoValue value);
    public abstract void setParkingLotExist(SearchCategoryInfoValue value);

    private static final class Values extends SearchCategoryToiletInfos {
        private SearchCategoryInfoValue parkingLotExist;
        private SearchCategoryInfoValue open24Hours;
        private SearchCategoryInfoValue accessibility;

        @Override public SearchCategoryInfoValue getParkingLotExist() { return parkingLotExist; }
        @Override public SearchCategoryInfoValue getOpen24Hours() { return open24Hours; }
        @Override public SearchCategoryInfoValue getAccessibility() { return accessibility; }
        @Override public void setAccessibility(SearchCategoryInfoValue value) { accessibility = value; }
        @Override public void setOpen24Hours(SearchCategoryInfoValue value) { open24Hours = value; }
        @Override public void setParkingLotExist(SearchCategoryInfoValue value) { parkingLotExist = value; }
    }
}
