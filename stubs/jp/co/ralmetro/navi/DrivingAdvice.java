package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

public final class DrivingAdvice {
    public final boolean mBeepRequest;
    public final String mVoiceText;

    public DrivingAdvice(boolean beepRequest, String voiceText) {
        this.mBeepRequest = beepRequest;
        this.mVoiceText = voiceText;
    }

    public boolean getBeepRequest() {
        return mBeepRequest;
    }

    public String getVoiceText() {
        return mVoiceText;
    }

    @Override
    public String toString() {
        return "DrivingAdvice{mBeepRequest=" + mBeepRequest + ",mVoiceText=" + mVoiceText + "}";
    }

    /** Set by the engine. */
    public GeoCoordinates coordinates;

    public GeoCoordinates getCoordinates() {
        return coordinates;
    }

    /** Set by the engine. */
    public String drivingAdvicePointName;

    public String getDrivingAdvicePointName() {
        return drivingAdvicePointName;
    }

    /** Set by the engine. */
    public String drivingAdviceText;

    public String getDrivingAdviceText() {
        return drivingAdviceText;
    }

    /** Set by the engine. */
    public String iconUri;

    public String getIconUri() {
        return iconUri;
    }
}
