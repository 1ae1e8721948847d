/*
 * Persists companion-app state in the StatesStore's sharedPreferences as boolean flags, long
 * timestamps and two lists of test results. Each result is stored as a Gson JSON string inside a
 * string set. The add functions append one entry, the get functions decode every entry, and the
 * replace functions overwrite the whole set. Writes go through apply(), so they are saved
 * asynchronously, while later reads in the same process see the new values at once.
 */
package com.cyravex.companion.storage

import com.google.gson.Gson
import com.cyravex.companion.models.api.request.ApiModelTestSitToStandResultsPostBundle
import com.cyravex.companion.models.api.request.ApiModelTestTm6ResultsPost
import com.cyravex.companion.models.local.PhysicalTestsAccess
import com.cyravex.core_common.storage.StatesStore
import com.cyravex.core_common.utils.CrashUtils

private const val KEY_COMPANION_PROFIL_UPTODATE = "companion_profil_uptodate"
private const val KEY_COMPANION_TM6_TUTO_TIMESTAMP = "companion_tm6_tuto_timestamp"
private const val KEY_COMPANION_SITTOSTAND_TUTO_TIMESTAMP = "companion_sittostand_tuto_timestamp"
private const val KEY_COMPANION_QAAP_UPTODATE = "companion_qaap_uptodate"
private const val KEY_COMPANION_SITTOSTAND_LAST_RESULT_TIMESTAMP = "companion_sittostand_last_result_timestamp"
private const val KEY_COMPANION_ISMEDIEVAL = "companion_ismedieval"
private const val KEY_COMPANION_SAVED_TM6_RESULTS = "companion_saved_tm6_results"
private const val KEY_COMPANION_SAVED_STS_RESULTS = "companion_saved_sts_results"

/**
 * Appends one 6-minute-test result to the stored set. Because the storage is a set, a result whose
 * JSON matches an entry already stored adds nothing. If anything throws, the exception is reported
 * and the result is not saved.
 */
fun StatesStore.addTm6Results(result: ApiModelTestTm6ResultsPost) {
    try {
        val editor = sharedPreferences.edit()
        val savedResults = sharedPreferences.getStringSet(KEY_COMPANION_SAVED_TM6_RESULTS, mutableSetOf())!!
        // Builds a new collection instead of adding to savedResults, because Android forbids
        // modifying the set instance that getStringSet returns.
        val newSavedResults = savedResults.toMutableList().apply {
            add(Gson().toJson(result))
        }.toSet()


        editor.putStringSet(KEY_COMPANION_SAVED_TM6_RESULTS, newSavedResults)
        editor.apply()
    } catch (e: Throwable) {
        CrashUtils.reportException(e)
    }
}

/**
 * Same append-and-report flow as addTm6Results, but for sit-to-stand bundles under their own key.
 */
fun StatesStore.addSitToStandResults(result: ApiModelTestSitToStandResultsPostBundle) {
    try {
        val editor = sharedPreferences.edit()
        val savedResults = sharedPreferences.getStringSet(KEY_COMPANION_SAVED_STS_RESULTS, mutableSetOf())!!
        val newSavedResults = savedResults.toMutableList().apply {
            add(Gson().toJson(result))
        }.toSet()

        editor.putStringSet(KEY_COMPANION_SAVED_STS_RESULTS, newSavedResults)
        editor.apply()
    } catch (e: Throwable) {
        CrashUtils.reportException(e)
    }
}

/**
 * Returns an empty list when the key was never written. Entries that Gson cannot parse are
 * dropped, not reported. Since the backing store is a set, the list order is not the order in
 * which results were added.
 */
fun StatesStore.getTm6Results(): List<ApiModelTestTm6ResultsPost> {
    val list = sharedPreferences.getStringSet(KEY_COMPANION_SAVED_TM6_RESULTS, null)
    // mapNotNull removes entries for which the catch returned null. For example, three stored
    // strings with one malformed entry give a list of two results.
    val mappedList = list?.mapNotNull {
        try {
            Gson().fromJson(it, ApiModelTestTm6ResultsPost::class.java)
        } catch (e: Exception) {
            null
        }
    }

    return mappedList ?: listOf()
}

/**
 * Same decoding and skipping rules as getTm6Results, applied to sit-to-stand bundles.
 */
fun StatesStore.getSitToStandResults(): List<ApiModelTestSitToStandResultsPostBundle> {
    val list = sharedPreferences.getStringSet(KEY_COMPANION_SAVED_STS_RESULTS, null)
    val mappedList = list?.mapNotNull {
        try {
            Gson().fromJson(it, ApiModelTestSitToStandResultsPostBundle::class.java)
        } catch (e: Exception) {
            null
        }
    }

    return mappedList ?: listOf()
}

