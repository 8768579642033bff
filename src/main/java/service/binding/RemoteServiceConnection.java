package service.binding;

import remote.CallbackWrapper;
import remote.RemoteBinder;
import remote.RemoteSession;
import remote.ServiceConnectionBase;

import android.content.ComponentName;
import android.os.RemoteException;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import logging.AppLogger;

/**
 * On connect, it registers a callback with the remote side and publishes the resulting session in
 * the holder.
 */
public final class RemoteServiceConnection extends ServiceConnectionBase {

    public final ConnectionHolder holder;

    public RemoteServiceConnection(ConnectionHolder connectionholder) {

        holder = connectionholder;
        super();
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, RemoteBinder remotebinder) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");

        AppLogger.ErrorLogger.log("connect");

        ConnectionHolder connectionHolder = holder;
        Objects.requireNonNull(connectionHolder);
        // A failure to set the timeout is ignored, and registration still goes ahead.
        try {
            remotebinder.proxy.setTimeout(0L);
        }  catch (RemoteException remoteexception) { }


        RemoteCallback callback = new RemoteCallback();
        CallbackWrapper callbackwrapper = new CallbackWrapper(callback);
        // Stays null if register returns false or throws. The holder's session is then overwritten
        // with null, so readers must check it.
        RemoteSession remotesession = null;

        try {
            boolean flag = remotebinder.proxy.register(callbackwrapper);

            if(flag)
                remotesession = new RemoteSession(remotebinder.proxy, callbackwrapper, remotebinder.token);
        }  catch (RemoteException remoteexception1) { }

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
