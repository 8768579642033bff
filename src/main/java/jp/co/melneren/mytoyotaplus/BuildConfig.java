package jp.co.melneren.mytoyotaplus;

/**
 * The build constants that the Android build generates for the app module. Only the member the code
 * reads is here: the application id, which is the package named in AndroidManifest.xml.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "jp.co.melneren.mytoyotaplus";

    private BuildConfig() {
    }
}
