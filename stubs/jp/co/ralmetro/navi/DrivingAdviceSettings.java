package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public final class DrivingAdviceSettings {
    /** Name of the driving advice (shown in the useful-information settings list). */
    public String mDrivingAdviceName;
    /** Whether the advice is shown; the settings screen toggles it and sends it back. */
    public boolean mVisibility;

    public String getDrivingAdviceName() {
        return mDrivingAdviceName;
    }

    public boolean getVisibility() {
        return mVisibility;
    }

    public void setVisibility(boolean visibility) {
        this.mVisibility = visibility;
    }
}
