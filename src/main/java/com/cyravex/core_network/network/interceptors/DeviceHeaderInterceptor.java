/*
 * Stamps each outgoing OkHttp request with client identification headers before passing it down
 * the chain: the local time in ISO 8601 for the default time zone, the configured API key, the
 * stored device id, the Android release prefixed with "android/", and the device model. Each
 * header is removed before it is added, so a value already on the request is replaced rather than
 * duplicated. The request is otherwise unchanged, and the chain's response is returned as is.
 */
package com.cyravex.core_network.network.interceptors;

import android.os.Build;

import com.cyravex.core_common.config.Configuration;
import com.cyravex.core_common.storage.IdentityStore;
import kotlin.jvm.internal.Intrinsics;

import com.cyravex.core_common.utils.DateUtilsKt;

import java.io.IOException;
import java.util.Date;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class DeviceHeaderInterceptor implements Interceptor {
    public final IdentityStore configStore;
    public final Configuration configuration;

    /**
     * Throws for a null value in any of the three arguments.
     */
    public DeviceHeaderInterceptor(Configuration configuration, IdentityStore configStore, String buildNumber) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(configStore, "configStore");
        Intrinsics.checkNotNullParameter(buildNumber, "buildNumber");
        this.configuration = configuration;
        this.configStore = configStore;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        request.getClass();
        Request.Builder builder = request.newBuilder();
        // Computed on every call, so each request carries the time it was sent, not the time the
        // interceptor was built.
        String timestamp = DateUtilsKt.iso8601Formatted(new Date(), TimeZone.getDefault());
        builder.removeHeader("Kip-Local-Timestamp");
        builder.addHeader("Kip-Local-Timestamp", timestamp);
        builder.removeHeader("Kip-Mobile-App-Key");
        builder.addHeader("Kip-Mobile-App-Key", this.configuration.apiKey);
        builder.removeHeader("Kip-Device-Identifier");
        // The device id is read from the store on each request, so a changed id applies from the
        // next request on.
        builder.addHeader("Kip-Device-Identifier", this.configStore.getDeviceId());
        builder.removeHeader("kip-os-version");
        // For example, a device running Android 14 sends "android/14".
        builder.addHeader("kip-os-version", "android/" + Build.VERSION.RELEASE);
        builder.removeHeader("kip-device-model");
        String model = Build.MODEL;
        // Throws instead of sending a request with a null model value.
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        builder.addHeader("kip-device-model", model);
        return realChain.proceed(builder.build());
    }
}
