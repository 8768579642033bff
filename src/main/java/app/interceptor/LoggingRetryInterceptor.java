package app.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * The last interceptor of every HTTP client of the app (ApiClient, HttpClientHolder, SpuiHttpClient):
 * logs each request and the status it got, and sends a request again when it fails with an
 * IOException (a refused or dropped connection), up to {@link #MAX_RETRY} more times, before the
 * failure goes to the caller.
 */
public final class LoggingRetryInterceptor implements Interceptor {
    /** How many times a failed request is sent again. */
    public static final int MAX_RETRY = 2;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        IOException failure = null;
        for (int attempt = 0; attempt <= MAX_RETRY; attempt++) {
            if (chain.call().isCanceled()) {
                break;
            }
            Timber.d("request %s %s (attempt %d)", request.method(), request.url(), attempt + 1);
            try {
                Response response = chain.proceed(request);
                Timber.d("response %d %s", response.code(), request.url());
                return response;
            } catch (IOException e) {
                Timber.w("request failed %s : %s", request.url(), e.getMessage());
                failure = e;
            }
        }
        throw failure != null ? failure : new IOException("Canceled");
    }
}
