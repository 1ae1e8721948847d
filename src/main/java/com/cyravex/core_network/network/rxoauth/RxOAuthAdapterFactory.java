/*
 * Builds an OAuthCallAdapter on each get call by asking a retrofit2.adapter.rxjava3.h factory for
 * its adapter. It pairs that adapter with the stored context and androidx.core.util.a.
 */
package com.cyravex.core_network.network.rxoauth;

import android.content.Context;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.t0;

public class RxOAuthAdapterFactory extends retrofit2.d {
    public final androidx.core.util.a oAuthManager;
    public final Context context;
    public final retrofit2.adapter.rxjava3.h rxJavaFactory = new retrofit2.adapter.rxjava3.h();

    public RxOAuthAdapterFactory(Context context, androidx.core.util.a oAuthManager) {
        this.oAuthManager = oAuthManager;
        this.context = context;
    }

    @Override
    public retrofit2.e get(Type type, Annotation[] annotations, t0 retrofit) {
        retrofit2.e delegate = this.rxJavaFactory.get(type, annotations, retrofit);
        androidx.core.util.a oAuthManager = this.oAuthManager;
        // The delegate becomes the adapter's type field, so its adapt and responseType results
        // drive kind 0 of OAuthCallAdapter.
        retrofit2.adapter.rxjava3.g rxJavaAdapter = (retrofit2.adapter.rxjava3.g) delegate;
        Context context = this.context;
        return new OAuthCallAdapter(rxJavaAdapter, context, oAuthManager);
    }
}
