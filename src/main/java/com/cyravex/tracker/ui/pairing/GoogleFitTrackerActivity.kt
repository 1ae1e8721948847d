/*
 * Runs the screen that links the tracker to Google Fit. onCreate reads the launch extras into the
 * view model and starts a first connect. From then on the view model's state LiveData drives
 * renderState, which switches groups of views and timers for each PairingState. The sign-in
 * button, the activity-recognition grant and the retry button all lead back to viewModel.connect,
 * and sign-in and permission results come back in through onActivityResult and
 * onRequestPermissionsResult. Delayed closes live in disposables, which onDestroy disposes.
 * backAllowed is set by renderState and decides whether onBackPressed pops plainly, cancels
 * pairing through the tracker repository, or does nothing.
 */
package com.cyravex.tracker.ui.pairing

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.load.h
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.cyravex.app.R
import com.cyravex.app.ui.HiltInjectedActivity
import com.cyravex.tracker.databinding.ActivityGoogleFitTrackerBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions
import timber.log.Timber
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
@RuntimePermissions
class GoogleFitTrackerActivity : HiltInjectedActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in onCreate before anything else touches it; being lateinit, any earlier access
     * throws.
     */
    private lateinit var binding: ActivityGoogleFitTrackerBinding

    /**
     * Together with the two flags below, set only from the launch extras in onCreate; each stays
     * false when the extras or the key are absent.
     */
    private var autoRegistration = false
    private var ensurePermissions: Boolean = false
    private var googleFitRequired: Boolean = false

    private val disposables = CompositeDisposable()

    private val viewModel by viewModels<GoogleFitTrackerViewModel>()

    /**
     * True from the moment Google sign-in is launched until its result reaches onActivityResult;
     * updateRequestButton passes its negation on for the request button.
     */
    private var resultPending = false

    /**
     * Set to false by the PENDING and CONNECTED states and back to true by DISCONNECTED and
     * AUTH_ERROR; while false, onBackPressed ignores the press entirely.
     */
    private var backAllowed: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_google_fit_tracker)
        binding = ActivityGoogleFitTrackerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        refreshLayout()

        // Bundle.getBoolean yields false for a missing key, so an intent without these extras
        // leaves all three flags false.
        this.intent.extras?.let {
            ensurePermissions = it.getBoolean("google_fit_bundle_ensure_permissions")
            autoRegistration = it.getBoolean("google_fit_bundle_automatic_registration")
            googleFitRequired = it.getBoolean("google_fit_bundle_googlefit_required", false)
        }
        // googleFitRequired is always copied, but ensurePermissions is written only when true, so
        // a true value already held by the view model, which outlives configuration changes, is
        // never reset to false here.
        viewModel.googleFitRequired = googleFitRequired
        if (ensurePermissions) viewModel.ensurePermissions = true
        // The flags above are set before observing and before the final connect, so the first
        // state the view model emits is already computed with them.
        viewModel.state.observe(this, this::renderState)
        // Any error from the view model closes the screen without setting a result.
        viewModel.error.observe(this) {
            Timber.d("viewModel error observe: $it")
            finish()
        }

        binding.trackerGoogleFitDownloadButton.setOnClickListener {
            analytics.logClick(R.string.analytics_tracker_click_googlefit_download)
            // After opening Fit, the screen closes 1.1 s later; doOnEvent calls finish on both
            // completion and error of the timer.
            OpenFit.open(this)
            disposables.add(
                Completable.timer(1100L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEvent { _ -> finish() }
                    .subscribe(
                        { },
                        { e -> e.let { Timber.d(e) } }
                    )
            )
        }

        binding.trackerGoogleFitSubviewPermissionsRequestButton.setOnClickListener {
            analytics.logClick(R.string.analytics_tracker_click_google_fit_request)
            when {
                // If the signed-in account already holds the fitness options, connect directly.
                // Otherwise the sign-in flow is started and its outcome arrives in
                // onActivityResult.
                GoogleSignIn.hasPermissions(viewModel.getGoogleSignInAccount(this), viewModel.getFitnessOptions()) -> {
                    Timber.d("onActivityResult: GoogleSignIn.hasPermissions")
                    viewModel.connect(this)
                }
                else -> {
                    Timber.d("onActivityResult: GoogleSignIn startActivityForResult")
                    // Set before updateRequestButton so the button reflects the pending sign-in
                    // while the flow is open.
                    resultPending = true
                    updateRequestButton()
                    viewModel.requestGoogleSignIn(this)
                }
            }
        }

        binding.trackerGoogleFitErrorButton.setOnClickListener {
            // Retry path; this button is only enabled in renderState for the DISCONNECTED state.
            viewModel.connect(this)
        }

        binding.trackerGoogleFitDownloadBackButton.setOnClickListener { finish() }

        binding.trackerGoogleFitPermissionsBackButton.setOnClickListener {
            onBackPressed()
        }

        binding.googleFitSubviewPermissionsActivityRecognitionButton.setOnClickListener {
            requestActivityRecognitionPermissionsWithPermissionCheck()
        }

        // First connection attempt; its outcome is delivered only through the state and error
        // observers above.
        viewModel.connect(this)
    }

    private fun refreshLayout() {
        // Queued with post so the animation starts on the view's message queue after the current
        // layout work, not while the view is being inflated or switched.
        binding.trackerGoogleFitPermissionsPilot.post(Runnable { binding.trackerGoogleFitPermissionsPilot.playAnimation() })
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the screen while the titled (no Google Fit) state is showing retries the
        // connection, so changes made outside the app are picked up.
        if (viewModel.state.value is TitledPairingState) {
            viewModel.connect(this)
        }
    }

    /**
     * Reached only through the generated ...WithPermissionCheck wrapper once ACTIVITY_RECOGNITION
     * is granted.
     */
    @NeedsPermission(Manifest.permission.ACTIVITY_RECOGNITION)
    fun requestActivityRecognitionPermissions() {
        Timber.d("requestActivityRecognitionPermissions = $this")
        viewModel.connect(this)
    }

    override val statusBarColorRes: Int?
        get() {
            return R.color.backgroundPrimary
        }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult")
        // Request code of the Google sign-in for Google Fit
        if (requestCode == 1234) {
            resultPending = false
            if (resultCode == Activity.RESULT_OK) {
                viewModel.connect(this)
                Timber.d("onActivityResult: RESULT_OK")
            } else {
                // On a non-OK result, Play services availability is checked; only
                // SERVICE_VERSION_UPDATE_REQUIRED shows the Play services error dialog, any other
                // code just falls through.
                val apiErrorCode = GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(this)
                if (apiErrorCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                    val dialog =
                        GoogleApiAvailability.getInstance()
                            .getErrorDialog(
                                this,
                                apiErrorCode,
                                requestCode,
                                null
                            )
                    dialog?.show()
                }
                // Tells the view model the user dismissed sign-in, then refreshes the button now
                // that resultPending is false.
                viewModel.resultDismissed = true
                updateRequestButton()
                Timber.d("onActivityResult: not RESULT_OK")
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 0 is handled here; any other code is left to the super call.
        if (requestCode == 0) {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                Timber.d("onRequestPermissionsResult verifyPermissions onGranted")
                viewModel.connect(this)
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(
                    this,
                    *com.google.firebase.crashlytics.internal.model.c1.g
                )
            ) {
                coil.request.n.G(this, R.string.permissions_activity_recognition_never_ask_again)
            } else {
                Timber.d("onRequestPermissionsResult verifyPermissions onDenied")
            }
        }
    }

    /**
     * After super.finish, the navigation pop animations are reapplied from the intent extras,
     * where -1 means absent. If either is present, the absent one becomes 0; e.g. popEnterAnim=A
     * with no popExitAnim gives overridePendingTransition(A, 0), and with neither present nothing
     * is overridden.
     */
    override fun finish() {
        super.finish()
        intent?.let {
            val enterEnterAnim: Int =
                it.getIntExtra("android-support-navigation:ActivityNavigator:popEnterAnim", -1)
            val enterExitAnim: Int =
                it.getIntExtra("android-support-navigation:ActivityNavigator:popExitAnim", -1)

            if (enterEnterAnim != -1 || enterExitAnim != -1) {
                overridePendingTransition(
                    if (enterEnterAnim == -1) 0 else enterEnterAnim,
                    if (enterExitAnim == -1) 0 else enterExitAnim
                )
            }
        }
    }

    /**
     * A null state matches no branch and leaves the screen unchanged. Each branch passes true or
     * false to h.G1 for a fixed group of views, so every state fully decides that group
     * independently of the previous state.
     */
    private fun renderState(state: PairingState?) {
        when (state) {
            is TitledPairingState -> {
                binding.apply {
                    arrayOf(
                        trackerGoogleFitSubviewPermissionsContainer,
                        trackerGoogleFitSubviewEnd
                    ).forEach { viewGroup ->
                        h.G1(viewGroup, false)
                    }
                    // The download title comes from the state object itself, so different
                    // TitledPairingState values can show different texts.
                    trackerGoogleFitDownloadTitle.setText(state.titleResId)
                    h.G1(trackerGoogleFitSubviewNoGooglefit, true)
                    analytics.logScreen(R.string.analytics_tracker_google_fit_download)
                }
            }
            // Activity-recognition step: its button leads to the permission-check wrapper, which
            // calls connect once granted.
            PairingEvent.INITIAL -> {
                binding.apply {
                    arrayOf(
                        trackerGoogleFitSubviewNoGooglefit,
                        trackerGoogleFitSubviewPermissionsFit,
                        trackerGoogleFitSubviewEnd
                    ).forEach { viewGroup ->
                        h.G1(viewGroup, false)
                    }
                    arrayOf(
                        trackerGoogleFitSubviewPermissionsActivityRecognition,
                        trackerGoogleFitSubviewPermissionsContainer
                    ).forEach { viewGroup ->
                        h.G1(viewGroup, true)
                    }
                    trackerGoogleFitPermissionsTitle.setText(R.string.tracker_google_fit_permissions_title_smartphone)
                    refreshLayout()
                }
            }
            // Google permission step; updateRequestButton runs here so the button matches
            // resultPending when this state is re-entered after a dismissed sign-in.
            PairingEvent.LOADING -> {
                binding.apply {
                    arrayOf(
                        trackerGoogleFitSubviewNoGooglefit,
                        trackerGoogleFitSubviewPermissionsActivityRecognition,
                        trackerGoogleFitSubviewEnd
                    ).forEach { viewGroup ->
                        h.G1(viewGroup, false)
                    }
                    arrayOf(
                        trackerGoogleFitSubviewPermissionsFit,
                        trackerGoogleFitSubviewPermissionsContainer,
                        trackerGoogleFitSubviewPermissionsRequestButton,
                        trackerGoogleFitSubviewPermissionsFitInstructions
                    ).forEach { viewGroup ->
                        h.G1(viewGroup, true)
                    }
                    trackerGoogleFitPermissionsTitle.setText(R.string.tracker_google_fit_permissions_title_google)
                    analytics.logScreen(R.string.analytics_tracker_google_fit_permission)
                    updateRequestButton()
                    refreshLayout()
                }
            }
            PairingEvent.PENDING -> {
                // Back is blocked while pairing is in progress so the user cannot leave
                // mid-pairing.
                backAllowed = false
                binding.apply {
                    arrayOf(
                        trackerGoogleFitSubviewNoGooglefit,
                        trackerGoogleFitSubviewPermissionsContainer,
                        trackerGoogleFitSubviewPermissionsRequestButton,
                        trackerGoogleFitErrorButton,
                        trackerGoogleFitSubviewPermissionsFitInstructions,
                        trackerGoogleFitSubviewPermissionsActivityRecognition
                    ).forEach { viewGroup ->
                        h.G1(viewGroup, false)
                    }
                    h.G1(trackerGoogleFitSubviewEnd, true)
                    trackerGoogleFitEndStepPermissionsStatus.setImageResource(R.drawable.ic_synchronization_success)
                    refreshLayout()
                }
            }
            PairingEvent.CONNECTED -> {
                // Back stays blocked after success because the screen closes itself via the timers
                // below.
                backAllowed = false
                binding.apply {
                    arrayOf(
                        trackerGoogleFitSubviewPermissionsContainer,
                        trackerGoogleFitErrorButton
                    ).forEach { viewGroup ->
                        h.G1(viewGroup, false)
                    }
                    trackerGoogleFitEndStepPermissionsStatus.setImageResource(R.drawable.ic_synchronization_success)
                    trackerGoogleFitEndStepSynchronisationStatus.setImageResource(R.drawable.ic_synchronization_success)

                    analytics.logEvent(R.string.analytics_tracker_tracker_connected)

                    // Activity sync is scheduled once per emission of CONNECTED.
                    viewModel.syncScheduler.scheduleActivitySync()

                    // Automatic registration closes after 3 s, manual pairing after 4 s; both
                    // timers sit in disposables, so onDestroy stops them if the screen is
                    // destroyed first.
                    if (autoRegistration) {
                        disposables.add(
                            Single.timer(3000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                .subscribe(
                                    { finish() },
                                    { e -> e.let { Timber.d(e) } }
                                )
                        )
                    } else {
                        disposables.add(
                            Single.timer(4000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                .subscribe(
                                    { finish() },
                                    { e -> e.let { Timber.d(e) } }
                                )
                        )
                    }
                    trackerGoogleFitEndPilot.setAnimation(R.raw.pilot_win)
                    arrayOf(
                        trackerGoogleFitSubviewEnd,
                        trackerGoogleFitEndPilot
                    ).forEach { viewGroup ->
                        h.G1(viewGroup, true)
                    }
                }
            }
            PairingEvent.DISCONNECTED, PairingEvent.AUTH_ERROR -> {
                // Back is re-enabled; with ensurePermissions false, pressing it now goes through
                // the cancel-pairing path in onBackPressed.
                backAllowed = true
                binding.apply {
                    ImageViewCompat.setImageTintList(
                        trackerGoogleFitEndHeaderImageView,
                        androidx.core.content.i.b(R.color.transparent, this@GoogleFitTrackerActivity)
                    )
                    arrayOf(
                        trackerGoogleFitSubviewPermissionsContainer
                    ).forEach { viewGroup ->
                        h.G1(viewGroup, false)
                    }
                    trackerGoogleFitEndPilot.setAnimation(R.raw.pilot_sad)
                    val endViews = mutableListOf(
                        trackerGoogleFitSubviewEnd,
                        trackerGoogleFitEndPilot
                    )
                    // Only DISCONNECTED adds the retry button to the views passed true; AUTH_ERROR
                    // gets no retry.
                    if (state == PairingEvent.DISCONNECTED) endViews.add(trackerGoogleFitErrorButton)
                    endViews
                        .forEach { viewGroup ->
                            h.G1(viewGroup, true)
                        }
                    trackerGoogleFitEndStepPermissionsStatus.setImageResource(R.drawable.ic_synchronization_success)
                    trackerGoogleFitEndStepSynchronisationStatus.setImageResource(R.drawable.ic_synchronization_error)

                    // AUTH_ERROR ends the screen at once with RESULT_CANCELED plus
                    // google_fit_bundle_tracker_error=true, so the caller can tell it apart from a
                    // plain back-out, which carries no extra.
                    if (state == PairingEvent.AUTH_ERROR) {
                        setResult(Activity.RESULT_CANCELED, Intent()
                            .putExtra("google_fit_bundle_tracker_error", true))
                        finish()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        if (backAllowed) {
            // With ensurePermissions the back press just pops, applying the same pop animations as
            // finish. Pairing is left untouched.
            if (ensurePermissions) {
                super.onBackPressed()
                intent?.let {
                    val enterEnterAnim: Int =
                        it.getIntExtra("android-support-navigation:ActivityNavigator:popEnterAnim", -1)
                    val enterExitAnim: Int =
                        it.getIntExtra("android-support-navigation:ActivityNavigator:popExitAnim", -1)

                    if (enterEnterAnim != -1 || enterExitAnim != -1) {
                        overridePendingTransition(
                            if (enterEnterAnim == -1) 0 else enterEnterAnim,
                            if (enterExitAnim == -1) 0 else enterExitAnim
                        )
                    }
                }
            } else {
                // Cancel the pairing of the current user before leaving
                val model = viewModel
                // A null or empty userId is passed to androidx.compose.ui.window.b.F wrapped in an
                // exception, and the screen closes cancelled without calling the repository.
                val userId = model.configStore.userId
                if (userId.isNullOrEmpty()) {
                    androidx.compose.ui.window.b.F(Exception("GoogleFitTrackerViewModel: userId is null or empty in configStore"))
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                } else {
                    // cache() makes the single cancelPairing call upstream be shared by both
                    // subscribers. The view model's subscription keeps the call running even if
                    // the activity's subscription is disposed in onDestroy.
                    val cancel = model.trackerRepository.cancelPairing(userId)
                        .subscribeOn(Schedulers.io())
                        .cache()
                    model.disposables.add(cancel.subscribe({ }, { e -> Timber.d(e) }))
                    disposables.add(
                        cancel
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    // Success and failure both close the screen with
                                    // RESULT_CANCELED, so a failed cancel never traps the user
                                    // here.
                                    setResult(Activity.RESULT_CANCELED)
                                    finish()
                                },
                                {
                                    setResult(Activity.RESULT_CANCELED)
                                    finish()
                                }
                            )
                    )
                }
            }
        }
    }

    /**
     * The toolbar home button finishes directly, skipping both the backAllowed check and the
     * pairing cancel done by onBackPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    /**
     * Passes false for the end status container and true for the end title, then swaps both values
     * back 2 s later; errors of the timer are ignored.
     */
    private fun showEndTitleDelayed() {
        binding.apply {
            h.G1(trackerGoogleFitEndContainerStatus, false)
            h.G1(trackerGoogleFitEndTitle, true)
            disposables.add(
                Single.timer(2000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe({
                        binding.apply {
                            h.G1(trackerGoogleFitEndContainerStatus, true)
                            h.G1(trackerGoogleFitEndTitle, false)
                        }
                    }, {})
            )
        }
    }

    private fun updateRequestButton() {
        // Passes the inverse of resultPending for the request button: false while sign-in is
        // pending, true once its result has arrived.
        com.google.firebase.crashlytics.internal.common.g.G(
            binding.trackerGoogleFitSubviewPermissionsRequestButton,
            !resultPending
        )
    }

    override fun onDestroy() {
        // Disposing first stops pending finish timers and the cancel subscription from running
        // against a destroyed screen; a failure is only logged so super.onDestroy still runs.
        try {
            disposables.dispose()
        } catch (e: Exception) {
            Timber.e(e)
        }
        super.onDestroy()
    }
}
