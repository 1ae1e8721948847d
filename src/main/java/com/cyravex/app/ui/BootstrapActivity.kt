/*
 * Runs the launch screen: it keeps the system splash up, runs launch actions from startSubject no
 * earlier than two seconds in, and decides where startup goes. On a first start it fetches the
 * remote config, and the resulting appVersionState reaches checkAppVersion. That check either
 * routes on or starts a Play in-app update whose result returns through updateLauncher. Intent
 * extras from makeIntent or a tapped notification skip the fetch, set view model flags, restyle
 * the splash or replay the notification's pending intent. View model events and dynamic links are
 * handed to ActivityResultHandler.
 */
package com.cyravex.app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.cyravex.app.R
import com.cyravex.app.databinding.ActivityBootstrapBinding
import com.cyravex.app.models.local.AppVersionState
import com.cyravex.app.utils.NotificationMessageUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class BootstrapActivity : Hilt_BootstrapActivity() {

    lateinit var binding: ActivityBootstrapBinding

    /**
     * Assigned in onCreate; installStateListener, checkAppVersion, onResume and onDestroy all read
     * it, so none of them may run before that.
     */
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Registered only for an optional update; when its flexible download finishes, completeUpdate
     * installs it and restarts the app.
     */
    private val installStateListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            appUpdateManager.completeUpdate()
        }
    }
    /**
     * Registered as a field so that it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private val updateLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            // The version is re-checked after the flow, so a declined mandatory update is
            // requested again; a declined optional update continues startup.
            if (it.resultCode != Activity.RESULT_OK &&
                viewModel.appVersionState.value?.code != AppVersionState.MUST_BE_UPDATED.code
            ) {
                // A null state also counts as not mandatory, so a declined flow with no known
                // state routes on.
                viewModel.routeToStart(this)
            } else {
                this.checkAppVersion()
            }
        }

    /**
     * Update info is fetched asynchronously and the flow starts only once it arrives.
     * MUST_BE_UPDATED picks IMMEDIATE, any other state picks FLEXIBLE, and the outcome comes back
     * through updateLauncher.
     */
    fun requestAppUpdate(appVersionState: AppVersionState) {
        val isImmediateUpdate = appVersionState.code == AppVersionState.MUST_BE_UPDATED.code
        appUpdateManager.appUpdateInfo.addOnSuccessListener {
            appUpdateManager.startUpdateFlowForResult(
                it, updateLauncher,
                AppUpdateOptions.newBuilder(if (isImmediateUpdate) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE)
                    .build()
            )
        }
    }

    private fun checkAppVersion() {
        // States are compared by code, and a null state routes straight on. A mandatory update
        // only requests the flow and never routes from here. An optional update routes on at once
        // for signed-in users; signed-out users wait for updateLauncher.
        viewModel.appVersionState.value?.let { installedAppVersionState ->
            when {
                installedAppVersionState.code == AppVersionState.UP_TO_DATE.code -> {
                    // Drops a listener that an earlier optional-update pass may have registered.
                    appUpdateManager.unregisterListener(installStateListener)
                    viewModel.routeToStart(this)
                }
                installedAppVersionState.code == AppVersionState.MUST_BE_UPDATED.code -> {
                    requestAppUpdate(AppVersionState.MUST_BE_UPDATED)
                }
                else -> {
                    appUpdateManager.registerListener(installStateListener)
                    requestAppUpdate(AppVersionState.NEED_TO_BE_UPDATED)
                    if (viewModel.authRepository.hasAccessToken()) {
                        viewModel.routeToStart(this)
                    }
                }
            }
        } ?: viewModel.routeToStart(this@BootstrapActivity)
    }

    /**
     * Each window change sits in its own try, so a failure with the bar colours still lets the
     * navigation bar be set, and the loader is shown either way; errors are only logged.
     */
    private fun applySplashWindowStyle() {
        binding.loaderLayout.isVisible = true

        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            val white = ContextCompat.getColor(this, R.color.white)
            window?.statusBarColor = white
            actionBar?.setBackgroundDrawable(ColorDrawable(white))
        } catch (ex: Exception) {
            Timber.e(ex)
        }

        try {
            window.apply {
                navigationBarColor = ContextCompat.getColor(this@BootstrapActivity, R.color.white)
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }

        binding.loaderLayout.isInvisible = false
    }

    /**
     * Not the view model's routeToStart: this one only re-runs the version check.
     */
    private fun routeToStart() {
        checkAppVersion()
    }

    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            routeToStart()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen must run before super.onCreate to take over the splash theme.
        val splashScreen = installSplashScreen()

        super.onCreate(savedInstanceState)

        appUpdateManager = AppUpdateManagerFactory.create(this)

        binding = ActivityBootstrapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            window.apply {
                navigationBarColor =
                    ContextCompat.getColor(this@BootstrapActivity, R.color.appLightPrimary)
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }

        // Extras set by makeIntent: escapeStartAnimation restyles the splash at once.
        if (this@BootstrapActivity.intent.getBooleanExtra("intent_extra_escape_start_animation", false)) {
            applySplashWindowStyle()
        }
        if ((this@BootstrapActivity).intent
                .hasExtra("intent_extra_end_of_new_registration")
        ) {
            // Assigned only when the extra exists, so otherwise the view model keeps its own
            // value; the same holds for forcedSignOut below.
            viewModel.autoRegisterTracker =
                (this@BootstrapActivity).intent.getBooleanExtra(
                    "intent_extra_end_of_new_registration", false
                )
        }

        // The condition never turns false, so the system splash stays while this activity shows.
        // combineLatest waits for both the timer and a first action. An action sent at 500 ms runs
        // at 2000 ms, and one sent at 3000 ms runs at once. Of two actions sent before 2000 ms,
        // only the later runs. Values that are not no-argument functions are dropped by the safe
        // cast.
        splashScreen.setKeepOnScreenCondition { true }

        // Combines each launch action with a two-second delay, so the splash shows at least that
        // long before the first screen
        Observable.combineLatest(
            Single.timer(2000L, TimeUnit.MILLISECONDS).toObservable(),
            startSubject
        ) { _, action -> action }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ action -> (action as? () -> Unit)?.invoke() }, { Timber.e(it) }, { })
            .also { startDisposable = it }

        if ((this@BootstrapActivity).intent
                .hasExtra("intent_extra_forced_signout")
        ) {
            viewModel.forcedSignOut =
                (this@BootstrapActivity).intent.getBooleanExtra(
                    "intent_extra_forced_signout", false
                )
        }

        // These observers carry the later routing: appVersionState changes reach checkAppVersion,
        // and navigation, web view and error events go to ActivityResultHandler, each with its own
        // numeric argument.
        viewModel.loader.observe(this) { applySplashWindowStyle() }
        viewModel.closeScreen.observe(this) { finish() }
        viewModel.appVersionState.observe(this) { checkAppVersion() }
        viewModel.navigationEvents.observe(this) { ActivityResultHandler(this, 1).invoke(it) }
        viewModel.webViewEvents.observe(this) { ActivityResultHandler(this, 2).invoke(it) }
        viewModel.errorEvents.observe(this) { ActivityResultHandler(this, 0).invoke(it) }

        if ((this@BootstrapActivity).intent
                .hasExtra("intent_extra_not_first_start")
        ) {
            // makeIntent sets this extra unless forceConfigUpdate is true; such restarts skip the
            // config fetch and route on directly.
            viewModel.routeToStart(this)
        } else {
            // Fetch the remote config on first start
            val model = viewModel
            // getRemoteConfig stores the config before the result reaches the main thread; a
            // failed fetch still routes on, so startup does not stall on the network.
            val remoteConfigDisposable = model.supportRepository.getRemoteConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { config -> model.updateAppVersionState(config) },
                    { model.routeToStart(this) }
                )
            model.compositeDisposable.add(remoteConfigDisposable)
        }

        // Prompting push notification in use
        if ((this@BootstrapActivity).intent.hasExtra("category") &&
            (viewModel.authRepository.hasAccessToken() ||
                    "spotted_user" == this@BootstrapActivity.intent.getStringExtra("category"))
        ) {
            // Replays a tapped notification's routing, reached only by signed-in users or the
            // spotted_user category. The activity's own intent is both the base and the fill-in
            // for send, and any failure in building or sending is logged so startup goes on.
            try {
                //Put together a pendingIntent with the push data
                val pendingIntent = NotificationMessageUtils.buildPendingIntentForNotification(
                    this@BootstrapActivity,
                    this@BootstrapActivity.intent.getStringExtra("category"),
                    this@BootstrapActivity.intent.getStringExtra("gameUrl"),
                    this@BootstrapActivity.intent.getStringExtra("conversationId"),
                    this@BootstrapActivity.intent.getStringExtra("sessionId"),
                    this@BootstrapActivity.intent.getStringExtra("tab"),
                    this@BootstrapActivity.intent.getStringExtra("offeredProgramCode"),
                    viewModel.authRepository.hasAccessToken(),
                    this@BootstrapActivity.intent
                )

                pendingIntent.send(
                    this@BootstrapActivity,
                    0,
                    this@BootstrapActivity.intent
                )
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }

        // The listeners are scoped to this activity and removed when it stops. Any link replaces
        // intent.data before the handler runs, and a null result without a link is passed on too.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                pendingDynamicLinkData?.link?.let { intent.data = it }
                ActivityResultHandler(this, 4).invoke(pendingDynamicLinkData)
            }
            .addOnFailureListener(this) { Timber.e(it) }
    }

    @ColorRes
    override fun defineStatusBarColor(): Int? = R.color.appLightPrimary

    override fun defineMapTheme(): Map<String, Int> =
        mapOf(
            Pair("christmas", R.style.ChristmasSplashTheme),
            Pair("standard", R.style.SplashTheme)
        )

    override fun defineDefaultTheme(): Int =
        R.style.SplashTheme


    val viewModel: BootstrapViewModel by viewModels()

    /**
     * A PublishSubject drops values sent before subscription; it is subscribed in onCreate before
     * the view model observers that send launch actions are added.
     */
    val startSubject: PublishSubject<Any> = PublishSubject.create()

    /**
     * Holds the launch-action subscription from onCreate; disposing it in onDestroy stops a
     * pending timer or action from running after the activity is gone.
     */
    private var startDisposable: Disposable? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // For request code 123, a cancel or RESULT_FIRST_USER result requests the flow again when
        // the update is mandatory and routes on otherwise; other results are ignored.
        if (requestCode == 123 && (resultCode == Activity.RESULT_CANCELED || resultCode == Activity.RESULT_FIRST_USER)) {
            if (viewModel.appVersionState.value == AppVersionState.MUST_BE_UPDATED) {
                requestAppUpdate(AppVersionState.MUST_BE_UPDATED)
            } else {
                viewModel.routeToStart(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        startDisposable?.dispose()
        // Unregistering here covers an optional update whose listener no UP_TO_DATE check removed.
        appUpdateManager.unregisterListener(installStateListener)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume: a flexible download that finished while the app was away triggers
        // a new version check.
        appUpdateManager.apply {
            appUpdateInfo.addOnSuccessListener {
                if (it.installStatus() == InstallStatus.DOWNLOADED) {
                    checkAppVersion()
                }
                // An update started earlier and still in progress is resumed.
                ActivityResultHandler(this@BootstrapActivity, 5).invoke(it)
            }
        }
    }

    companion object {
        /**
         * Flags a restart of the app from outside an activity adds to the intent of makeIntent.
         */
        @JvmField
        val defaultFlags: Int = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        /**
         * Intent restarting the bootstrap from inside the app. The remote config is fetched again
         * only when forceConfigUpdate is set; forcedSignOut is passed on to the signed-out screen.
         */
        fun makeIntent(
            context: Context,
            forcedSignOut: Boolean = false,
            forceConfigUpdate: Boolean = false,
            escapeStartAnimation: Boolean = false
        ): Intent = Intent(context, BootstrapActivity::class.java).apply {
            // Put even when false, so onCreate always finds the extra and overwrites the view
            // model flag.
            putExtra("intent_extra_forced_signout", forcedSignOut)
            putExtra("intent_extra_escape_start_animation", escapeStartAnimation)
            // Without forceConfigUpdate the not-first-start extra is added, so onCreate skips the
            // remote config fetch; makeIntent(context, forceConfigUpdate = true) leaves it out,
            // and the config is fetched again.
            if (!forceConfigUpdate) {
                putExtra("intent_extra_not_first_start", true)
            }
        }
    }
}
