package jp.co.melneren.mytoyotaplus;

/**
 * The build constants that the Android build generates for the app module. Only the member the code
 * reads is here: the application id and the version name, which is the package named in AndroidManifest.xml.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "jp.co.melneren.mytoyotaplus";
    /** The app's version (the one the sign-in screen shows; the splash compares it with the config site's update versions). */
    public static final String VERSION_NAME = "1.11.3";

    private BuildConfig() {
    }
}
