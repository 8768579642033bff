package app.network;

import android.net.Uri;

import config.ParserConfig;



import wh.DNRdD_2;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class ApiServiceFactory {
    public final ApiService service;

    public ApiServiceFactory(ApiClient httpClient, ParserConfig parser) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(parser, "parser");
        Retrofit.Builder builder = new Retrofit.Builder();
        // All service calls resolve against this root and reuse the client already built in
        // ApiClient.
        builder.YeCHt(Uri.parse(ServerEndpoints.api()).toString());
        builder.DNRdD(DNRdD_2.DNRdD(parser.moshi));
        builder.fpufA(httpClient.client);
        this.service = builder.JJQbJ().YeCHt(ApiService.class);
    }
}
