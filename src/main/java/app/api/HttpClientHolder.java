package app.api;

import config.DispatcherConfig;
import app.interceptor.LoggingRetryInterceptor;


import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

public final class HttpClientHolder {
    public final OkHttpClient client;

    public HttpClientHolder(DispatcherConfig dispatcher) {
        OkHttpClient.Builder main = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        main.DNRdD();
        main.JJQbJ();
        main.YeCHt(dispatcher.dispatcher);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(null, 1, null);
        // At level NONE this interceptor passes traffic through without logging.
        loggingInterceptor.JJQbJ = HttpLoggingInterceptor.Level.NONE;
        main.fpufA.add(loggingInterceptor);
        LoggingRetryInterceptor loggingRetryInterceptor = new LoggingRetryInterceptor();
        // Added after the logging interceptor, so it sits later in the interceptor list.
        main.fpufA.add(loggingRetryInterceptor);
        this.client = new OkHttpClient(main);
    }
}
