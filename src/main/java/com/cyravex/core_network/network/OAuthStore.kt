/*
 * Keeps the OAuth access and refresh tokens in encrypted SharedPreferences, and falls back to the
 * plain private "oauth_store" file if the encrypted store cannot be created. Reads return empty
 * strings for missing tokens. Expiry is judged from the access token's JWT exp and iat claims
 * against the current time plus a safety margin.
 */
package com.cyravex.core_network.network

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.auth0.android.jwt.JWT
import com.cyravex.core_network.models.api.response.OAuthTokens
import timber.log.Timber
import java.util.Date

class OAuthStore (context: Context) {
    private val LEGACY_SHARED_PREFERENCES_NAME = "oauth_store"
    private val KEY_ACCESS_TOKEN = "key_access_token"
    private val KEY_REFRESH_TOKEN = "key_refresh_token"
    /**
     * Margins in seconds: a token counts as expired once its exp is closer to now than this. The
     * short check, at 120 s, therefore fails sooner than the long one at 15 s.
     */
    private val EXP_LONG_REFRESH_DELAY = 15 // 15 sec
    private val EXP_SHORT_REFRESH_DELAY = 120 // 120 sec
    private val IAT_LEEWAY = 60 // 60 sec

    private val sharedPreferences: SharedPreferences
    init {
        // Any failure creating the master key or the encrypted file drops to unencrypted prefs.
        // Tokens saved in one store are not seen in the other.
        sharedPreferences = try {
            val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            EncryptedSharedPreferences.create(
                "oauth2",
                masterKey,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: Exception) {
            context.getSharedPreferences(LEGACY_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        }
    }

    fun storeTokens(tokens: OAuthTokens) {
        val editor = sharedPreferences.edit()
        editor.putString(KEY_ACCESS_TOKEN, tokens.accessToken)
        editor.putString(KEY_REFRESH_TOKEN, tokens.refreshToken)
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getTokens call right after sees the new tokens.
        editor.apply()
    }

    fun getTokens(): OAuthTokens {
        val accessToken = sharedPreferences.getString(KEY_ACCESS_TOKEN, null)
        val refreshToken = sharedPreferences.getString(KEY_REFRESH_TOKEN, null)
        // Missing values become empty strings, so callers never receive null tokens.
        return OAuthTokens(accessToken = accessToken.orEmpty(), refreshToken = refreshToken.orEmpty())
    }

    fun clearTokens() {
        val editor = sharedPreferences.edit()
        editor.remove(KEY_ACCESS_TOKEN)
        editor.remove(KEY_REFRESH_TOKEN)
        editor.apply()
    }

    fun getAccessToken(): String {
        return sharedPreferences.getString(KEY_ACCESS_TOKEN, "").orEmpty()
    }

    fun getRefreshToken(): String {
        return sharedPreferences.getString(KEY_REFRESH_TOKEN, "").orEmpty()
    }

    private fun isTokenExpired(expTimeLimit: Int): Boolean {
        val accessToken = getAccessToken()
        if (accessToken.isEmpty()) {
            return true
        }
        var isExpired = true
        var isFreshToken = true
        var isNotNewToken = true
        try {
            var jwt = JWT(accessToken)
            // -- Get standard claims -- //
            var currentTime = (Math.floor(Date().time.toDouble() / 1000) * 1000).toLong()
            var expireTime = Date(currentTime + expTimeLimit * 1000)
            var minIat = Date(currentTime + IAT_LEEWAY * 1000)
            // Example with now at 1000 s and a limit of 120: an exp of 1100 gives an expireTime of
            // 1120, which is after exp, so the token counts as expired. With a limit of 15, 1015
            // is not after 1100 and the token passes. An iat more than 60 s ahead of now also
            // marks the token expired, and a parse failure leaves isExpired true.
            isNotNewToken = jwt.expiresAt == null || !expireTime.after(jwt.expiresAt)
            isFreshToken = jwt.issuedAt == null || !minIat.before(jwt.issuedAt)
            isExpired = !(isNotNewToken && isFreshToken)
        } catch (t: Throwable) {
            Timber.e("fail to parse JWT : " + t.message)
        }
        return isExpired
    }

    fun isTokenExpiredForLongPeriod(): Boolean {
        return isTokenExpired(EXP_LONG_REFRESH_DELAY)
    }

    fun isTokenExpiredForShortPeriod(): Boolean {
        return isTokenExpired(EXP_SHORT_REFRESH_DELAY)
    }

}
