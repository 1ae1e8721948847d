package com.cyravex.core_common.storage

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import androidx.preference.PreferenceManager
import java.util.UUID

/**
 * this class represents saved preferences for the User.
 */
open class ConfigStore(private val context: Context) {
    /**
     * Application [SharedPreferences].
     */
    protected val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Identifier for the device of user
     */
    private val KEY_DEVICE_UUID = "device_id"

    /**
     * Identifier for the google fit worker version
     */
    private val KEY_GOOGLE_FIT_WORKER_VERSION = "google_fit_worker_version"

    /**
     * Identifier for a user.
     */
    private val KEY_USER_ID = "user_id"
    private val KEY_PUSH_NOTIFICATION_TOKEN = "push_notification_token"

    /**
     * Get the device' UUID.
     * If not present, create it before.
     * Try to retrieve the `android_id` but this information might be `unknown` or `wrong`.
     * Some devices return the value `9774d56d682e549c`.
     *
     * @return the UUID as a string.
     */
    fun getDeviceUUID(): String {

        var deviceUUID = sharedPreferences.getString(KEY_DEVICE_UUID, "").toString()
        // Once stored, the same ID is returned on every later call; clear() does not remove it, so
        // it survives sign-out.
        if (deviceUUID.isNotEmpty()) {
            return deviceUUID
        }
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // A missing ID, "unknown" or this fixed value is not treated as a per-device ID, so a
        // random UUID is generated and stored instead.
        deviceUUID = if (androidId.isNullOrEmpty() || androidId == "unknown" || androidId == "9774d56d682e549c") {
            UUID.randomUUID().toString()
        } else {
            androidId
        }

        // Save to preferences for later
        sharedPreferences.edit().putString(KEY_DEVICE_UUID, deviceUUID).apply()

        return deviceUUID
    }

    // Callers use both the property and the function form, so each property below keeps the
    // function's value under another JVM name.
    @get:JvmName("deviceUUID")
    val deviceUUID: String
        get() = getDeviceUUID()

    @get:JvmName("userId")
    val userId: String?
        get() = getUserId()

    @get:JvmName("googleFitWorkerVersion")
    @set:JvmName("googleFitWorkerVersion")
    var googleFitWorkerVersion: Int
        get() = getGoogleFitWorkerVersion()
        set(value) = setGoogleFitWorkerVersion(value)

    @get:JvmName("pushNotificationToken")
    @set:JvmName("pushNotificationToken")
    var pushNotificationToken: String?
        get() = getPushNotificationToken()
        set(value) {
            sharedPreferences.edit().putString(KEY_PUSH_NOTIFICATION_TOKEN, value).apply()
        }

    /**
     * Returns 0 when no version has been saved yet or after clear().
     */
    fun getGoogleFitWorkerVersion() = sharedPreferences.getInt(KEY_GOOGLE_FIT_WORKER_VERSION, 0)

    fun setGoogleFitWorkerVersion(version: Int) {
        sharedPreferences.edit().putInt(KEY_GOOGLE_FIT_WORKER_VERSION, version).apply()
    }

    /**
     * Get the user identifier.
     *
     * @return the user identifier or null if user not logged in.
     */
    fun getUserId() = sharedPreferences.getString(KEY_USER_ID, null)

    /**
     * Set the user's id after successful sign-in
     *
     * @param userId the user identifier.
     */
    fun setUserId(userId: String) {
        sharedPreferences.edit().putString(KEY_USER_ID, userId).apply()
    }

    /**
     * Clear user data
     */
    fun clear() {
        // The device ID key is deliberately not removed here.
        val editor = sharedPreferences.edit()
        editor.remove(KEY_GOOGLE_FIT_WORKER_VERSION)
            .remove(KEY_USER_ID)
            .remove(KEY_PUSH_NOTIFICATION_TOKEN)
            .apply()
    }

    /**
     * Null until a token is saved, and again after clear().
     */
    fun getPushNotificationToken(): String? {
        return sharedPreferences.getString(KEY_PUSH_NOTIFICATION_TOKEN, null)
    }

    /**
     * Set the push notification token.
     *
     * @param notificationToken the token.
     */
    fun setPushNotificationToken(notificationToken: String) {
        sharedPreferences.edit().putString(KEY_PUSH_NOTIFICATION_TOKEN, notificationToken).apply()
    }

    /**
     * Retrieve the shared preferences.
     *
     * @return the shared preferences gathered in a map object.
     */
    fun map() = sharedPreferences.all
}
