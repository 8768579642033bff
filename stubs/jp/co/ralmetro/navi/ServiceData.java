package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public final class ServiceData {

    /** Set by the engine. */
    public String shopImgUri;

    public String getShopImgUri() {
        return shopImgUri;
    }

    /** Set by the engine. */
    public ServiceDataType serviceDataType;

    public ServiceDataType getServiceDataType() {
        return serviceDataType;
    }

    /** Set by the engine. */
    public TurnInfoFacilityType turnInfoFacilityType;

    public TurnInfoFacilityType getTurnInfoFacilityType() {
        return turnInfoFacilityType;
    }
}
