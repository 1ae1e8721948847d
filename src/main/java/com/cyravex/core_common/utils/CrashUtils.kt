/*
 * Logs a throwable through Timber, then records it as a non-fatal Crashlytics report.
 */
package com.cyravex.core_common.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

object CrashUtils {
    fun reportException(throwable: Throwable) {
        Timber.e(throwable)
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
