/*
 * Assembles the OkHttpClient handed to the API client, with fixed timeouts, a dispatcher taken
 * from DispatcherConfig and two application interceptors.
 */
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
        // The recovered build kept only the unit of the two timeouts; 60 s as the app's other
        // HTTP fetches (HttpFetchTask).
        main.connectTimeout(60, unit);
        main.readTimeout(60, unit);
        // Reusing the injected dispatcher means this client shares its thread pool and
        // concurrent-request limits with any other client given the same one.
        main.dispatcher(dispatcher.dispatcher);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        main.interceptors().add(loggingInterceptor);
        LoggingRetryInterceptor loggingRetryInterceptor = new LoggingRetryInterceptor();
        // Application interceptors run in the order added, so the logging interceptor sees each
        // call before the retry one does.
        main.interceptors().add(loggingRetryInterceptor);
        this.client = main.build();
    }
}
