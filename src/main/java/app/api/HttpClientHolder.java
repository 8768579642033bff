package app.api;

import app.config.DispatcherConfig;
import app.interceptor.LoggingRetryInterceptor;

import dg.FuRDY_2;

import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientHolder {
    public final FuRDY_2 client;

    public HttpClientHolder(DispatcherConfig dispatcher) {
        FuRDY_2.DNRdD_2 main = new FuRDY_2.DNRdD_2();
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
        this.client = new FuRDY_2(main);
    }
}
