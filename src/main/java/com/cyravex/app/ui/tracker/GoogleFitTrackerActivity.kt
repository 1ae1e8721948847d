/*
 * Runs a guided flow for connecting Google Fit as a tracker: installing the app, granting activity
 * recognition and Google Fit permissions, then a synchronisation and finish screen. The view model
 * publishes a StepView through stepViewToShow, and renderTheView shows or hides the subviews for
 * that step; the buttons call back into the view model (refreshStep, checkPermissions,
 * deleteTracker) or open the Play Store. Launch extras are read once in onCreate and decide how
 * back navigation and the closing screen behave. The activity ends with RESULT_OK after a timed
 * delay on success, or with RESULT_CANCELED plus an error extra that callers test through
 * wasExitedWithError.
 */
package com.cyravex.app.ui.tracker

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.navigation.ActivityNavigator
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.cyravex.app.R
import com.cyravex.app.databinding.ActivityGoogleFitTrackerBinding
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.PlayStoreUtils
import com.cyravex.core_ui.utils.LottieUtils
import com.cyravex.core_ui.utils.PermissionsUtils
import com.cyravex.core_ui.utils.enableOrDisable
import com.cyravex.core_ui.utils.errorLongSnackbar
import com.cyravex.core_ui.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import timber.log.Timber
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
@RuntimePermissions
class GoogleFitTrackerActivity : Hilt_GoogleFitTrackerActivity() {

    /**
     * Launch extras are all read with getBoolean, so a missing key is treated as false.
     */
    companion object {
        const val INTENT_ENSURE_PERMISSIONS = "google_fit_bundle_ensure_permissions"
        const val INTENT_AUTOMATIC_REGISTRATION = "google_fit_bundle_automatic_registration"
        const val INTENT_GOOGLEFIT_REQUIRED = "google_fit_bundle_googlefit_required"
        /**
         * Private key written only by the error button; it is what lets callers tell an error exit
         * from an ordinary cancel.
         */
        private const val ERROR_GOOGLE_FIT_TRACKER = "google_fit_bundle_tracker_error"

        /**
         * True only for RESULT_CANCELED with the error extra set to true. A back press through
         * super.onBackPressed leaves the default RESULT_CANCELED with null data, so
         * data?.getBooleanExtra gives null and the result is false.
         */
        fun wasExitedWithError(result: ActivityResult): Boolean {
            val resultCode = result.resultCode
            val data = result.data
            return resultCode == RESULT_CANCELED &&
                    data?.getBooleanExtra(ERROR_GOOGLE_FIT_TRACKER, false) == true
        }
    }

    private lateinit var binding: ActivityGoogleFitTrackerBinding

    private val viewModel: GoogleFitTrackerViewModel by viewModels()
    private val compositeDisposable = CompositeDisposable()

    /**
     * True when the activity was opened to re-check permissions on an existing tracker; a normal
     * back press then just closes it instead of deleting the tracker.
     */
    private var isEnsurePermissionCall = false
    /**
     * Chooses the success path in handleCreationOk: true shows the end title before exiting, false
     * exits directly.
     */
    private var isAutomaticRegistration = false
    /**
     * Gates onBackPressed. Synchronisation and Done set it to false so back is ignored while the
     * tracker is finishing; ErrorCreation sets it back to true.
     */
    private var isNativeBackAuthorized = true
    private var isIntentPreviouslyStarted = false
    private var isGoogleFitRequired = false

    /**
     * Set while a Google Fit permission request is pending, so the request button stays disabled
     * and cannot start a second request; cleared when the result arrives with request code 1234.
     */
    private var permissionRequestRunning: Boolean = false

