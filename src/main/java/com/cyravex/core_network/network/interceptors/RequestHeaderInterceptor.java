/*
 * Holds three OkHttp interceptors in one class, chosen by the mode each constructor sets together
 * with the dependency it stores. Mode 0 adds a Bearer Authorization header from a secure token
 * store, mode 1 replaces the User-Agent with the app's package name and version, and mode 2 fills
 * in standard request headers, attaches and stores cookies, and transparently decompresses gzip
 * responses. Each constructor pairs a mode with the dependency type that branch casts to. Every
 * intercept call forwards one request down the chain and returns its response.
 */
package com.cyravex.core_network.network.interceptors;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.cyravex.core_common.utils.PackageUtils;
import com.cyravex.core_network.network.SecureTokenStore;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.internal.http.RealResponseBody;

import okio.GzipSource;
import okio.Okio;

import timber.log.Timber;

public final class RequestHeaderInterceptor implements Interceptor {
    // 0 adds the bearer token, 1 sets the User-Agent, 2 handles cookies and transparent gzip.
    public final int mode;

    /**
     * A SecureTokenStore in mode 0, a ready-made User-Agent String in mode 1, and a CookieJar in
     * mode 2; any other pairing fails with ClassCastException at the cast.
     */
    public final Object dependency;

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Any mode other than 0 or 1 takes the cookie and gzip branch.
        switch (this.mode) {
            case 0: {
                RealInterceptorChain realChain = (RealInterceptorChain) chain;
                Request request = realChain.request();
                request.getClass();
                new LinkedHashMap<>();
                String method = request.method();
                RequestBody body = request.body();
                Map tags = request.getTags$okhttp();
                // Tags are copied so the rebuilt request does not share the original's map.
                Map mutableTags = tags.isEmpty() ? new LinkedHashMap<>() : MapsKt.toMutableMap(tags);
                Headers.Builder headers = request.headers().newBuilder();
                SecureTokenStore tokenStore = (SecureTokenStore) this.dependency;
                // A null or empty token sends the request without Authorization, so calls before
                // login still go out; add is used without removing first, so an Authorization
                // header already on the request stays beside this one.
                if (!TextUtils.isEmpty(tokenStore.getAccessToken())) {
                    // A token "abc" gives the value "Bearer abc".
                    String str = "Bearer ".concat(tokenStore.getAccessToken());
                    Intrinsics.checkNotNullParameter(str, "value");
                    headers.add("Authorization", str);
                }
                HttpUrl url = request.url();
                if (url == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                Headers builtHeaders = headers.build();
                byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                Map finalTags;
                if (mutableTags.isEmpty()) {
                    finalTags = MapsKt.emptyMap();
                } else {
                    finalTags = Collections.unmodifiableMap(new LinkedHashMap<>(mutableTags));
                    Intrinsics.checkNotNullExpressionValue(finalTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
                }
                return realChain.proceed(new Request(url, method, builtHeaders, body, finalTags));
            }
            case 1: {
                RealInterceptorChain realChain = (RealInterceptorChain) chain;
                Request request = realChain.request();
                request.getClass();
                new LinkedHashMap<>();
                String method = request.method();
                RequestBody body = request.body();
                Map tags = request.getTags$okhttp();
                Map mutableTags = tags.isEmpty() ? new LinkedHashMap<>() : MapsKt.toMutableMap(tags);
                Headers.Builder headers = request.headers().newBuilder();
                // Together with the add below, this leaves exactly one User-Agent: the value built
                // once in the constructor.
                headers.removeAll("User-Agent");
                String value = (String) this.dependency;
                Intrinsics.checkNotNullParameter(value, "value");
                headers.add("User-Agent", value);
                HttpUrl url = request.url();
                if (url == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                Headers builtHeaders = headers.build();
                byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                Map finalTags;
                if (mutableTags.isEmpty()) {
                    finalTags = MapsKt.emptyMap();
                } else {
                    finalTags = Collections.unmodifiableMap(new LinkedHashMap<>(mutableTags));
                    Intrinsics.checkNotNullExpressionValue(finalTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
                }
                return realChain.proceed(new Request(url, method, builtHeaders, body, finalTags));
            }
            default: {
                RealInterceptorChain realChain = (RealInterceptorChain) chain;
                Request request = realChain.request();
                request.getClass();
                Request.Builder builder = request.newBuilder();
                RequestBody body = request.body();
                // Framing headers come from the body: a known length sets Content-Length and drops
                // Transfer-Encoding, e.g. a 42-byte body gives "Content-Length: 42", while -1
                // marks an unknown length and switches to chunked.
                if (body != null) {
                    MediaType contentType = body.contentType();
                    if (contentType != null) {
                        builder.header("Content-Type", contentType.toString());
                    }
                    long contentLength = body.contentLength();
                    if (contentLength != -1L) {
                        builder.header("Content-Length", String.valueOf(contentLength));
                        builder.removeHeader("Transfer-Encoding");
                    } else {
                        builder.header("Transfer-Encoding", "chunked");
                        builder.removeHeader("Content-Length");
                    }
                }
                Headers headers = request.headers();
                HttpUrl url = request.url();
                // Host, Connection, Accept-Encoding and User-Agent are set only when the caller
                // left them unset, so values the caller supplied take precedence.
                if (headers.get("Host") == null) {
                    builder.header("Host", Util.toHostHeader(url, false));
                }
                if (headers.get("Connection") == null) {
                    builder.header("Connection", "Keep-Alive");
                }
                boolean transparentGzip = false;
                // Gzip is requested only when the caller asked for neither an encoding nor a byte
                // range; the flag records that this branch made the request and so must decode the
                // reply.
                if (headers.get("Accept-Encoding") == null && headers.get("Range") == null) {
                    builder.header("Accept-Encoding", "gzip");
                    transparentGzip = true;
                }
                CookieJar cookieJar = (CookieJar) this.dependency;
                Intrinsics.checkNotNullParameter(url, "url");
                // Cookies stored for this URL are sent in a single Cookie header, and only when at
                // least one exists.
                List<Cookie> cookies = cookieJar.loadForRequest(url);
                if (!cookies.isEmpty()) {
                    builder.header("Cookie", cookieHeader(cookies));
                }
                if (headers.get("User-Agent") == null) {
                    builder.header("User-Agent", "okhttp/4.12.0");
                }
                Response response = realChain.proceed(builder.build());
                Headers responseHeaders = response.headers();
                // Cookies set by the response are handed to the jar for the request URL before the
                // response is returned.
                HttpHeaders.receiveHeaders(cookieJar, url, responseHeaders);
                Response.Builder responseBuilder = response.newBuilder();
                // The response is tied to the caller's request rather than the one with the added
                // headers.
                responseBuilder.request(request);
                // Decompression requires all three: gzip was requested here, the server replied
                // with Content-Encoding gzip in any letter case, and the response carries a body.
                if (transparentGzip && StringsKt.equals("gzip", response.header("Content-Encoding"), true) && HttpHeaders.promisesBody(response)) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        GzipSource gzipSource = new GzipSource(responseBody.source());
                        Headers.Builder strippedHeaders = responseHeaders.newBuilder();
                        strippedHeaders.removeAll("Content-Encoding");
                        // Both headers are dropped because the body is now decoded and its length
                        // unknown, hence the -1 length below.
                        strippedHeaders.removeAll("Content-Length");
                        responseBuilder.headers(strippedHeaders.build());
                        responseBuilder.body(new RealResponseBody(response.header("Content-Type"), -1L, Okio.buffer(gzipSource)));
                    }
                }
                return responseBuilder.build();
            }
        }
    }

    /**
     * Joins cookies as name=value pairs separated by "; ", so cookies a=1 and b=2 give "a=1; b=2";
     * an empty list gives "".
     */
    private static String cookieHeader(List<Cookie> cookies) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cookies.size(); i++) {
            if (i > 0) {
                sb.append("; ");
            }
            Cookie cookie = cookies.get(i);
            sb.append(cookie.name()).append('=').append(cookie.value());
        }
        return sb.toString();
    }

    /**
     * Mode 2; the same jar supplies cookies for requests and receives cookies from responses.
     */
    public RequestHeaderInterceptor(CookieJar cookieJar) {
        this.mode = 2;
        Intrinsics.checkNotNullParameter(cookieJar, "cookieJar");
        this.dependency = cookieJar;
    }

    /**
     * Mode 1: the User-Agent is built once as package/version, such as "com.example.app/1.2"; if
     * looking up the package info throws, the error is logged and the version becomes "Unknown".
     */
    public RequestHeaderInterceptor(Context context) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        String packageName = context.getPackageName();
        String versionName;
        try {
            Intrinsics.checkNotNull(packageName);
            versionName = PackageUtils.INSTANCE.getPackageInfo(context, packageName, 0).versionName;
        } catch (Exception e) {
            Timber.Forest.e(e);
            versionName = "Unknown";
        }
        String userAgent = String.format("%s/%s", Arrays.copyOf(new Object[]{packageName, versionName}, 2));
        Intrinsics.checkNotNullExpressionValue(userAgent, "format(format, *args)");
        this.dependency = userAgent;
    }

    /**
     * Mode 0; the store is read on each request, so a refreshed token is used from the next call
     * on.
     */
    public RequestHeaderInterceptor(SecureTokenStore oAuthStore) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(oAuthStore, "oAuthStore");
        this.dependency = oAuthStore;
    }
}
