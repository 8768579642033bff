/*
 * Creates the Retrofit implementation of ApiService on top of ApiClient's OkHttpClient, converting
 * bodies with the supplied Moshi instance.
 */
package app.network;

import android.net.Uri;

import config.ParserConfig;



import retrofit2.converter.moshi.MoshiConverterFactory;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class ApiServiceFactory {
    public final ApiService service;

    public ApiServiceFactory(ApiClient httpClient, ParserConfig parser) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(parser, "parser");
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit's baseUrl throws IllegalArgumentException if this string is not a valid HTTP or
        // HTTPS URL.
        builder.baseUrl(Uri.parse(ServerEndpoints.api()).toString());
        builder.addConverterFactory(MoshiConverterFactory.create(parser.moshi));
        builder.client(httpClient.client);
        this.service = builder.build().create(ApiService.class);
    }
}