/**
 * Overwrites every stored 6-minute-test result with the given set, so passing an empty set clears
 * the stored results. Two results that serialize to the same JSON collapse into one entry.
 */
fun StatesStore.replaceTm6TestResults(results: Set<ApiModelTestTm6ResultsPost>) {
    try {
        val editor = sharedPreferences.edit()

        val newSavedResults = results.map { Gson().toJson(it) }.toSet()

        editor.putStringSet(KEY_COMPANION_SAVED_TM6_RESULTS, newSavedResults)
        editor.apply()
    } catch (e: Throwable) {
        CrashUtils.reportException(e)
    }
}

/**
 * Same overwrite behaviour as replaceTm6TestResults, under the sit-to-stand key.
 */
fun StatesStore.replaceSitToStandTestResults(results: Set<ApiModelTestSitToStandResultsPostBundle>) {
    try {
        val editor = sharedPreferences.edit()

        val newSavedResults =  results.map { Gson().toJson(it) }.toSet()

        editor.putStringSet(KEY_COMPANION_SAVED_STS_RESULTS, newSavedResults)
        editor.apply()
    } catch (e: Throwable) {
        CrashUtils.reportException(e)
    }
}

/**
 * Returns 0 when no completion time has been stored.
 */
fun StatesStore.getCompanionTM6TutoCompletedTimestamp(): Long {
    return sharedPreferences.getLong(KEY_COMPANION_TM6_TUTO_TIMESTAMP, 0)
}

/**
 * Calling this without an argument stores 0, which is the same value the getter returns when
 * nothing was stored.
 */
fun StatesStore.setCompanionTM6TutoCompletedTimestamp(state: Long = 0) {
    val editor = sharedPreferences.edit()
    editor.putLong(KEY_COMPANION_TM6_TUTO_TIMESTAMP, state)
    editor.apply()
}

fun StatesStore.getCompanionSitToStandTutoCompletedTimestamp(): Long {
    return sharedPreferences.getLong(
        KEY_COMPANION_SITTOSTAND_TUTO_TIMESTAMP,
        0
    )
}

fun StatesStore.setCompanionSitToStandTutoCompletedTimestamp(state: Long = 0) {
    val editor = sharedPreferences.edit()
    editor.putLong(KEY_COMPANION_SITTOSTAND_TUTO_TIMESTAMP, state)
    editor.apply()
}

fun StatesStore.setCompanionQaapUpToDate(upToDate: Boolean) {
    val editor = sharedPreferences.edit()
    editor.putBoolean(KEY_COMPANION_QAAP_UPTODATE, upToDate)
    editor.apply()
}

/**
 * Returns false until setCompanionQaapUpToDate(true) has been called.
 */
fun StatesStore.isCompanionQaapUpToDate(): Boolean {
    return sharedPreferences.getBoolean(KEY_COMPANION_QAAP_UPTODATE, false)
}

fun StatesStore.setCompanionProfilUpToDate(upToDate: Boolean) {
    val editor = sharedPreferences.edit()
    editor.putBoolean(KEY_COMPANION_PROFIL_UPTODATE, upToDate)
    editor.apply()
}

/**
 * Returns false until setCompanionProfilUpToDate(true) has been called.
 */
fun StatesStore.isCompanionProfilUpToDate(): Boolean {
    return sharedPreferences.getBoolean(KEY_COMPANION_PROFIL_UPTODATE, false)
}

fun StatesStore.setCompanionMedieval(isMediEval: Boolean) {
    val editor = sharedPreferences.edit()
    editor.putBoolean(KEY_COMPANION_ISMEDIEVAL, isMediEval)
    editor.apply()
}

fun StatesStore.isCompanionMedieval(): Boolean {
    return sharedPreferences.getBoolean(KEY_COMPANION_ISMEDIEVAL, false)
}


fun StatesStore.setSitToStandLastResulTimestamp(lastResult: Long) {
    val editor = sharedPreferences.edit()
    editor.putLong(KEY_COMPANION_SITTOSTAND_LAST_RESULT_TIMESTAMP, lastResult)
    editor.apply()
}

/**
 * Returns 0 when setSitToStandLastResulTimestamp has never been called.
 */
fun StatesStore.getSitToStandLastResulTimestamp(): Long {
    return sharedPreferences.getLong(
        KEY_COMPANION_SITTOSTAND_LAST_RESULT_TIMESTAMP,
        0
    )
}

/**
 * "autoeval" until another access has been stored.
 */
fun StatesStore.getPhysicalTestAccess(): PhysicalTestsAccess {
    // This key is a literal string rather than one of the constants declared above.
    return PhysicalTestsAccess.with(sharedPreferences.getString("companion_physical_test_access", "autoeval"))
}
