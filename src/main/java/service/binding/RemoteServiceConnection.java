package service.binding;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import android.content.ComponentName;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import logging.AppLogger;

/**
 * On connect, it registers a callback with the remote side and publishes the resulting session in
 * the holder.
 */
public final class RemoteServiceConnection extends CustomTabsServiceConnection {

    public final ConnectionHolder holder;

    public RemoteServiceConnection(ConnectionHolder connectionholder) {
        super();

        holder = connectionholder;
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient remotebinder) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");

        AppLogger.ErrorLogger.log("connect");

        ConnectionHolder connectionHolder = holder;
        Objects.requireNonNull(connectionHolder);
        // A failure to warm up is ignored (the client returns false), and registration still goes ahead.
        remotebinder.warmup(0L);


        RemoteCallback callback = new RemoteCallback();
        // Stays null if the service refuses the session or can't be reached. The holder's session is then
        // overwritten with null, so readers must check it.
        CustomTabsSession remotesession = remotebinder.newSession(callback);

        connectionHolder.session = (remotesession);
    }

    /**
     * Only logs. holder.session keeps whatever the last connect left there.
     */
    @Override
    public final void onServiceDisconnected(ComponentName componentname)
    {
        Intrinsics.checkNotNullParameter(componentname, "name");
        AppLogger.ErrorLogger.log("disconnect");
    }

}
