package com.cyravex.core_network.network.interceptors;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import coil.request.n;

import com.google.firebase.components.d;
import com.cyravex.core_common.utils.PackageInfoHelper;
import com.cyravex.core_network.network.SecureTokenStore;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.t;
import kotlin.collections.y;
import kotlin.text.i;

import okhttp3.a0;
import okhttp3.b0;
import okhttp3.i0;
import okhttp3.internal.http.e;
import okhttp3.j0;
import okhttp3.n0;
import okhttp3.o0;
import okhttp3.p0;
import okhttp3.q;
import okhttp3.r0;
import okhttp3.s0;
import okhttp3.v;
import okhttp3.w;
import okhttp3.z;

/**
 * Three interceptors in one type. The constructor used fixes mode, and it also fixes what
 * dependency holds: a SecureTokenStore, a user-agent string or a cookie jar.
 */
public final class RequestHeaderInterceptor implements a0 {
    // 0 adds the bearer token, 1 sets the User-Agent, 2 handles cookies and transparent gzip.
    public final int mode;

    /**
     * The branches cast dependency without checking it, relying on each constructor to pair mode
     * with the matching type.
     */
    public final Object dependency;

    @Override // okhttp3.a0
    public final p0 intercept(z chain) {
        switch (this.mode) {
            case 0: {
                e realChain = (e) chain;
                j0 request = realChain.e;
                request.getClass();
                new LinkedHashMap<>();
                String method = request.b_2;
                n0 body = request.d;
                Map tags = request.e;
                Map mutableTags = tags.isEmpty() ? new LinkedHashMap<>() : y.H0(tags);
                v headers = request.c.g();
                SecureTokenStore tokenStore = (SecureTokenStore) this.dependency;
                // Requests go out with no Authorization header while the stored access token is
                // empty. Existing headers are not removed first.
                if (!TextUtils.isEmpty(tokenStore.getAccessToken())) {
                    String str = "Bearer ".concat(tokenStore.getAccessToken());
                    Intrinsics.checkNotNullParameter(str, "value");
                    headers.a("Authorization", str);
                }
                okhttp3.y url = request.a;
                if (url == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                w builtHeaders = headers.d();
                byte[] emptyBytes = okhttp3.internal.b.a_2;
                Map finalTags;
                if (mutableTags.isEmpty()) {
                    finalTags = t.X;
                } else {
                    finalTags = Collections.unmodifiableMap(new LinkedHashMap<>(mutableTags));
                    Intrinsics.checkNotNullExpressionValue(finalTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
                }
                return realChain.b(new j0(url, method, builtHeaders, body, finalTags));
            }
            case 1: {
                e realChain = (e) chain;
                j0 request = realChain.e;
                request.getClass();
                new LinkedHashMap<>();
                String method = request.b_2;
                n0 body = request.d;
                Map tags = request.e;
                Map mutableTags = tags.isEmpty() ? new LinkedHashMap<>() : y.H0(tags);
                v headers = request.c.g();
                // Any earlier User-Agent is replaced with the "package/version" string built in
                // the constructor.
                headers.f("User-Agent");
                String value = (String) this.dependency;
                Intrinsics.checkNotNullParameter(value, "value");
                headers.a("User-Agent", value);
                okhttp3.y url = request.a;
                if (url == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                w builtHeaders = headers.d();
                byte[] emptyBytes = okhttp3.internal.b.a_2;
                Map finalTags;
                if (mutableTags.isEmpty()) {
                    finalTags = t.X;
                } else {
                    finalTags = Collections.unmodifiableMap(new LinkedHashMap<>(mutableTags));
                    Intrinsics.checkNotNullExpressionValue(finalTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
                }
                return realChain.b(new j0(url, method, builtHeaders, body, finalTags));
            }
            default: {
                e realChain = (e) chain;
                j0 request = realChain.e;
                request.getClass();
                i0 builder = new i0(request);
                n0 body = request.d;
                // With a known length, Content-Length is set and Transfer-Encoding is dropped. A
                // length of -1 means unknown, so chunked is used instead. The two headers are
                // never both set here.
                if (body != null) {
                    b0 contentType = body.contentType();
                    if (contentType != null) {
                        builder.d("Content-Type", contentType.a);
                    }
                    long contentLength = body.contentLength();
                    if (contentLength != -1L) {
                        builder.d("Content-Length", String.valueOf(contentLength));
                        builder.c.f("Transfer-Encoding");
                    } else {
                        builder.d("Transfer-Encoding", "chunked");
                        builder.c.f("Content-Length");
                    }
                }
                w headers = request.c;
                okhttp3.y url = request.a;
                // These checks read the original request headers, not the builder, so values set
                // just above do not count.
                if (headers.a("Host") == null) {
                    builder.d("Host", okhttp3.internal.b.w(url, false));
                }
                if (headers.a("Connection") == null) {
                    builder.d("Connection", "Keep-Alive");
                }
                boolean transparentGzip = false;
                // Gzip is requested only when the caller set neither Accept-Encoding nor Range. A
                // caller's own Accept-Encoding leaves the response body untouched for the caller
                // to decode.
                if (headers.a("Accept-Encoding") == null && headers.a("Range") == null) {
                    builder.d("Accept-Encoding", "gzip");
                    transparentGzip = true;
                }
                q cookieJar = (q) this.dependency;
                ((n) cookieJar).getClass();
                Intrinsics.checkNotNullParameter(url, "url");
                if (headers.a("User-Agent") == null) {
                    // This default applies only when the incoming request has no User-Agent.
                    builder.d("User-Agent", "okhttp/4.12.0");
                }
                p0 response = realChain.b(builder.b());
                w responseHeaders = response.y0;
                // Cookies from the response headers are handed to the jar before any body
                // rewriting.
                okhttp3.internal.http.d.b(cookieJar, url, responseHeaders);
                o0 responseBuilder = new o0(response);
                responseBuilder.a = request;
                // Decompression happens only when this interceptor asked for gzip itself and the
                // server answered with gzip encoding, compared ignoring case.
                if (transparentGzip && i.Z0("gzip", p0.e(response, "Content-Encoding"), true) && okhttp3.internal.http.d.a(response)) {
                    s0 responseBody = response.z0;
                    if (responseBody != null) {
                        okio.q gzipSource = new okio.q(responseBody.h());
                        v strippedHeaders = responseHeaders.g();
                        // The body handed on is decompressed, so the old encoding and length no
                        // longer hold. The new body's length is -1, meaning unknown.
                        strippedHeaders.f("Content-Encoding");
                        strippedHeaders.f("Content-Length");
                        responseBuilder.c(strippedHeaders.d());
                        responseBuilder.g = new r0(p0.e(response, "Content-Type"), -1L, androidx.core.content.pm.g.c(gzipSource));
                    }
                }
                return responseBuilder.a();
            }
        }
    }

    public RequestHeaderInterceptor(q cookieJar) {
        this.mode = 2;
        Intrinsics.checkNotNullParameter(cookieJar, "cookieJar");
        this.dependency = cookieJar;
    }

    /**
     * The User-Agent is built once, as packageName/versionName, e.g. "com.example.app/2.3.1". If
     * the package lookup fails, the version becomes "Unknown". A null versionName formats as
     * "null".
     */
    public RequestHeaderInterceptor(Context context) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        String packageName = context.getPackageName();
        String versionName;
        try {
            PackageInfoHelper packageInfoHelper = PackageInfoHelper.instance;
            Intrinsics.checkNotNull(packageName);
            versionName = PackageInfoHelper.getPackageInfo(packageInfoHelper, context, packageName).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            timber.log.a.a.getClass();
            d.h();
            versionName = "Unknown";
        }
        String userAgent = String.format("%s/%s", Arrays.copyOf(new Object[]{packageName, versionName}, 2));
        Intrinsics.checkNotNullExpressionValue(userAgent, "format(format, *args)");
        this.dependency = userAgent;
    }

    /**
     * The token is read on every request, so a refreshed token applies to the next call without
     * rebuilding this interceptor.
     */
    public RequestHeaderInterceptor(SecureTokenStore oAuthStore) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(oAuthStore, "oAuthStore");
        this.dependency = oAuthStore;
    }
}
