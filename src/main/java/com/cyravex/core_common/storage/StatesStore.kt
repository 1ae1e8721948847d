/*
 * Keeps app state in a private SharedPreferences file. It exposes the player resume-fetch
 * timestamp as a property and lets the whole file be dumped or wiped.
 */
package com.cyravex.core_common.storage

import android.content.Context
import android.content.SharedPreferences

open class StatesStore(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Reads 0 when never set or after clear(); the setter uses apply(), so it returns before the
     * write reaches disk.
     */
    var timestampPlayerOnResumeFetch: Long
        set(timestamp) {
            val editor = sharedPreferences.edit()
            editor.putLong(KEY_TIMESTAMP_PLAYER_ON_RESUME_FETCH, timestamp)
            editor.apply()
        }
        get() = sharedPreferences.getLong(KEY_TIMESTAMP_PLAYER_ON_RESUME_FETCH, 0L)

    /**
     * Wipes every key in the file, not only the timestamp.
     */
    fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    fun map(): Map<String, Any?> {
        return sharedPreferences.all
    }

    companion object {
        private const val PREFERENCES_NAME = "cyravex_preferences"
        private const val KEY_TIMESTAMP_PLAYER_ON_RESUME_FETCH = "timestamp_player_on_resume_fetch"
    }

}
