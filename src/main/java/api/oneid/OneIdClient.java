/*
 * Builds the Retrofit service for the ID endpoints and creates authorization request URIs. The
 * constructor combines the endpoint from ServerEndpoints, the Moshi instance from ParserConfig and
 * the HTTP client from OneIdApiClient into the OneIdApi proxy held in api. buildAuthorizeUri
 * relies on randomString, which draws from one static SecureRandom, for a fresh nonce on each
 * call.
 */
package api.oneid;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import retrofit2.Retrofit;

import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;

import retrofit2.converter.moshi.MoshiConverterFactory;

import config.ParserConfig;
import app.network.ServerEndpoints;


import kotlin.ranges.CharRange;
import kotlin.ranges.IntRange;


import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * OneId用クライアント
 */
public final class OneIdClient {

    private static final SecureRandom random = new SecureRandom();

    public final OneIdApi api;

    public OneIdClient(final OneIdApiClient httpClient, final ParserConfig parser) {

        Intrinsics.checkNotNullParameter((Object) httpClient, "httpClient");
        Intrinsics.checkNotNullParameter((Object) parser, "parser");
        final Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in '/', so the endpoint string must
        // end with one.
        builder.baseUrl(Uri.parse(ServerEndpoints.oneId()).toString());
        builder.addConverterFactory(MoshiConverterFactory.create(parser.moshi));
        builder.client(httpClient.client);
        this.api = builder.build().create(OneIdApi.class);
    }

    /**
     * 英数字と指定された文字から、指定された長さのランダムな文字列を生成
     */
    public final String randomString(final int n, final List<Character> c) {
        // The alphabet is a list, not a set: a-z, A-Z, 0-9, then c. For the nonce that gives 62 +
        // 5 = 67 entries, and a character listed twice in c would be drawn twice as often.
        final List aCollection = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus((Iterable<Character>) new CharRange('a', 'z'), (Iterable<Character>) new CharRange('A', 'Z')), new CharRange('0', '9')), c);
        // For n below 1 the range is empty and the result is the empty string.
        final IntRange intRangeBuilder = new IntRange(1, n);
        final ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRangeBuilder, 10));
        final IntIterator intRangeIterator = intRangeBuilder.iterator();
        while (intRangeIterator.hasNext()) {
            intRangeIterator.nextInt();
            arrayList.add(Integer.valueOf(random.nextInt(aCollection.size())));
        }
        final Iterable iterable = arrayList;
        final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (final Object next : iterable) {
            list.add((Character) aCollection.get(((Number) next).intValue()));
        }
        // A limit of -1 means no truncation, so the "..." marker is never appended and the result
        // has exactly n characters.
        return CollectionsKt.joinToString(list, "", "", "", -1, "...", null);
    }

    public final Uri buildAuthorizeUri(final String url, final String scope) {
        Intrinsics.checkNotNullParameter((Object) url, "url");
        Intrinsics.checkNotNullParameter((Object) scope, "scope");
        // Each call draws a new 100-character nonce; appendQueryParameter percent-encodes values,
        // so nonce characters such as '$' and '+' are sent encoded.
        final Uri build = Uri.parse(url).buildUpon().appendQueryParameter("response_type", "code").appendQueryParameter("client_id", ServerEndpoints.oneIdClientId()).appendQueryParameter("scope", scope).appendQueryParameter("nonce", this.randomString(100, ArraysKt.asList(new Character[]{'$', '-', '_', '.', '+'}))).appendQueryParameter("code_challenge_method", "S256").build();
        Intrinsics.checkNotNullExpressionValue((Object) build, "parse(url).buildUpon()\n \u202656\")\n            .build()");
        return build;
    }

}