    private fun adjustPilotMarginPopup() {
        // Post the work on the view's message queue, so it will run after a layout pass. That's the moment we can do our work, so that the size of the view will be known
        binding.trackerGoogleFitPermissionsPilot.post {
            LottieUtils.adjustLottiePilotPopupInfoMarginBottom(binding.trackerGoogleFitPermissionsPilot)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_google_fit_tracker)
        binding = ActivityGoogleFitTrackerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adjustPilotMarginPopup()

        // A null extras bundle leaves all flags at their false defaults.
        intent.extras?.apply {
            isEnsurePermissionCall = getBoolean(INTENT_ENSURE_PERMISSIONS)
            isAutomaticRegistration = getBoolean(INTENT_AUTOMATIC_REGISTRATION)
            isGoogleFitRequired = getBoolean(INTENT_GOOGLEFIT_REQUIRED, false)
        }

        viewModel.setGoogleFitApplicationRequired(isGoogleFitRequired)
        if (isEnsurePermissionCall) viewModel.ensurePermissionsForExistingTracker = true

        viewModel.stepViewToShow.observe(this, ::renderTheView)

        // On a creation failure, a snackbar is shown first and then the error step is drawn
        // directly, without waiting for stepViewToShow.
        viewModel.createTrackerError.observe(this) {
            errorLongSnackbar(
                binding.root,
                UserError.createFromMessage(getString(R.string.tracker_creation_error))
            )?.show()
            renderTheView(stepToShow = StepView.ErrorCreation)
        }

        binding.trackerGoogleFitDownloadButton.setOnClickListener {
            // When Google Fit is already installed the view model re-evaluates the step; otherwise
            // the user is sent to the store.
            if (viewModel.checkIfGoogleFitIsAvailable()) {
                viewModel.refreshStep(this)
            } else {
                analytics.trackEvent(R.string.analytics_tracker_google_fit_download)
                openStoreToDownloadFit()
            }
        }

        binding.trackerGoogleFitSubviewPermissionsRequestButton.setOnClickListener {
            analytics.trackEvent(R.string.analytics_tracker_google_fit_permission)
            // Disable before starting the request, so a fast second tap cannot launch a second
            // permission flow.
            permissionRequestRunning = true
            enableOrDisableFitPermissionRequestButton()
            viewModel.checkPermissions(this)
        }

        binding.trackerGoogleFitErrorButton.setOnClickListener {
            // The error extra marks this cancel as an error exit for wasExitedWithError.
            val resultIntent = Intent().putExtra(ERROR_GOOGLE_FIT_TRACKER, true)
            setResult(RESULT_CANCELED, resultIntent)
            finish()
        }

        binding.trackerGoogleFitPermissionsBackButton.setOnClickListener { onBackPressed() }
        binding.trackerGoogleFitDownloadBackButton.setOnClickListener { onBackPressed() }

        binding.googleFitSubviewPermissionsActivityRecognitionButton.setOnClickListener {
            // When the permission is missing, the request goes through PermissionsDispatcher,
            // which ends in one of the annotated callbacks below; when it is already granted, the
            // step is refreshed right away.
            if (!PermissionsUtils.isActivityRecognitionPermissionGranted(this)) {
                requestActivityRecognitionPermissionWithPermissionCheck()
            } else {
                viewModel.refreshStep(this)
            }
        }

        // Initial step calculation; it runs after all observers are attached so the first emitted
        // step gets rendered.
        viewModel.refreshStep(this)
    }

    private fun openStoreToDownloadFit() {
        val intent = PlayStoreUtils.buildIntentToOpenAppOnStore(
            "com.google.android.apps.fitness"
        )
        Timber.i("Sending user to PlayStore to download Google Fit")
        isIntentPreviouslyStarted = true
        // startActivity throws when no activity can handle the intent; the error is shown as a
        // snackbar and the screen stays on the installation step.
        try {
            startActivity(intent)
        } catch (exception: Exception) {
            errorLongSnackbar(
                binding.root,
                UserError.createFromMessage(getString(R.string.error_play_store_unavailable))
            )?.show()
        }
    }


