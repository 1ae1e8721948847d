/*
 * Builds the navigation action from the games list to the webview destination, packing the target
 * url into the action's argument Bundle under the key "url". Callers go through the companion
 * factory, since the constructor is private and the action class is hidden.
 */
package com.cyravex.games.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyravex.games.R

class GamesListFragmentDirections private constructor() {
    private data class ActionGamesListDestToWebviewNavigation(
        val url: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_games_list_dest_to_webview_navigation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                return result
            }
    }

    companion object {
        public
                fun actionGamesListDestToWebviewNavigation(url: String): NavDirections =
            ActionGamesListDestToWebviewNavigation(url)
    }
}
