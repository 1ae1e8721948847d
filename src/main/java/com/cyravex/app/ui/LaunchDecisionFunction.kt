package com.cyravex.app.ui

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.cyravex.agenda.ui.details.WebViewBundleFactory
import com.cyravex.app.ui.home.BottomNavigationActivity
import com.cyravex.app.ui.webview.DefaultWebViewActivity
import com.cyravex.app.utils.interaction.GoogleFitSyncScheduler
import com.cyravex.onboarding.ui.FunctionConsumer
import com.cyravex.player.models.local.Player
import com.cyravex.tracker.models.local.Tracker
import com.cyravex.tracker.repositories.TrackerConsumer
import com.cyravex.tracker.ui.pairing.TrackerActivity
import io.reactivex.rxjava3.functions.BiFunction
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Checks run in priority order: terms, then the auto-displayed web view, then tracker
 * registration, then home. Each call applies only the first match.
 */
class LaunchDecisionFunction(private val model: BootstrapViewModel, private val context: Context) :
    BiFunction<Player, List<Tracker>, Unit> {

    override fun apply(player: Player, trackers: List<Tracker>) {
        // The first tracker counts as current. An empty list means no tracker.
        val currentTracker = trackers.firstOrNull()

        model.helpdeskManager.updateUser(player = player, currentTracker = currentTracker)

        if (!model.termsShown && player.mustAcceptTerms) {
            val url = model.configuration.connectHost.buildUpon()
                ?.appendEncodedPath("legal/accept")
                ?.build() ?: Uri.EMPTY
            model.webViewEventsSource.value = WebViewBundleFactory.create(url.toString(), false, 30)

        } else if (!model.webViewShown && player.autoDisplayWebview.isNotEmpty()) {
            val bundle = WebViewBundleFactory.create(player.autoDisplayWebview, true, 26)
            model.navigationEventsSource.value = Triple(DefaultWebViewActivity::class, bundle, true)

            // Set after routing, so the next decision pass moves past this step.
            model.webViewShown = true

        } else if (currentTracker == null && !model.trackerRegistrationShown && model.autoRegisterTracker) {
            val bundle = bundleOf("bundle_automatic_registration" to true)
            model.navigationEventsSource.value = Triple(TrackerActivity::class, bundle, true)

            model.trackerRegistrationShown = true

        } else {
            if (player.resetActivityCache) {
                val store = model.persistenceStore
                // 0 means caches were never cleared, so they are cleared at once.
                val timestamp = store.preferences.getLong("clear_caches_timestamp", 0L)

                // Caches are cleared at most once every two days
                val clear = if (timestamp != 0L)
                    // toDays truncates. Cleared 47 hours ago gives 1, so no clear; 48 hours gives
                    // 2, so clear. A clock set back gives a negative value and no clear.
                    TimeUnit.MILLISECONDS.toDays(Date().time - Date(timestamp).time) >= 2
                else
                    true

                if (clear) {
                    try {
                        // ClearSessionJob calls routeToStart again. The timestamp is written right
                        // after launching, not after the job finishes, which lets a later pass
                        // skip clearing.
                        model.viewModelScope.launch(kotlinx.coroutines.g0.b) {
                            ClearSessionJob(model, context).run()
                        }
                        WebView(context).clearCache(true)

                        val editor = store.preferences.edit()
                        editor.putLong("clear_caches_timestamp", Date().time)
                        editor.apply()
                    } catch (ex: Exception) {
                        com.google.firebase.components.d.G()
                    }
                }
            }

            (model.featurePostActivityWorkerContract as GoogleFitSyncScheduler).scheduleActivitySync()

            if (currentTracker != null) {
                val retry = androidx.compose.ui.text.input.m(27, model)
                val trackerRepository = model.trackerRepository
                val refresh = trackerRepository.refreshTracker()
                val observer = io.reactivex.rxjava3.internal.operators.single.f(
                    TrackerConsumer(trackerRepository, 5), 2, FunctionConsumer(retry, 2)
                )
                // The refresh is not awaited. Home navigation follows whether or not it succeeds.
                refresh.subscribe(observer)
                model.disposables.add(observer)
            } else {
                model.startActivitySync()
            }

            // Switch to app
            model.navigationEventsSource.value = Triple(BottomNavigationActivity::class, null, false)
        }
    }
}
