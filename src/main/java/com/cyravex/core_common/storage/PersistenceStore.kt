package com.cyravex.core_common.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.json.JSONObject
import timber.log.Timber

/**
 * Uses its own private preferences file, separate from the default preferences used by
 * ConfigStore, so ConfigStore.clear() leaves these values untouched.
 */
open class PersistenceStore(context: Context) {
    /**
     * Application [SharedPreferences].
     */
    @JvmField
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Default list of cheating apps
     */
    protected val defaultCheatingAppsList = listOf(
        "com.fitness.debugger",
        "com.binarygraft.pokewalk",
        "pl.bubson.stepme",
        "com.nauman.fakesyncpro",
        "com.nauman.fakesync",
        "com.oplayer.silvercrest",
        "com.hypearth.flibble.app",
        "com.mls.poketwalk",
        "com.mls.step",
        "com.tlwanan.sync.fitbit",
        "com.simpleapps.fitas",
        "pedometer.steptracker.calorieburner.stepcounter",
        "cn.xiaofengkj.fitpro",
        "steptracker.healthandfitness.walkingtracker.pedometer",
        "io.github.felixzheng98.sitsync",
        "com.walkertracker",
        "com.corusen.aplus",
        "com.fyzapp.com.fakehealth",
        "com.fingertips.fakefitsteps"
    )

    // Callers use both the property and the function form, so each property below keeps the
    // function's value under another JVM name.
    @get:JvmName("timestampRatingDialog")
    val timestampRatingDialog: Long
        get() = getTimestampRatingDialog()

    @get:JvmName("timestampFirstLaunch")
    @set:JvmName("timestampFirstLaunch")
    var timestampFirstLaunch: Long
        get() = getTimestampFirstLaunch()
        set(value) = setTimestampFirstLaunch(value)

    @get:JvmName("cheatingAppListVersion")
    val cheatingAppListVersion: Int
        get() = getCheatingAppListVersion()

    @get:JvmName("cheatingAppList")
    val cheatingAppList: List<String>
        get() = getCheatingAppList()

    @get:JvmName("timestampLastLogin")
    @set:JvmName("timestampLastLogin")
    var timestampLastLogin: Long
        get() = getTimestampLastLogin()
        set(value) = setTimestampLastLogin(value)

    @get:JvmName("gazetteAlreadyOpened")
    @set:JvmName("gazetteAlreadyOpened")
    var isGazetteAlreadyOpened: Boolean
        get() = isGazetteAlreadyOpened()
        set(value) = setGazetteAlreadyOpened(value)

    @get:JvmName("installationRegisterCode")
    @set:JvmName("installationRegisterCode")
    var installationRegisterCode: String?
        get() = getInstallationRegisterCode()
        set(value) = setInstallationRegisterCode(value)

    /**
     * Get the timestamp of rating dialog popping-up
     *
     * @return the timestamp.
     */
    fun getTimestampRatingDialog() = sharedPreferences.getLong(KEY_TIMESTAMP_RATING_DIALOG, 0)

    /**
     * Save the timestamp of rating dialog popping-up
     *
     * @param timestamp : a calendar moment transformed into long.
     */
    fun setTimestampRatingDialog(timestamp: Long) {
        // edit {} applies the change asynchronously, so the value is visible in memory at once but
        // written to disk later.
        sharedPreferences.edit {
            putLong(KEY_TIMESTAMP_RATING_DIALOG, timestamp)
        }
    }

    /**
     * Get the timestamp of app's first launching
     *
     * @return the timestamp.
     */
    fun getTimestampFirstLaunch() = sharedPreferences.getLong(KEY_TIMESTAMP_FIRST_LAUNCH, 0)

    /**
     * Save the timestamp of app's first launching
     *
     * @param timestamp : a calendar moment transformed into long.
     */
    fun setTimestampFirstLaunch(timestamp: Long) {
        sharedPreferences.edit {
            putLong(KEY_TIMESTAMP_FIRST_LAUNCH, timestamp)
        }
    }

    /**
     * Returns 0 until a version is saved.
     */
    fun getCheatingAppListVersion() = sharedPreferences.getInt(KEY_CHEATING_APP_LIST_VERSION, 0)

