package com.cyravex.app.ui.home

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.cyravex.app.R
import com.cyravex.app.databinding.ActivityNavigationBinding
import com.cyravex.core_common.storage.ConfigStore
import com.cyravex.core_common.storage.StatesStore
import com.cyravex.core_common.utils.NetworkManager
import com.cyravex.core_network.config.RemoteConfiguration
import com.cyravex.core_network.repositories.ApplicationRepository
import com.cyravex.messaging.repositories.MessagingRepository
import com.cyravex.player.repositories.PlayerRepository
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

/**
 * Main screen: hosts main_navigation in a NavHostFragment with one bottom tab per nested graph,
 * keeps the unread messages badge of the messaging tab up to date and asks for the notification
 * permission.
 */
@AndroidEntryPoint
@RuntimePermissions
class BottomNavigationActivity : Hilt_BottomNavigationActivity() {

    @Inject
    lateinit var playerRepository: PlayerRepository

    @Inject
    lateinit var applicationRepository: ApplicationRepository

    @Inject
    lateinit var configStore: ConfigStore

    @Inject
    lateinit var statesStore: StatesStore

    @Inject
    lateinit var remoteConfiguration: RemoteConfiguration

    @Inject
    lateinit var messagingRepository: MessagingRepository

    @Inject
    lateinit var networkManager: NetworkManager

    lateinit var binding: ActivityNavigationBinding

    private val disposables = CompositeDisposable()

    /**
     * Main-thread handler for the unread messages refresh. Children remove and re-post the task
     * to refresh the badge at once.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Fetches the unread messages count, then posts itself again after
     * unreadMessagesCountRefreshDelay seconds.
     */
    val homeTaskRunnable = HomeTaskRunnable(0, this)

    val runnable: Runnable = homeTaskRunnable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        binding.cyravexBottomNavigationView.setupWithNavController(navHostFragment.navController)

        applicationRepository.pingServerForAppStart()

        // A token received while signed out is sent now that the player is known.
        configStore.getPushNotificationToken()?.let { token ->
            disposables.add(
                applicationRepository.sendPushNotificationToken(token)
                    .subscribe({ }, { Timber.e(it) })
            )
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPostNotificationPermissionWithPermissionCheck()
        }
    }

    override fun onResume() {
        super.onResume()

        // The player is fetched again on resume at most once per antiFloodPlayerResumeSyncInterval
        // seconds; getRemoteFullPlayer stores the fetch time.
        val elapsed = Date().time - statesStore.timestampPlayerOnResumeFetch
        if (elapsed > remoteConfiguration.antiFloodPlayerResumeSyncInterval * 1000L) {
            applicationRepository.pingServerForAppResume()
            disposables.add(
                playerRepository.getRemoteFullPlayer()
                    .subscribe({ }, { Timber.e(it) })
            )
        }

        fetchUnreadMessagesCountImmediately()
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(homeTaskRunnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(homeTaskRunnable)
        disposables.clear()
    }

    /**
     * Drops the pending refresh and runs one now, which schedules the following ones.
     */
    fun fetchUnreadMessagesCountImmediately() {
        handler.removeCallbacks(homeTaskRunnable)
        handler.post(homeTaskRunnable)
    }

    /**
     * Called by homeTaskRunnable: shows the count on the messaging tab, then schedules the next
     * refresh.
     */
    fun fetchUnreadMessagesCount() {
        disposables.add(
            messagingRepository.getUnreadMessagesCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ count -> showUnreadMessagesCount(count) }, { Timber.e(it) })
        )
        handler.removeCallbacks(homeTaskRunnable)
        handler.postDelayed(homeTaskRunnable, remoteConfiguration.unreadMessagesCountRefreshDelay * 1000L)
    }

    private fun showUnreadMessagesCount(count: Int) {
        val badge = binding.cyravexBottomNavigationView.getOrCreateBadge(R.id.messaging_navigation)
        badge.number = count
        badge.isVisible = count > 0
    }

    /**
     * Opens the messaging tab from a screen of another tab.
     */
    fun navigateFromChildrenToMessaging() {
        selectTab(R.id.messaging_navigation)
    }

    /**
     * Selects the tab whose menu item (and nested graph) has this id.
     */
    fun selectTab(itemId: Int) {
        binding.cyravexBottomNavigationView.selectedItemId = itemId
    }

    override fun setNavigationBottomBarVisibility(isVisible: Boolean) {
        binding.cyravexBottomNavigationView.isVisible = isVisible
    }

    @NeedsPermission("android.permission.POST_NOTIFICATIONS")
    fun requestPostNotificationPermission() {
        analytics.updatePushNotificationSuperProperties(true)
    }

    @OnShowRationale("android.permission.POST_NOTIFICATIONS")
    fun showRationaleForPostNotificationPermission(request: PermissionRequest) {
        request.proceed()
    }

    @OnPermissionDenied("android.permission.POST_NOTIFICATIONS")
    fun onPostNotificationPermissionDenied() {
        analytics.updatePushNotificationSuperProperties(false)
    }

    @OnNeverAskAgain("android.permission.POST_NOTIFICATIONS")
    fun onPostNotificationNeverAskAgain() {
        analytics.updatePushNotificationSuperProperties(false)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    companion object {
        /**
         * Selects the tab at this position of the bottom menu (0 is the home tab).
         */
        fun selectTab(activity: BottomNavigationActivity, position: Int) {
            val menu = activity.binding.cyravexBottomNavigationView.menu
            activity.selectTab(menu.getItem(position).itemId)
        }
    }
}
