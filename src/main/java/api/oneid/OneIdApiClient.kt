package api.oneid

import config.DispatcherConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The HTTP client of the OneID API, built like the other clients of the app: the shared
 * dispatcher and a logging interceptor that logs nothing.
 */
class OneIdApiClient(dispatcher: DispatcherConfig) {

    @JvmField
    val client: OkHttpClient = OkHttpClient.Builder()
        .dispatcher(dispatcher.dispatcher)
        .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
        .build()
}
