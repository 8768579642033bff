package androidx.browser.customtabs;

// Stand-in for the library class androidx.browser.customtabs.CustomTabsCallback (androidx.browser is not served
// here): only the members the app uses. The app subclasses it and hands it to CustomTabsClient.newSession; no
// Custom Tabs service exists on this host, so none of its events is ever delivered.

public class CustomTabsCallback {

    public CustomTabsCallback() {
    }
}
