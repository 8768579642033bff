package app.api;

import android.net.Uri;

import app.config.ParserConfig;
import app.network.ServerEndpoints;
import app.converter.ConverterFactory;
import app.coroutines.ServiceFactory;

/**
 * Builds one ConfigSiteApi that uses the shared HTTP client, and the parser's converter decodes
 * every response body.
 */
public final class ConfigSiteClient {
    public final ConfigSiteApi service;

    public ConfigSiteClient(HttpClientHolder httpClient, ParserConfig parser) {
        ServiceFactory.RetrofitBuilder retrofitBuilder = new ServiceFactory.RetrofitBuilder();
        retrofitBuilder.baseUrl(Uri.parse(ServerEndpoints.configSite()).toString());
        retrofitBuilder.addConverterFactory(ConverterFactory.create(parser.converter));
        retrofitBuilder.client(httpClient.client);
        Object create = retrofitBuilder.build().create(ConfigSiteApi.class);
        this.service = (ConfigSiteApi) create;
    }
}
