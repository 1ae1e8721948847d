/*
 * Handles two steps of the login flow for one NetworkManager, chosen by an int mode fixed at
 * construction: c takes a value and returns nothing, while apply maps a value to a result. With
 * mode 0, apply saves newly received OAuth tokens and passes them on unchanged, and c reports
 * refreshed tokens to the token manager and records the login time. With any other mode, c takes a
 * failure and logs out, and apply checks a fetched player against the stored user id, logging out
 * on a mismatch.
 */
package com.cyravex.core_network.network.extensions;

import android.content.SharedPreferences;

import androidx.concurrent.futures.b;

import com.cyravex.core_common.storage.TimestampStore;
import com.cyravex.core_network.models.api.response.OAuthTokens;
import com.cyravex.core_network.network.NetworkManager;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.player.models.api.response.ApiModelPlayer;

import io.reactivex.rxjava3.core.o;
import io.reactivex.rxjava3.functions.c;
import io.reactivex.rxjava3.functions.d;

import java.util.Date;

public final class AuthResultHandler implements d, c {
    /**
     * 0 selects the token branches in both methods; every other value, with no range check,
     * selects the failure and player branches.
     */
    public final int mode;

    public final NetworkManager owner;

    public AuthResultHandler(NetworkManager networkManager, int i) {
        this.mode = i;
        this.owner = networkManager;
    }

    @Override // io.reactivex.rxjava3.functions.c
    public final void c(Object obj) {
        int i = this.mode;
        NetworkManager owner = this.owner;
        switch (i) {
            case 0:
                OAuthTokens tokens = (OAuthTokens) obj;
                Intrinsics.checkNotNullParameter(tokens, "it");
                owner.tokenManager.onTokensRefreshed(tokens);
                // A failure while writing the timestamp is caught and the method returns normally,
                // so the tokens already handed to the token manager stay in effect.
                try {
                    TimestampStore userStorage = owner.userStorage;
                    long time = new Date().getTime();
                    SharedPreferences.Editor editor = userStorage.preferences.edit();
                    editor.putLong("timestamp_last_login", time);
                    // apply() on a SharedPreferences editor writes in the background, so the
                    // method returns without waiting for the write.
                    editor.apply();
                    return;
                } catch (Exception exception) {
                    timber.log.a.a.getClass();
                    com.google.firebase.components.d.G();
                    return;
                }
            default:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                // The failure itself is not inspected; any error reaching this branch logs out
                // with false, while the user-id mismatch in apply passes true.
                owner.logout(false);
                return;
        }
    }

    @Override // io.reactivex.rxjava3.functions.d
    public final Object apply(Object obj) {
        int i = this.mode;
        NetworkManager owner = this.owner;
        switch (i) {
            case 0:
                OAuthTokens tokens = (OAuthTokens) obj;
                Intrinsics.checkNotNullParameter(tokens, "it");
                // Returning the same object lets the next step receive the tokens only after they
                // have been saved.
                owner.tokenManager.saveTokens(tokens);
                return tokens;
            default:
                ApiModelPlayer player = (ApiModelPlayer) obj;
                Intrinsics.checkNotNullParameter(player, "player");
                // A null or empty stored id leaves nothing to compare, so any player passes
                // unchecked.
                String userId = owner.preferenceStorage.getUserId();
                // A player whose id differs from the one stored with the tokens logs the user out.
                if (userId == null || userId.length() == 0 || Intrinsics.areEqual(player.getUid(), owner.preferenceStorage.getUserId())) {
                    return o.c(player);
                }
                // Logout runs before the error value is returned, so it takes effect even if the
                // caller ignores that value.
                owner.logout(true);
                return o.b(new b("UserId retrieved on GetPlayer is different from the one retrieved with tokens", 3));
        }
    }
}