    fun setCheatingAppListVersion(version: Int) {
        sharedPreferences.edit {
            putInt(KEY_CHEATING_APP_LIST_VERSION, version)
        }
    }

    /**
     * Get the list of cheating apps
     *
     * @return the list.
     */

    fun getCheatingAppList() = sharedPreferences.getStringSet(KEY_CHEATING_APP_LIST, defaultCheatingAppsList.toSet())?.toList() ?: defaultCheatingAppsList

    /**
     * Save the app's cheating app list
     *
     * @param list : a list of string.
     */
    fun setCheatingAppList(list: List<String>) {
        // Stored as a set, so duplicates are dropped and the order is not kept when read back. An
        // empty list is stored as-is and replaces the default list.
        sharedPreferences.edit {
            putStringSet(KEY_CHEATING_APP_LIST, list.toSet())
        }
    }

    /**
     * Returns 0 when no login has been recorded.
     */
    fun getTimestampLastLogin() = sharedPreferences.getLong(KEY_TIMESTAMP_LAST_LOGIN, 0)

    /**
     * Save the timestamp of last Login
     *
     * @param timestamp : a calendar moment transformed into long.
     */
    fun setTimestampLastLogin(timestamp: Long) {
        sharedPreferences.edit {
            putLong(KEY_TIMESTAMP_LAST_LOGIN, timestamp)
        }
    }

    fun isGazetteAlreadyOpened() = sharedPreferences.getBoolean(KEY_GAZETTE_ALREADY_OPENED, false)

    fun setGazetteAlreadyOpened(state: Boolean) {
        sharedPreferences.edit {
            putBoolean(KEY_GAZETTE_ALREADY_OPENED, state)
        }
    }

    fun isExplanationInitialAssessmentAlreadyOpened() = sharedPreferences.getBoolean(KEY_EXPLANATION_INITIAL_ASSESSMENT_ALREADY_OPENED, false)

    fun setExplanationInitialAssessmentAlreadyOpened(state: Boolean) {
        sharedPreferences.edit {
            putBoolean(KEY_EXPLANATION_INITIAL_ASSESSMENT_ALREADY_OPENED, state)
        }
    }

    fun isExplanationFinalAssessmentAlreadyOpened() = sharedPreferences.getBoolean(KEY_EXPLANATION_FINAL_ASSESSMENT_ALREADY_OPENED, false)

    fun setExplanationFinalAssessmentAlreadyOpened(state: Boolean) {
        sharedPreferences.edit {
            putBoolean(KEY_EXPLANATION_FINAL_ASSESSMENT_ALREADY_OPENED, state)
        }
    }

    /***
     * Get the installation register code
     * @return : the code
     */

    fun getInstallationRegisterCode() = sharedPreferences.getString(KEY_INSTALLATION_REGISTER_CODE, "") ?: ""

    /**
     * Save the installation code
     *
     * @param code : a string.
     */
    fun setInstallationRegisterCode(code: String?) {
        // A null code removes the key, so getInstallationRegisterCode then returns an empty
        // string.
        sharedPreferences.edit {
            putString(KEY_INSTALLATION_REGISTER_CODE, code)
        }
    }

    /**
     * Get the timestamp of the last time user has cleared its cache
     *
     * @return the timestamp.
     */
    fun getClearCachesTimestamp() = sharedPreferences.getLong(KEY_CLEAR_CACHES_TIMESTAMP, 0)

    /**
     * Save the timestamp of the last time user has cleared its cache
     *
     * @param timestamp : a calendar moment transformed into long.
     */
    fun setClearCachesTimestamp(timestamp: Long) {
        sharedPreferences.edit {
            putLong(KEY_CLEAR_CACHES_TIMESTAMP, timestamp)
        }
    }

    /**
     * Save the timestamp of the last time mhc activities have been updated for a specific user
     *
     * @param userId user associated with mhc activities
     * @param timestamp : a calendar moment transformed into long.
     */
    fun setTimestampActivitiesFetch(userId: String, timestamp: Long) {
        // Entries for other users are kept. For example, {"a":5} followed by a call with "b" and 7
        // stores {"a":5,"b":7}.
        val map = retrieveFromSharedPrefMapTimestampActivitiesFetch().toMutableMap()
        map[userId] = timestamp
        sharedPreferences.edit { putString(KEY_TIMESTAMP_ACTIVITIES_FETCH_USER, Gson().toJson(map)) }
    }

