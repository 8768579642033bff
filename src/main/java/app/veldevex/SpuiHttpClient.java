/*
 * Builds one OkHttpClient with 60-second connect and read timeouts, the dispatcher from the given
 * DispatcherConfig and two interceptors, and exposes it through a public final field.
 */
package app.veldevex;


import config.DispatcherConfig;

import app.interceptor.LoggingRetryInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

public final class SpuiHttpClient {
    public final OkHttpClient client;
    public SpuiHttpClient(DispatcherConfig dispatcher) {
        super();
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // The recovered build kept only the unit of the two timeouts; 60 s as the app's other
        // HTTP fetches (HttpFetchTask).
        builder.connectTimeout(60, unit);
        builder.readTimeout(60, unit);
        // Takes the Dispatcher held by the config, so calls run on that dispatcher's executor and
        // under its request limits.
        builder.dispatcher(dispatcher.dispatcher);
        final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE means this logging interceptor records nothing. It still runs before
        // LoggingRetryInterceptor, because OkHttp runs application interceptors in the order they
        // were added.
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        builder.interceptors().add(httpLoggingInterceptor);
        builder.interceptors().add(new LoggingRetryInterceptor());
        this.client = builder.build();
    }
}
