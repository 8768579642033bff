package api.result;

import config.DispatcherConfig;
import okhttp3.OkHttpClient;
import app.interceptor.LoggingRetryInterceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class ApiClient {
    public final OkHttpClient client;

    /**
     * Builds one OkHttpClient with the given dispatcher, preset timeouts and retry, and two
     * interceptors in the order added.
     */
    public ApiClient(DispatcherConfig dispatcherConfig) {
        Intrinsics.checkNotNullParameter(dispatcherConfig, "dispatcher");
        OkHttpClient.Builder newBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The recovered build kept only the unit of the two timeouts; 60 s as the app's other
        // HTTP fetches (HttpFetchTask).
        newBuilder.connectTimeout(60, timeUnit);
        newBuilder.readTimeout(60, timeUnit);
        newBuilder.dispatcher(dispatcherConfig.dispatcher);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes this interceptor log nothing.
        loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        newBuilder.interceptors().add(loggingInterceptor);
        newBuilder.interceptors().add(new LoggingRetryInterceptor());

        this.client = newBuilder.build();
    }
}