    /**
     * Retrieve the timestamp of the last time mhc activities have been updated for a specific user
     *
     * @return the timestamp.
     */
    fun getTimestampActivitiesFetch(userId: String) = retrieveFromSharedPrefMapTimestampActivitiesFetch()[userId] ?: 0L

    /**
     * A missing key is parsed as "{}", which gives an empty map. Unparsable JSON is logged and
     * also gives an empty map, so the getter falls back to 0.
     */
    protected fun retrieveFromSharedPrefMapTimestampActivitiesFetch(): Map<String, Long> {
        return try {
            val defaultJson = sharedPreferences.getString(KEY_TIMESTAMP_ACTIVITIES_FETCH_USER, null) ?: JSONObject().toString()
            // The TypeToken keeps the generic type so that Gson builds Long values rather than its
            // default Double for numbers.
            val mapTypeToken: Type = object : TypeToken<Map<String, Long>>() {}.type
            Gson().fromJson(defaultJson, mapTypeToken)
        } catch (e: Exception) {
            Timber.w(e)
            mapOf()
        }
    }

    /**
     * Allows to reset timestamp locally
     *
     * @param userId user associated with mhc activities
     */
    fun resetTimestampActivitiesFetch(userId: String) {
        // Stores 0 instead of removing the entry; this reads back the same as a user who was never
        // fetched.
        setTimestampActivitiesFetch(userId, 0)
    }

    /**
     * Declared nullable, but the getter never returns null. Setting null removes the key, which
     * then reads back as an empty string.
     */
    var themeKey: String?
        get() = sharedPreferences.getString(KEY_THEME, "") ?: ""
        @JvmName("themeKey")
        set(value) {
            sharedPreferences.edit {
                putString(KEY_THEME, value)
            }
        }

    fun setThemeKey(themeKey: String?) {
        this.themeKey = themeKey
    }

    /**
     * Retrieve the shared preferences.
     *
     * @return the shared preferences gathered in a map object.
     */
    fun map(): Map<String, *> = sharedPreferences.all

    companion object {

        /**
         * Store file name.
         */
        private const val PREFERENCES_NAME = "cyravex_persistent_preferences"

        /**
         * Identifier for timestamp of rating dialog
         */
        private const val KEY_TIMESTAMP_RATING_DIALOG = "timestamp_rating_dialog"

        /**
         * Identifier for timestamp of first launch
         */
        private const val KEY_TIMESTAMP_FIRST_LAUNCH = "timestamp_first_launch"

        /**
         * Identifier for the cheating app list version
         */
        private const val KEY_CHEATING_APP_LIST_VERSION = "cheating_app_list_version"

        /**
         * Identifier for the cheating app list
         */
        private const val KEY_CHEATING_APP_LIST = "cheating_app_list"

        /**
         * Identifier for date of last login after inactivity
         */
        private const val KEY_TIMESTAMP_LAST_LOGIN = "timestamp_last_login"

        /**
         * Identifier for whether Gazette has already been opened
         */
        private const val KEY_GAZETTE_ALREADY_OPENED = "gazette_already_opened"

        /**
         * Identifier for whether Initial Assessment explanation has already been seen
         */
        private const val KEY_EXPLANATION_INITIAL_ASSESSMENT_ALREADY_OPENED = "explanation_initial_assessment_opened"
        private const val KEY_EXPLANATION_FINAL_ASSESSMENT_ALREADY_OPENED = "explanation_final_assessment_opened"

        /**
         * The code used by the user for login of its installation
         */
        private const val KEY_INSTALLATION_REGISTER_CODE = "installation_register_code"
        private const val KEY_CLEAR_CACHES_TIMESTAMP = "clear_caches_timestamp"
        private const val KEY_TIMESTAMP_ACTIVITIES_FETCH_USER = "timestamp_activities_fetch_user"

        /**
         * Identifier for user theme choice
         */
        private const val KEY_THEME = "theme"
    }
}
