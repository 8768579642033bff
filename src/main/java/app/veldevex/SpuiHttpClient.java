package app.veldevex;

import dg.FuRDY_2;

import dispatch.DispatcherConfig;

import remote.LoggingRetryInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds one client per instance, using the dispatcher taken from the given config.
 */
public final class SpuiHttpClient {
    public final FuRDY_2 client;
    public SpuiHttpClient(DispatcherConfig dispatcher) {
        super();
        final FuRDY_2.DNRdD_2 builder = new FuRDY_2.DNRdD_2();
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
        this.client = new FuRDY_2(builder);
    }
}
