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
        this.client = new OkHttpClient(builder);
    }
}
