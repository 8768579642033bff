/*
 * Mutable holder that a service connection fills in with the session it opens; both fields start
 * as null.
 */
package service.binding;

import androidx.browser.customtabs.CustomTabsSession;

public final class ConnectionHolder
{

    public RemoteServiceConnection connection;
    public CustomTabsSession session;

    public ConnectionHolder()
    { }
}
