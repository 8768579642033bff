/*
 * Acts as a client and service connection that reports itself as neither connected nor connecting.
 * It requires no features or scopes, gives no account name and ignores remote-service requests and
 * connection failures. The sign-in, account-access, connect, disconnect, endpoint-package and both
 * service-connection callbacks end in throw null, which raises NullPointerException.
 */
package app.sdk.core;

import api.ApiDescriptor;
import com.google.android.gms.common.Feature;
import internal.BaseServiceClient;
import internal.ConnectionRequest;
import com.google.android.gms.common.internal.Preconditions;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public final class StubConnectionClient implements ApiDescriptor.ClientCallbacks, ServiceConnection {

    @Override
    public final boolean requiresSignIn() {
        // Thread.currentThread() has no effect on the outcome; throw null raises
        // NullPointerException.
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean requiresAccountAccess() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean isConnected() {
        return false;
    }

    @Override
    public final boolean isConnecting() {
        return false;
    }

    @Override
    public final void disconnect(String reason) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final String getEndpointPackageName() {
        // Preconditions.checkNotNull(null) already throws NullPointerException, so the following
        // throw is never reached.
        Preconditions.checkNotNull(null);
        throw null;
    }

    @Override
    public final void connect(BaseServiceClient.ConnectionCallbacks connectionCallbacks) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        // Returns an empty array rather than null, so callers can iterate it without a null check.
        return new Feature[0];
    }

    @Override
    public final void getRemoteService(ConnectionRequest request, Set<Scope> scopes) {
        // Does nothing, so no remote service is requested.
        return;
    }

    @Override
    public final Set<Scope> getScopes() {
        // Collections.emptySet() is immutable, so a caller that tries to add scopes gets
        // UnsupportedOperationException.
        return Collections.emptySet();
    }

    @Override
    public final void onConnectionFailed(BaseServiceClient.ConnectionResult connectionResult) {
        return;
    }

    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        throw null;
    }

    @Override
    public final String getAccountName() {
        return null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        throw null;
    }
}
