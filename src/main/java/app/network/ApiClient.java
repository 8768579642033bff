package app.network;

import app.config.DispatcherConfig;
import app.interceptor.LoggingRetryInterceptor;

import bfaE2.JJQbJ_2;

import dg.FuRDY_2;

import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiClient {
    public final FuRDY_2 client;

    public ApiClient(DispatcherConfig defaultDispatcher) {
        JJQbJ_2.Ki83Q(defaultDispatcher, "dispatcher");
        FuRDY_2.DNRdD_2 builder = new FuRDY_2.DNRdD_2();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.DNRdD();
        builder.JJQbJ();
        builder.YeCHt(defaultDispatcher.dispatcher);
        // Level NONE makes this interceptor log nothing. The retry interceptor is added after it,
        // later in the same list.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(null, 1, null);
        interceptor.JJQbJ = HttpLoggingInterceptor.Level.NONE;
        builder.fpufA.add(interceptor);
        LoggingRetryInterceptor retryInterceptor = new LoggingRetryInterceptor();
        builder.fpufA.add(retryInterceptor);
        this.client = new FuRDY_2(builder);
    }
}