    private fun handleCreationOk() {
        viewModel.startWorker()
        // Success timing: with automatic registration the flow waits 3000 ms, displayEndTitle
        // waits another 2000 ms, and the activity exits at about 5000 ms. Without it, the activity
        // exits at 4000 ms. Both the success and the error callback of each timer lead to the same
        // exit.
        if (isAutomaticRegistration) {
            val timerDisposable = Single.timer(3000, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread())
                .subscribe(
                    { displayEndTitle() },
                    { displayEndTitle() }
                )
            // Timers are kept in the shared CompositeDisposable so onDestroy can cancel any that
            // are still pending.
            compositeDisposable.add(timerDisposable)
        } else {
            val timerDisposable = Single.timer(4000, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread())
                .subscribe(
                    { setOkAndExit() },
                    { setOkAndExit() }
                )
            compositeDisposable.add(timerDisposable)
        }
    }

    private fun displayEndTitle() {
        // Swaps the status block for the end title, then schedules the final exit.
        binding.trackerGoogleFitEndContainerStatus.visible(false)
        binding.trackerGoogleFitEndTitle.visible(true)
        val timerDisposable = Single.timer(
            2000, TimeUnit.MILLISECONDS,
            AndroidSchedulers.mainThread()
        )
            .subscribe(
                { setOkAndExit() },
                { setOkAndExit() }
            )
        compositeDisposable.add(timerDisposable)
    }

