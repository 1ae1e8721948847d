/*
 * Supplies the token refresh pipeline on demand. get() reads the stored refresh token from the
 * SecureTokenStore inside tokenManager; when it is empty it calls tokenManager.d(), reports an
 * error through the tokenManager.d handler and returns o.b(error). Otherwise it passes the token
 * to the tokenManager.g function and wraps the result in two TokenRefreshMapper stages, mode 0
 * then mode 1, and an error handler. Mode 0 hands the tokens to tokenManager.c, mode 1 to
 * tokenManager.i.
 */
package com.cyravex.core_network.network;

import com.google.firebase.crashlytics.internal.model.x;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.o;

public final class RefreshTokenSupplier implements io.reactivex.rxjava3.functions.e {
    public final x tokenManager;

    public RefreshTokenSupplier(x tokenManager) {
        this.tokenManager = tokenManager;
    }

    @Override
    public final Object get() {
        x tokenManager = this.tokenManager;
        // Throws when the supplier was constructed with a null tokenManager.
        Intrinsics.checkNotNullParameter(tokenManager, "this$0");
        SecureTokenStore secureTokenStore = (SecureTokenStore) tokenManager.f;
        String refreshTokenKey = secureTokenStore.refreshTokenKey;
        // A missing key yields the "" default, so no stored token and an empty stored token both
        // take the error branch.
        String refreshToken = String.valueOf(secureTokenStore.preferences.getString(refreshTokenKey, ""));
        o result;
        if (refreshToken.length() == 0) {
            tokenManager.d();
            Throwable error = new Throwable("No Refresh Token stored");
            ((kotlin.jvm.functions.c) tokenManager.d).invoke(error);
            result = o.b(error);
        } else {
            // Each get() call invokes g afresh with the token read just now, so a newly stored
            // refresh token is picked up.
            o refreshRequest = (o) ((kotlin.jvm.functions.c) tokenManager.g).invoke(refreshToken);
            TokenRefreshMapper tokenRefreshMapper = new TokenRefreshMapper(tokenManager, 0);
            refreshRequest.getClass();
            io.reactivex.rxjava3.internal.operators.single.g saveTokens = new io.reactivex.rxjava3.internal.operators.single.g(
                    refreshRequest, tokenRefreshMapper, 1);
            TokenRefreshMapper tokenRefreshMapper2 = new TokenRefreshMapper(tokenManager, 1);
            io.reactivex.rxjava3.internal.operators.single.g logoutOnExpiredAccessToken = new io.reactivex.rxjava3.internal.operators.single.g(
                    saveTokens, tokenRefreshMapper2, 1);
            androidx.appcompat.app.x errorHandler = new androidx.appcompat.app.x(8, tokenManager);
            // Each stage wraps the previous one, so on success the mode 0 mapper runs before mode
            // 1, and the error handler sits outermost.
            result = new io.reactivex.rxjava3.internal.operators.single.e(logoutOnExpiredAccessToken, errorHandler, 0);
        }
        return result;
    }
}
