/*
 * Converts a local debug report to the API model and sends it through one of two ApiManager
 * extensions, picked by whether the user is authenticated.
 */
package com.cyravex.help.repositories

import com.cyravex.core_network.network.ApiManager
import com.cyravex.core_network.repositories.AuthRepository
import com.cyravex.help.models.local.DebugReport
import com.cyravex.help.models.parser.toApiModelDebugReport
import com.cyravex.help.network.extensions.sendAuthDebugReport
import com.cyravex.help.network.extensions.sendDebugReport

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class HelpRepository @Inject constructor(
    private val apiManager: ApiManager,
    private val authRepository: AuthRepository
) {

    fun sendDebugReport(debugReport: DebugReport): Completable {
        // The auth state is read when this method is called, not when the returned Completable is
        // subscribed, so a later login or logout doesn't change the chosen endpoint.
        return if (authRepository.isUserAuthenticated()) {
            apiManager.sendAuthDebugReport(DebugReport.toApiModelDebugReport(debugReport))
        } else {
            apiManager.sendDebugReport(DebugReport.toApiModelDebugReport(debugReport))
        }
    }

}
