package com.cyravex.games.utils.navigation

import androidx.navigation.NavController
import com.cyravex.core_common.utils.navigation.FeatureGamesRouteContract
import com.cyravex.core_common.utils.navigation.FeatureMainRouteContract
import com.cyravex.games.R
import com.cyravex.games.ui.list.GamesListFragmentArgs

/**
 * Implementation of the FeatureGamesRouteContract interface for handling navigation logic
 * to the games feature of the application.
 *
 * @property featureMainRouteContract Contract that manages navigation in the main part of the app.
 */
class FeatureGamesRouteContractImpl(
    private val featureMainRouteContract: FeatureMainRouteContract,
) : FeatureGamesRouteContract {
    /**
     * The `addGameFromCode` function opens the games list of the app, passing it the specified code.
     *
     * @param code The code passed to the games list.
     * @param navController The controller used to navigate within the app.
     */
    override fun addGameFromCode(
        code: String,
        navController: NavController
    ) {
        // The builder comes from the main contract, so the games list opens inside the main
        // navigation graph. Sending the PendingIntent starts the navigation at once instead of
        // handing it to a notification.
        featureMainRouteContract.buildMainNavDeepLinkBuilder(navController).apply {
            addDestination(R.id.games_list_dest)
            // The Safe Args class writes the code under the key the games list reads, so the two
            // cannot drift apart.
            setArguments(GamesListFragmentArgs(code).toBundle())
        }.createPendingIntent()
            .send()
    }
}
