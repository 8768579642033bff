package service.binding;

import remote.CallbackBase;

/**
 * Adds nothing to CallbackBase. A new instance is wrapped and registered on each connect.
 */
public final class RemoteCallback extends CallbackBase
{ }
