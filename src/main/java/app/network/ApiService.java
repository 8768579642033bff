package app.network;

/**
 * The Retrofit service of the plain API (ServerEndpoints.api()) that ApiServiceFactory creates.
 * No caller in the app sends a request through it, so it declares no call.
 */
public interface ApiService {
}
