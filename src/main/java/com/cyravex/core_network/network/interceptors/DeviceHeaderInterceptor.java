package com.cyravex.core_network.network.interceptors;

import android.os.Build;

import com.cyravex.core_common.config.AppConfiguration;
import com.cyravex.core_common.storage.IdentityStore;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import okhttp3.a0;
import okhttp3.i0;
import okhttp3.internal.http.e;
import okhttp3.j0;
import okhttp3.p0;
import okhttp3.z;

/**
 * Adds the app key, device id, OS version, device model and local time to every request.
 */
public final class DeviceHeaderInterceptor implements a0 {
    public final IdentityStore configStore;
    public final AppConfiguration configuration;

    /**
     * buildNumber is null-checked but never stored, and no header carries it.
     */
    public DeviceHeaderInterceptor(AppConfiguration configuration, IdentityStore configStore, String buildNumber) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(configStore, "configStore");
        Intrinsics.checkNotNullParameter(buildNumber, "buildNumber");
        this.configuration = configuration;
        this.configStore = configStore;
    }

    @Override // okhttp3.a0
    public final p0 intercept(z chain) {
        e realChain = (e) chain;
        j0 request = realChain.e;
        request.getClass();
        i0 builder = new i0(request);
        // The timestamp is taken each time a request passes through, not when this object is
        // built.
        String timestamp = com.google.android.gms.common.wrappers.a.z0(new Date());
        // Each header is removed before it is added, so a value already on the request is replaced
        // rather than sent twice.
        builder.c.f("Kip-Local-Timestamp");
        builder.a("Kip-Local-Timestamp", timestamp);
        builder.c.f("Kip-Mobile-App-Key");
        builder.a("Kip-Mobile-App-Key", this.configuration.apiKey);
        builder.c.f("Kip-Device-Identifier");
        builder.a("Kip-Device-Identifier", this.configStore.getDeviceId());
        builder.c.f("kip-os-version");
        builder.a("kip-os-version", "android/" + Build.VERSION.RELEASE);
        builder.c.f("kip-device-model");
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        builder.a("kip-device-model", model);
        return realChain.b(builder.b());
    }
}
