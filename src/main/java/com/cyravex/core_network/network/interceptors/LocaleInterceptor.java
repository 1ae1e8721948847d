/*
 * Replaces any "locale" header on each outgoing request with the default locale written as
 * language-country, then forwards the rebuilt request and returns the chain's response. The
 * request is rebuilt directly from its URL, method, new headers, body and tags.
 */
package com.cyravex.core_network.network.interceptors;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class LocaleInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Read on every request, so a change of the default locale applies to the next call.
        String language = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        request.getClass();
        new LinkedHashMap<>();
        String method = request.method();
        RequestBody body = request.body();
        Map tags = request.getTags$okhttp();
        Map mutableTags;
        // Existing tags are copied into a mutable map; an empty set starts a new map.
        if (tags.isEmpty()) {
            mutableTags = new LinkedHashMap<>();
        } else {
            mutableTags = MapsKt.toMutableMap(tags);
        }
        Headers.Builder headers = request.headers().newBuilder();
        headers.removeAll("locale");
        // Language "en" with country "US" gives "en-US"; a locale with no country gives "en-".
        String value = language + "-" + country;
        Intrinsics.checkNotNullParameter(value, "value");
        // removeAll above plus this add leaves exactly one locale header.
        headers.add("locale", value);
        HttpUrl url = request.url();
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers builtHeaders = headers.build();
        byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
        Map finalTags;
        // No tags become an empty map; otherwise the copy is frozen so the new request cannot
        // change its tags later.
        if (mutableTags.isEmpty()) {
            finalTags = MapsKt.emptyMap();
        } else {
            finalTags = Collections.unmodifiableMap(new LinkedHashMap<>(mutableTags));
            Intrinsics.checkNotNullExpressionValue(finalTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
        }
        return realChain.proceed(new Request(url, method, builtHeaders, body, finalTags));
    }
}
