/*
 * Picks the next screen after startup from the loaded player and this device's tracker list,
 * checked in priority order: pending terms, an automatic web page, automatic tracker registration,
 * then the main screen. Each choice is posted to one of the view model's LiveData sources. Flags
 * set on the view model keep the web page and registration steps from repeating when routing runs
 * again. Only the final branch may clear caches and start or stop fitness sync.
 */
package com.cyravex.app.ui

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.cyravex.app.ui.home.BottomNavigationActivity
import com.cyravex.app.ui.tracker.TrackerActivity
import com.cyravex.app.ui.webview.DefaultWebViewActivity
import com.cyravex.core_common.config.Configuration
import com.cyravex.player.models.local.Player
import com.cyravex.player.models.local.Tracker
import io.reactivex.rxjava3.functions.BiFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date
import java.util.concurrent.TimeUnit

class LaunchDecisionFunction(private val model: BootstrapViewModel, private val context: Context) :
    BiFunction<Player, List<Tracker>, Unit> {

    override fun apply(player: Player, trackers: List<Tracker>) {
        // An empty list, meaning no tracker for this device, gives null.
        val currentTracker = trackers.firstOrNull()

        if (!model.termsShown && player.mustAcceptTerms) {
            val url = Uri.parse(Configuration.Current.get().connectHost.toString()).buildUpon()
                ?.appendEncodedPath("legal/accept")
                ?.build() ?: Uri.EMPTY
            // Posted as a bundle on webViewEvents rather than as a navigation triple, so it is
            // opened for a result.
            model.webViewEventsSource.value = DefaultWebViewActivity.createBundle(url.toString())

        } else if (!model.webViewShown && player.autoDisplayWebview.isNotEmpty()) {
            val bundle = DefaultWebViewActivity.createBundle(player.autoDisplayWebview, hasCloseButton = true)
            // True opens the page for a result, so this activity stays and can route again.
            model.navigationEventsSource.value = Triple(DefaultWebViewActivity::class, bundle, true)

            model.webViewShown = true

        } else if (currentTracker == null && !model.trackerRegistrationShown && model.autoRegisterTracker) {
            val bundle = bundleOf("bundle_automatic_registration" to true)
            model.navigationEventsSource.value = Triple(TrackerActivity::class, bundle, true)

            model.trackerRegistrationShown = true

        } else {
            if (player.resetActivityCache) {
                val store = model.persistenceStore
                val timestamp = store.getClearCachesTimestamp()

                // Caches are cleared at most once every two days
                val clear = if (timestamp != 0L)
                    TimeUnit.MILLISECONDS.toDays(Date().time - Date(timestamp).time) >= 2
                else
                    true

                if (clear) {
                    try {
                        // ClearSessionJob also calls routeToStart, so this decision can run again
                        // after the wipe.
                        model.viewModelScope.launch(Dispatchers.IO) {
                            ClearSessionJob(model, context).run()
                        }
                        WebView(context).clearCache(true)

                        // Stamped right after the job is launched, not after it finishes.
                        store.setClearCachesTimestamp(Date().time)
                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }
                }
            }

            // A registered tracker starts fitness sync and refreshes the stored tracker, while
            // without one the sync worker is stopped.
            if (currentTracker != null) {
                model.googleFitnessManager.startGoogleFitWorker()
                model.trackerRepository.getRemoteActivityTrackerAndStoreIt()
            } else {
                model.googleFitnessManager.stopGoogleFitWorker()
            }

            // Switch to app
            model.navigationEventsSource.value = Triple(BottomNavigationActivity::class, null, false)
        }
    }
}
