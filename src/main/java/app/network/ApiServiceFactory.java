package app.network;

import android.net.Uri;

import app.config.ParserConfig;

import bfaE2.JJQbJ_2;

import vh.ZZAjr_2;

import wh.DNRdD_2;

public final class ApiServiceFactory {
    public final ApiService service;

    public ApiServiceFactory(ApiClient httpClient, ParserConfig parser) {
        JJQbJ_2.Ki83Q(httpClient, "httpClient");
        JJQbJ_2.Ki83Q(parser, "parser");
        ZZAjr_2.YeCHt_2 builder = new ZZAjr_2.YeCHt_2();
        // All service calls resolve against this root and reuse the client already built in
        // ApiClient.
        builder.YeCHt(Uri.parse("https://api.carapp.example/").toString());
        builder.DNRdD(DNRdD_2.DNRdD(parser.format));
        builder.fpufA(httpClient.client);
        this.service = builder.JJQbJ().YeCHt(ApiService.class);
    }
}
