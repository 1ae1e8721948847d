/*
 * Opens the agenda screen with a deep link built on the main navigation builder from
 * featureMainRouteContract. The given code is passed as the agenda fragment's argument bundle.
 */
package com.cyravex.agenda.utils.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder

import com.cyravex.agenda.R
import com.cyravex.agenda.ui.AgendaFragmentArgs
import com.cyravex.core_common.utils.navigation.FeatureAgendaRouteContract
import com.cyravex.core_common.utils.navigation.FeatureMainRouteContract

class FeatureAgendaRouteContractImpl(
    private val featureMainRouteContract: FeatureMainRouteContract
) : FeatureAgendaRouteContract {

    override fun addProgramFromCode(code: String, navController: NavController) {
        val navDeeplink: NavDeepLinkBuilder = featureMainRouteContract.buildMainNavDeepLinkBuilder(navController)

        val args = AgendaFragmentArgs(code).toBundle()

        navDeeplink.addDestination(R.id.agenda_dest)
            .setArguments(args)

        // The pending intent is fired at once; send can throw PendingIntent.CanceledException, and
        // nothing here catches it.
        navDeeplink.createPendingIntent().send()
    }
}
