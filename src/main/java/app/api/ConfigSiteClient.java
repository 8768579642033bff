/*
 * Builds a Retrofit proxy for ConfigSiteApi on the config-site base URL, decoding JSON with the
 * shared Moshi instance and sending calls through the shared OkHttp client.
 */
package app.api;

import android.net.Uri;

import config.ParserConfig;
import app.network.ServerEndpoints;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.Retrofit;

public final class ConfigSiteClient {
    public final ConfigSiteApi service;

    public ConfigSiteClient(HttpClientHolder httpClient, ParserConfig parser) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit's baseUrl throws on a string it cannot parse as an HTTP URL, so a bad endpoint
        // fails this constructor.
        retrofitBuilder.baseUrl(Uri.parse(ServerEndpoints.configSite()).toString());
        retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(parser.moshi));
        retrofitBuilder.client(httpClient.client);
        Object create = retrofitBuilder.build().create(ConfigSiteApi.class);
        this.service = (ConfigSiteApi) create;
    }
}
