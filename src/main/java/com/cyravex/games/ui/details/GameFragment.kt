/*
 * Shows one game in a web view and sends analytics for it. In `onCreate` it sends an access event
 * and calls `timeEvent` for the loading-end event. It sends a loading-end event once the page
 * reports it has loaded. The game id, type and status are copied from navigation arguments in
 * `onCreate`, and all three must be present before any tracking happens. The end signal can come
 * from either JavaScript `loadFinished` variant or from `hideLoaderSafely`, and after the first
 * signal is tracked, later ones send nothing.
 */
package com.cyravex.games.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.cyravex.app.R
import com.cyravex.games.databinding.FragmentGameBinding
import com.cyravex.games.models.local.GameStatus
import com.cyravex.games.models.local.GameType
import org.json.JSONObject
import timber.log.Timber

class GameFragment : Hilt_GameFragment<FragmentGameBinding>() {

    override val viewModel: GameViewModel by viewModels()
    private val navArgs by navArgs<GameFragmentArgs>()

    /**
     * Becomes true only after a loading-end event has been sent without an exception; from then on
     * `canTrackLoading` returns false, so later signals send nothing.
     */
    private var loadEndTracked = false
    private var gameId: String? = null
    private var gameType: GameType? = null
    private var gameStatus: GameStatus? = null

    override fun close() {
        popBackStack()
    }

    override fun defineWebView(): WebView = binding.defaultWebview.webView
    override fun defineStatusBarColor() = R.color.backgroundPrimary

    @JavascriptInterface
    override fun loadFinished() {
        super.loadFinished()
        trackLoadingEnd(null)
    }

    override fun hideLoaderSafely() {
        super.hideLoaderSafely()
        trackLoadingEnd(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `url` goes into an inherited property; id, status and type are kept here for analytics.
        with(navArgs) {
            this@GameFragment.url = url
            this@GameFragment.gameId = gameId
            this@GameFragment.gameStatus = status
            this@GameFragment.gameType = type
        }
        closableWebView = false
        pendingFlag = true
        loaderEnabled = false

        // Tracking is skipped when id, type or status is missing, and any exception is only
        // logged, so a tracking failure never stops the fragment from being created.
        if (canTrackLoading()) {
            try {
                analytics.trackEvent(R.string.analytics_game_access, buildAnalyticsProperties())
                analytics.timeEvent(R.string.analytics_game_loading_end)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    @JavascriptInterface
    override fun loadFinished(params: String) {
        super.loadFinished(params)
        // If parsing throws, the error is logged and the route is null, which `trackLoadingEnd`
        // sends as an empty string.
        val routeName = try {
            Gson().fromJson(params, LoadFinishedParams::class.java).routeName
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        trackLoadingEnd(routeName)
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGameBinding =
        FragmentGameBinding.inflate(inflater, container, false)

    /**
     * Call this only after `canTrackLoading` has returned true, because the non-null assertions on
     * status and type throw when either one is unset.
     */
    private fun buildAnalyticsProperties() =
        JSONObject()
            .put(getString(R.string.analytics_game_id_property_key), gameId)
            .put(getString(R.string.analytics_game_status_property_key), GameStatus.with(gameStatus!!))
            .put(getString(R.string.analytics_game_type_property_key), GameType.with(gameType!!))

    /**
     * True only when the id is non-blank, type and status are set, and no loading-end event has
     * been sent yet.
     */
    private fun canTrackLoading() =
        !(gameId.isNullOrBlank() || gameType == null || gameStatus == null || loadEndTracked)

    /**
     * Adds the route property to the shared properties, with null turned into "". If anything
     * throws, `loadEndTracked` stays false, so a later signal can try again.
     */
    private fun trackLoadingEnd(routeName: String?) {
        try {
            if (canTrackLoading()) {
                val properties = buildAnalyticsProperties()
                    .put(getString(R.string.analytics_game_route_property_key), routeName ?: "")
                analytics.trackEvent(R.string.analytics_game_loading_end, properties)
                loadEndTracked = true
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
