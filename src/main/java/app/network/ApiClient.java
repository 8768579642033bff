/*
 * Builds the single OkHttpClient used for API calls, with 60-second connect and read timeouts, the
 * supplied dispatcher, and two application interceptors added in a fixed order.
 */
package app.network;

import config.DispatcherConfig;
import app.interceptor.LoggingRetryInterceptor;



import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

public final class ApiClient {
    public final OkHttpClient client;

    public ApiClient(DispatcherConfig defaultDispatcher) {
        Intrinsics.checkNotNullParameter(defaultDispatcher, "dispatcher");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // The recovered build kept only the unit of the two timeouts; 60 s as the app's other
        // HTTP fetches (HttpFetchTask).
        builder.connectTimeout(60, unit);
        builder.readTimeout(60, unit);
        builder.dispatcher(defaultDispatcher.dispatcher);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Level NONE keeps the logging interceptor in the chain but logs nothing.
        interceptor.level(HttpLoggingInterceptor.Level.NONE);
        builder.interceptors().add(interceptor);
        LoggingRetryInterceptor retryInterceptor = new LoggingRetryInterceptor();
        // Application interceptors run in insertion order, so the logging interceptor handles each
        // request before LoggingRetryInterceptor.
        builder.interceptors().add(retryInterceptor);
        this.client = builder.build();
    }
}
