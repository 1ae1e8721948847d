/*
 * Maps a received OAuthTokens value to the Observable given at construction, so a stream can
 * switch to that source once tokens arrive.
 */
package com.cyravex.core_network.network;

import com.cyravex.core_network.models.api.response.OAuthTokens;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public final class TokenPassthroughMapper implements io.reactivex.rxjava3.functions.Function {
    /**
     * The mode only selects between identical branches, so every value gives the same result.
     */
    public final int mode;
    public final Observable upstream;

    public TokenPassthroughMapper(Observable upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    // Ignores the tokens and continues with the upstream source
    @Override
    public final Object apply(Object value) {
        Observable upstream = this.upstream;
        int mode = this.mode;
        switch (mode) {
            case 0:
                {
                    // A value that is not OAuthTokens throws ClassCastException and null fails
                    // checkNotNullParameter, so only a non-null token set reaches the return.
                    OAuthTokens oauthTokens = (OAuthTokens) value;
                    switch (mode) {
                        case 0:
                            Intrinsics.checkNotNullParameter(oauthTokens, "it");
                            break;
                        default:
                            Intrinsics.checkNotNullParameter(oauthTokens, "it");
                            break;
                    }
                    // The same upstream instance is returned on every call, not a new source per
                    // token set.
                    return upstream;
                }
            default:
                {
                    OAuthTokens oauthTokens = (OAuthTokens) value;
                    switch (mode) {
                        case 0:
                            Intrinsics.checkNotNullParameter(oauthTokens, "it");
                            break;
                        default:
                            Intrinsics.checkNotNullParameter(oauthTokens, "it");
                            break;
                    }
                    return upstream;
                }
        }
    }
}
