/*
 * Passes OAuthTokens through tokenManager as a side effect and returns the same instance; mode 0
 * calls tokenManager.c and any other mode calls tokenManager.i.
 */
package com.cyravex.core_network.network;

import com.google.firebase.crashlytics.internal.model.x;
import com.cyravex.core_network.models.api.response.OAuthTokens;
import kotlin.jvm.internal.Intrinsics;

public final class TokenRefreshMapper implements io.reactivex.rxjava3.functions.d {
    public final int mode;
    public final x tokenManager;

    public TokenRefreshMapper(x tokenManager, int mode) {
        this.mode = mode;
        this.tokenManager = tokenManager;
    }

    /**
     * Both branches of apply end here; null tokens fail checkNotNullParameter before tokenManager
     * is touched.
     */
    public final OAuthTokens common(OAuthTokens oauthTokens) {
        int mode = this.mode;
        x tokenManager = this.tokenManager;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(oauthTokens, "oauthToken");
                tokenManager.c(oauthTokens);
                return oauthTokens;
            default:
                Intrinsics.checkNotNullParameter(oauthTokens, "it");
                tokenManager.i(oauthTokens);
                return oauthTokens;
        }
    }

    @Override
    public final Object apply(Object value) {
        // Both branches delegate to common, which does the mode dispatch itself;
        // RefreshTokenSupplier chains mode 0 then mode 1.
        switch (this.mode) {
            case 0:
                return common((OAuthTokens) value);
            default:
                return common((OAuthTokens) value);
        }
    }
}
