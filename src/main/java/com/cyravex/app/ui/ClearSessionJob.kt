/*
 * Wipes the local database and state store, routes from the start again, then removes all cookies;
 * an exception is logged and skips whichever steps remain.
 */
package com.cyravex.app.ui

import android.content.Context
import android.webkit.CookieManager
import timber.log.Timber

class ClearSessionJob(private val model: BootstrapViewModel, private val context: Context) {

    fun run() {
        try {
            // Clear local db
            model.cyravexDatabase.clearAllTables()

            model.statesStore.clear()

            model.routeToStart(context)

            // Clear cookies
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookies(null)
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }
}