    /**
     * RESULT_OK carries no data, so wasExitedWithError returns false for it.
     */
    private fun setOkAndExit() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each branch hides the subviews of the other steps and shows its own, so any step can follow
     * any other without leftover views.
     */
    private fun renderTheView(stepToShow: StepView) {
        when (stepToShow) {
            is StepView.GoogleFitInstallation -> {
                listOf(
                    binding.trackerGoogleFitSubviewPermissionsContainer,
                    binding.trackerGoogleFitSubviewEnd
                ).forEach { it.visible(false) }
                // labelId selects between the classic download title and the title shown after a
                // subscription error.
                binding.trackerGoogleFitDownloadTitle.setText(stepToShow.labelId)
                binding.trackerGoogleFitSubviewNoGooglefit.visible(true)
                // Starts timing the download event, which is tracked when the download button
                // sends the user to the store.
                analytics.timeEvent(R.string.analytics_tracker_google_fit_download)
            }
            StepView.ActivityRecognitionPermission -> {
                listOf(
                    binding.trackerGoogleFitSubviewNoGooglefit,
                    binding.trackerGoogleFitSubviewPermissionsFit,
                    binding.trackerGoogleFitSubviewEnd
                ).forEach { it.visible(false) }
                listOf(
                    binding.trackerGoogleFitSubviewPermissionsActivityRecognition,
                    binding.trackerGoogleFitSubviewPermissionsContainer
                ).forEach {
                    it.visible(true)
                }
                binding.trackerGoogleFitPermissionsTitle.setText(R.string.tracker_google_fit_permissions_title_smartphone)
                adjustPilotMarginPopup()
            }
            StepView.GoogleFitPermissions -> {
                listOf(
                    binding.trackerGoogleFitSubviewNoGooglefit,
                    binding.trackerGoogleFitSubviewPermissionsActivityRecognition,
                    binding.trackerGoogleFitSubviewEnd
                ).forEach { it.visible(false) }
                listOf<View>(
                    binding.trackerGoogleFitSubviewPermissionsFit,
                    binding.trackerGoogleFitSubviewPermissionsContainer,
                    binding.trackerGoogleFitSubviewPermissionsRequestButton,
                    binding.trackerGoogleFitSubviewPermissionsFitInstructions
                ).forEach { it.visible(true) }
                binding.trackerGoogleFitPermissionsTitle.setText(R.string.tracker_google_fit_permissions_title_google)
                analytics.timeEvent(R.string.analytics_tracker_google_fit_permission)
                // Restores the request button state from permissionRequestRunning, so returning to
                // this step while a request is still pending keeps the button disabled.
                enableOrDisableFitPermissionRequestButton()
                adjustPilotMarginPopup()
            }
            StepView.Synchronisation -> {
                isNativeBackAuthorized = false
                listOf(
                    binding.trackerGoogleFitSubviewNoGooglefit,
                    binding.trackerGoogleFitSubviewPermissionsContainer,
                    binding.trackerGoogleFitSubviewPermissionsRequestButton,
                    binding.trackerGoogleFitErrorButton,
                    binding.trackerGoogleFitSubviewPermissionsFitInstructions,
                    binding.trackerGoogleFitSubviewPermissionsActivityRecognition
                ).forEach { it.visible(false) }
                binding.trackerGoogleFitSubviewEnd.visible(true)
                binding.trackerGoogleFitEndStepPermissionsStatus.setImageResource(R.drawable.ic_synchronization_success)
                adjustPilotMarginPopup()
            }
            StepView.Done -> {
                isNativeBackAuthorized = false
                listOf(
                    binding.trackerGoogleFitSubviewPermissionsContainer,
                    binding.trackerGoogleFitErrorButton
                ).forEach { it.visible(false) }
                binding.trackerGoogleFitEndStepPermissionsStatus.setImageResource(R.drawable.ic_synchronization_success)
                binding.trackerGoogleFitEndStepSynchronisationStatus.setImageResource(R.drawable.ic_synchronization_success)
                analytics.trackEvent(R.string.analytics_tracker_tracker_connected)
                // Starts the worker and the exit timers; Done must therefore be rendered only
                // once, or extra timers would be scheduled.
                handleCreationOk()
                binding.trackerGoogleFitEndPilot.setAnimation(R.raw.pilot_win)
                listOf<View>(
                    binding.trackerGoogleFitSubviewEnd,
                    binding.trackerGoogleFitEndPilot
                ).forEach { it.visible(true) }
            }
            StepView.ErrorCreation -> {
                isNativeBackAuthorized = true
                // A transparent tint hides the header icon on the error screen.
                ImageViewCompat.setImageTintList(
                    binding.trackerGoogleFitEndHeaderImageView,
                    ContextCompat.getColorStateList(this, R.color.transparent)
                )
                listOf(
                    binding.trackerGoogleFitSubviewPermissionsContainer
                ).forEach { it.visible(false) }
                binding.trackerGoogleFitEndPilot.setAnimation(R.raw.pilot_sad)
                listOf(
                    binding.trackerGoogleFitSubviewEnd,
                    binding.trackerGoogleFitErrorButton,
                    binding.trackerGoogleFitEndPilot
                ).forEach { it.visible(true) }
                // The permission step is still shown as successful and only the synchronisation
                // step as failed.
                binding.trackerGoogleFitEndStepPermissionsStatus.setImageResource(R.drawable.ic_synchronization_success)
                binding.trackerGoogleFitEndStepSynchronisationStatus.setImageResource(R.drawable.ic_synchronization_error)
            }
        }
    }

