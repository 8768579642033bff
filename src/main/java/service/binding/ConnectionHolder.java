package service.binding;

import remote.RemoteSession;

/**
 * session starts null and stays null until a registration succeeds.
 */
public final class ConnectionHolder
{

    public RemoteServiceConnection connection;
    public RemoteSession session;

    public ConnectionHolder()
    { }
}
