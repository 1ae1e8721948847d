package com.cyravex.core_network.network.interceptors;

import com.cyravex.onboarding.ui.register.SharedHelpers;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.t;
import kotlin.collections.y;

import okhttp3.a0;
import okhttp3.internal.http.e;
import okhttp3.j0;
import okhttp3.n0;
import okhttp3.p0;
import okhttp3.v;
import okhttp3.w;
import okhttp3.z;

/**
 * Replaces any "locale" header with the default locale as language-country, e.g. "fr-FR". With no
 * country set, the value ends in a dash, as in "fr-".
 */
public final class LocaleInterceptor implements a0 {
    @Override // okhttp3.a0
    public final p0 intercept(z chain) {
        // The locale is read per request, so a change of device locale applies to the next call.
        String language = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        e realChain = (e) chain;
        j0 request = realChain.e;
        request.getClass();
        new LinkedHashMap<>();
        String method = request.b_2;
        n0 body = request.d;
        Map tags = request.e;
        Map mutableTags;
        // The rebuilt request keeps the original method, body and tags. Only the headers change.
        if (tags.isEmpty()) {
            mutableTags = new LinkedHashMap<>();
        } else {
            mutableTags = y.H0(tags);
        }
        v headers = request.c.g();
        headers.f("locale");
        String value = language + "-" + country;
        SharedHelpers.checkParameterNotNull(value, "value");
        headers.a("locale", value);
        okhttp3.y url = request.a;
        // A request without a URL cannot be rebuilt, so it throws here.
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
            SharedHelpers.checkNotNullMessage(finalTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
        }
        return realChain.b(new j0(url, method, builtHeaders, body, finalTags));
    }
}
