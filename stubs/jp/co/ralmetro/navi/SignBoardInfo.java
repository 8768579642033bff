package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public final class SignBoardInfo {

    /** Set by the engine. */
    public String arrowImgUri;

    public String getArrowImgUri() {
        return arrowImgUri;
    }

    /** Set by the engine. */
    public String backImgUri;

    public String getBackImgUri() {
        return backImgUri;
    }
}
