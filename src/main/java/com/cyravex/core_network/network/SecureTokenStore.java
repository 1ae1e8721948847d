/*
 * Holds the OAuth access and refresh tokens in SharedPreferences, preferring a file encrypted with
 * a master key from MasterKeys (AES-256 SIV for keys, AES-256 GCM for values) and using plain
 * preferences if setting that up throws. Other classes read the key names and the preferences
 * field directly; getAccessToken is the only read helper here.
 */
package com.cyravex.core_network.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import kotlin.jvm.internal.Intrinsics;

public final class SecureTokenStore {
    public final String accessTokenKey;
    public final String refreshTokenKey;
    public final int shortExpiryMargin;
    public final int longExpiryMargin;
    public final String storeName;
    public final SharedPreferences preferences;

    public SecureTokenStore(Context context) {
        this.accessTokenKey = "key_access_token";
        refreshTokenKey = "key_refresh_token";
        shortExpiryMargin = 15;
        longExpiryMargin = 60;
        storeName = "oauth_store";
        SharedPreferences preferences;
        try {
            KeyGenParameterSpec keySpec = MasterKeys.AES256_GCM_SPEC;
            Intrinsics.checkNotNullExpressionValue(keySpec, "AES256_GCM_SPEC");
            String masterKeyAlias = MasterKeys.getOrCreate(keySpec);
            Intrinsics.checkNotNullExpressionValue(masterKeyAlias, "getOrCreate(...)");
            // The encrypted file is named "oauth2" while the fallback uses storeName
            // "oauth_store", so tokens written on one path are not seen if a later run takes the
            // other.
            preferences = EncryptedSharedPreferences.create("oauth2", masterKeyAlias, context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Exception e) {
            // Fall back to plain shared preferences when encrypted storage is unavailable
            preferences = context.getSharedPreferences(storeName, 0);
            Intrinsics.checkNotNull(preferences);
        }
        this.preferences = preferences;
    }

    public final String getAccessToken() {
        String accessTokenKey = this.accessTokenKey;
        // Returns "" when no access token is stored.
        return String.valueOf(preferences.getString(accessTokenKey, ""));
    }
}
