package com.cyravex.core_common.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The name the Java-generation classes use for [PersistenceStore]: the same preferences file, with
 * the raw preferences and the cheating-app defaults as fields.
 */
class TimestampStore(context: Context) : PersistenceStore(context) {

    @JvmField
    val preferences: SharedPreferences = sharedPreferences

    @JvmField
    val blockedPackages: List<String> = defaultCheatingAppsList

    /**
     * Last activities fetch per user id.
     */
    fun getTimestamps(): Map<String, Long> = retrieveFromSharedPrefMapTimestampActivitiesFetch()

    /**
     * Resets the user's activities fetch time once the tracker is synced, so the next fetch runs.
     */
    fun saveTrackerSync(userId: String) {
        resetTimestampActivitiesFetch(userId)
    }
}
