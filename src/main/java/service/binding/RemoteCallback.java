package service.binding;

import androidx.browser.customtabs.CustomTabsCallback;

/**
 * Adds nothing to CustomTabsCallback. A new instance is wrapped and registered on each connect.
 */
public final class RemoteCallback extends CustomTabsCallback
{ }
