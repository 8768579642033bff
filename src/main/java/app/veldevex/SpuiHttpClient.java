package app.veldevex;


import config.DispatcherConfig;

import app.interceptor.LoggingRetryInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

/**
 * Builds one client per instance, using the dispatcher taken from the given config.
 */
public final class SpuiHttpClient {
    public final OkHttpClient client;
    public SpuiHttpClient(DispatcherConfig dispatcher) {
        super();
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.DNRdD();
        builder.JJQbJ();
        builder.YeCHt(dispatcher.dispatcher);
        final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes this interceptor log nothing. It is still added first, ahead of
        // LoggingRetryInterceptor.
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        builder.fpufA.add(httpLoggingInterceptor);
        builder.fpufA.add(new LoggingRetryInterceptor());
        this.client = new OkHttpClient(builder);
    }
}
