package config

import okhttp3.Dispatcher

/**
 * Holds the one OkHttp [Dispatcher] that every HTTP client of the app is built with (ApiClient,
 * HttpClientHolder, SpuiHttpClient, OneIdApiClient), so that all of them share one request queue
 * and one thread pool. Koin makes a single instance of it (StoreModule).
 */
class DispatcherConfig {
    @JvmField
    val dispatcher: Dispatcher = Dispatcher()
}