    /**
     * Shows the Play services update dialog only when the installed version is too old; other
     * availability codes show nothing.
     */
    private fun checkForUpdates(requestCode: Int) {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val availabilityResultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
        if (availabilityResultCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
            val errorDialog = googleApiAvailability
                .getErrorDialog(this, availabilityResultCode, requestCode)
            errorDialog?.show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.i("onActivityResult {requestCode:$requestCode, resultCode:$resultCode}")
        // Result of the Google Fit permission request
        if (requestCode == 1234) {
            permissionRequestRunning = false
            if (resultCode == RESULT_OK) {
                viewModel.refreshStep(this)
                Timber.i("onActivityResult / GoogleFit Activity.RESULT_OK {}")
            } else {
                // On failure, an update dialog may be shown, the view model is told to force the
                // permission request next time, and the button is enabled again.
                checkForUpdates(requestCode)
                viewModel.forcePermissionRequest = true
                enableOrDisableFitPermissionRequestButton()
                Timber.e("onActivityResult / GoogleFit: Permission failed {$resultCode}")
            }
        }
    }

    private fun enableOrDisableFitPermissionRequestButton() {
        binding.trackerGoogleFitSubviewPermissionsRequestButton.enableOrDisable(shouldEnable = !permissionRequestRunning)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to PermissionsDispatcher's dispatcher for this activity, which calls
        // the annotated granted, denied or never-ask-again method.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Runs only once ACTIVITY_RECOGNITION is granted; the refresh then moves the flow past the
     * activity recognition step.
     */
    @NeedsPermission(Manifest.permission.ACTIVITY_RECOGNITION)
    fun requestActivityRecognitionPermission() {
        Timber.d("Activity recognition permission granted")
        viewModel.refreshStep(this)
    }

    @OnShowRationale(Manifest.permission.ACTIVITY_RECOGNITION)
    fun showRationaleForActivityRecognitionPermission(request: PermissionRequest) {
        PermissionsUtils.showRationaleDialog(
            this,
            R.string.permissions_activity_recognition_rationale, request
        )
    }

    @OnPermissionDenied(Manifest.permission.ACTIVITY_RECOGNITION)
    fun onActivityRecognitionPermissionDenied() {
        Timber.d("Activity recognition permission denied")
    }

    @OnNeverAskAgain(Manifest.permission.ACTIVITY_RECOGNITION)
    fun onActivityRecognitionNeverAskAgain() {
        // Once the user has blocked further prompts, this dialog is the only feedback; the step is
        // not refreshed.
        PermissionsUtils.showNeverAskAgainDialog(
            this,
            R.string.permissions_activity_recognition_never_ask_again
        )
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only on the installation step, so coming back from the Play Store re-checks
        // whether Google Fit is now installed; other steps are left as they are.
        if (viewModel.stepViewToShow.value is StepView.GoogleFitInstallation) {
            viewModel.refreshStep(this)
        }
    }

    override fun onBackPressed() {
        // When back is not authorized the press is swallowed and the activity stays open.
        if (isNativeBackAuthorized) {
            if (isEnsurePermissionCall) {
                super.onBackPressed()
                ActivityNavigator.applyPopAnimationsToPendingTransition(this)
            } else {
                // For a new tracker, back does not close the screen here; it asks the view model
                // to delete the tracker.
                viewModel.deleteTracker(this)
            }
        }
    }

    override fun finish() {
        // Every finish path (error button, success timers, home button, super.onBackPressed) gets
        // the pop transition animation.
        super.finish()
        ActivityNavigator.applyPopAnimationsToPendingTransition(this)
    }

    override fun onDestroy() {
        // Disposing cancels pending timers, so none of them can call finish after the activity is
        // destroyed.
        try {
            compositeDisposable.dispose()
        } catch (exception: Exception) {
            Timber.d(exception)
        }
        super.onDestroy()
    }

    override fun defineStatusBarColor() = R.color.iceBlue

    /**
     * Steps published by the view model; only GoogleFitInstallation carries data, a title string
     * resource, and the others are singletons matched by identity in renderTheView.
     */
    interface StepView {
        interface GoogleFitInstallation : StepView {
            @get:StringRes
            val labelId: Int

            object Classic : GoogleFitInstallation {
                @get:StringRes
                override val labelId = R.string.tracker_google_fit_download_title
            }

            object AfterSubscribingError : GoogleFitInstallation {
                @get:StringRes
                override val labelId =
                    R.string.tracker_google_fit_download_after_error_subscribing_title
            }
        }

        object ActivityRecognitionPermission : StepView
        object GoogleFitPermissions : StepView
        object Synchronisation : StepView
        object Done : StepView
        object ErrorCreation : StepView
    }
}
