package api.result;

import config.DispatcherConfig;
import http.HttpClient;
import interceptor.LoggingRetryInterceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class ApiClient {
    public final HttpClient client;

    /**
     * Builds one HttpClient with the given dispatcher, preset timeouts and retry, and two
     * interceptors in the order added.
     */
    public ApiClient(DispatcherConfig dispatcherConfig) {
        Intrinsics.checkNotNullParameter(dispatcherConfig, "dispatcher");
        HttpClient.Builder newBuilder = new HttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        newBuilder.configureTimeouts();
        newBuilder.configureRetry();
        newBuilder.setDispatcher(dispatcherConfig.dispatcher);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(null, 1, null);
        // Level NONE makes this interceptor log nothing.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE;
        newBuilder.interceptors.add(loggingInterceptor);
        newBuilder.interceptors.add(new LoggingRetryInterceptor());

        this.client = new HttpClient(newBuilder);
    }
}
