package androidx.browser.customtabs;

// Stand-in for the library class androidx.browser.customtabs.CustomTabsSession (androidx.browser is not served
// here): only the members the app uses. A session is what CustomTabsClient.newSession returns when a Custom Tabs
// service accepts one; no such service exists on this host (see CustomTabsClient), so none is ever made.

public final class CustomTabsSession {

    private CustomTabsSession() {
    }
}
