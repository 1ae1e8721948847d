/*
 * Runs a step-by-step flow that links Google Fit as an activity tracker. The hosting activity
 * calls refreshStep to pick the StepView to display, which is posted on stepViewToShow and
 * remembered in currentStep. Once Fit permissions are held, permissionGranted resets the activity
 * fetch timestamp for the stored user id and subscribes to Fit activity recording. On success it
 * either goes straight to Done for an existing tracker or registers this phone through
 * trackerRepository. Failures are posted on createTrackerError, or lead to the
 * AfterSubscribingError installation step when Fit turns out to be required and missing, and all
 * Rx work is held in compositeDisposable.
 */
package com.cyravex.app.ui.tracker

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyravex.core_common.storage.ConfigStore
import com.cyravex.core_common.storage.PersistenceStore
import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_ui.utils.PermissionsUtils
import com.cyravex.core_ui.viewmodels.ParentViewModel
import com.cyravex.fitness.manager.GoogleFitnessManager
import com.cyravex.fitness.manager.disconnectFromGoogleFit
import com.cyravex.fitness.manager.googleFitMustBeInstalled
import com.cyravex.fitness.manager.hasFitPermissions
import com.cyravex.fitness.manager.requestPermissions
import com.cyravex.fitness.manager.subscribeActivity
import com.cyravex.player.repositories.TrackerRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class GoogleFitTrackerViewModel @Inject constructor(
    private val trackerRepository: TrackerRepository,
    private val googleFitnessManager: GoogleFitnessManager,
    private val configStore: ConfigStore,
    private val persistenceStore: PersistenceStore
) : ParentViewModel() {

    /**
     * Values are posted, so they reach observers later on the main thread; refreshStep keeps its
     * own currentStep rather than reading this back.
     */
    private val _stepViewToShow = MutableLiveData<GoogleFitTrackerActivity.StepView>()
    val stepViewToShow: LiveData<GoogleFitTrackerActivity.StepView> = _stepViewToShow

    /**
     * Receives errors from tracker creation, and from a failed Fit subscribe while Fit is still
     * reported available.
     */
    private val _createTrackerError = MutableLiveData<Throwable>()
    val createTrackerError: LiveData<Throwable> = _createTrackerError

    /**
     * When true, checkPermissions first disconnects from Fit so the permission request is shown
     * again; verifyGoogleFitPermissions clears it after requesting.
     */
    var forcePermissionRequest: Boolean = true

    /**
     * Stops registerThisPhoneAsNewTracker from starting a second request; it is released only on
     * error, so after a success further calls do nothing.
     */
    private var lockRegisterCall = false
    // Check manufacturer permissions only one time a activity life
    private var manufacturerPermissionsChecked = false

    /**
     * Starts at Classic installation, so the first refresh with Fit available goes to the
     * permission branch.
     */
    private var currentStep: GoogleFitTrackerActivity.StepView = GoogleFitTrackerActivity.StepView.GoogleFitInstallation.Classic
    /**
     * When true, a successful Fit subscribe ends at Done without creating a new tracker.
     */
    var ensurePermissionsForExistingTracker = false

    /**
     * Passed to googleFitMustBeInstalled; set to true after a subscribe failure, which can make
     * checkIfGoogleFitIsAvailable return false.
     */
    private var googleFitApplicationRequired = false

    /**
     * With Fit available, the installation and activity-recognition steps lead to activity
     * recognition until that runtime permission is granted, then to Fit permissions. The Fit
     * permissions step is shown again and continues through permissionGranted once granted, and
     * Synchronisation retries registration. Done matches no branch, so nothing is posted. Example:
     * currentStep Classic with recognition granted posts GoogleFitPermissions, and the next
     * refresh with Fit permissions held calls permissionGranted.
     */
    fun refreshStep(activity: Activity) {
        if (checkIfGoogleFitIsAvailable()) {
            when {
                currentStep is GoogleFitTrackerActivity.StepView.GoogleFitInstallation ||
                        currentStep == GoogleFitTrackerActivity.StepView.ActivityRecognitionPermission -> {
                    if (!PermissionsUtils.isActivityRecognitionPermissionGranted(activity)) {
                        _stepViewToShow.postValue(GoogleFitTrackerActivity.StepView.ActivityRecognitionPermission)
                        currentStep = GoogleFitTrackerActivity.StepView.ActivityRecognitionPermission
                    } else {
                        _stepViewToShow.postValue(GoogleFitTrackerActivity.StepView.GoogleFitPermissions)
                        currentStep = GoogleFitTrackerActivity.StepView.GoogleFitPermissions
                    }
                }
                currentStep == GoogleFitTrackerActivity.StepView.GoogleFitPermissions -> {
                    _stepViewToShow.postValue(GoogleFitTrackerActivity.StepView.GoogleFitPermissions)
                    currentStep = GoogleFitTrackerActivity.StepView.GoogleFitPermissions
                    if (googleFitnessManager.hasFitPermissions()) {
                        permissionGranted()
                    }
                }
                currentStep == GoogleFitTrackerActivity.StepView.Synchronisation -> {
                    _stepViewToShow.postValue(GoogleFitTrackerActivity.StepView.Synchronisation)
                    currentStep = GoogleFitTrackerActivity.StepView.Synchronisation
                    registerThisPhoneAsNewTracker()
                }
            }

        } else {
            // Reads the current value, which does not yet include a value that was posted but not
            // yet delivered; this keeps the error variant once it has been shown.
            if (_stepViewToShow.value == GoogleFitTrackerActivity.StepView.GoogleFitInstallation.AfterSubscribingError) {
                _stepViewToShow.postValue(GoogleFitTrackerActivity.StepView.GoogleFitInstallation.AfterSubscribingError)
                currentStep = GoogleFitTrackerActivity.StepView.GoogleFitInstallation.AfterSubscribingError
            } else {
                _stepViewToShow.postValue(GoogleFitTrackerActivity.StepView.GoogleFitInstallation.Classic)
                currentStep = GoogleFitTrackerActivity.StepView.GoogleFitInstallation.Classic
            }
        }
    }

    private fun registerThisPhoneAsNewTracker() {
        if (lockRegisterCall) return
        lockRegisterCall = true

        // Creation runs on the io scheduler and its result is handled on the main thread; success
        // posts Done.
        compositeDisposable.add(trackerRepository.createActivityTracker()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _stepViewToShow.postValue(GoogleFitTrackerActivity.StepView.Done)
                },
                { error ->
                    Timber.e("Failed to register new tracker : $error")
                    _createTrackerError.postValue(error)
                    // Unlocking here lets a later refresh on the Synchronisation step retry after
                    // a failure.
                    lockRegisterCall = false
                }
            ))
    }

    /**
     * Method that check if google fit application is installed
     * @return true if it's installed
     */
    fun checkIfGoogleFitIsAvailable(): Boolean {
        // Returns true when googleFitMustBeInstalled, given the current required flag, says no
        // installation is needed.
        return !googleFitnessManager.googleFitMustBeInstalled(googleFitApplicationRequired)
    }

    /**
     * Methods to checks if GoogleFit api has all required permissions
     */
    fun checkPermissions(activity: Activity) {
        // The permission check runs in addOnCompleteListener, so it happens whether the disconnect
        // succeeded or failed.
        if (forcePermissionRequest) {
            val task = googleFitnessManager.disconnectFromGoogleFit()
            if (task != null) {
                task.addOnSuccessListener {
                    Timber.d("Success to disconnect from Google SignIn Fitness")
                }
                    .addOnFailureListener {
                        Timber.e("Fail to disconnect from Google SignIn Fitness: ${it.toString()}")
                    }
                    .addOnCompleteListener {
                        Timber.d("Task for disconnecting from Google SignIn Fitness completed")
                        verifyGoogleFitPermissions(activity)
                    }
            } else {
                // A null task means no disconnect was started, so the check runs at once.
                verifyGoogleFitPermissions(activity)
            }
        } else {
            verifyGoogleFitPermissions(activity)
        }
    }

    private fun verifyGoogleFitPermissions(activity: Activity) {
        // A forced request skips this shortcut even when permissions are already held, so the user
        // sees the request.
        if (googleFitnessManager.hasFitPermissions() && !forcePermissionRequest) {
            Timber.d("App has all permissions")
            permissionGranted()
        } else {
            Timber.d("Permission required")
            googleFitnessManager.requestPermissions(activity)
            // Cleared after the request, so the next check can accept the permissions that are
            // already held.
            forcePermissionRequest = false
        }
    }

    private fun ensureManufacturerPermission(activity: Activity) {
        if (!manufacturerPermissionsChecked && PermissionsUtils.checkBackgroundCustomPermissions(
                activity,
                "com.cyravex.app"
            )
        ) {
            manufacturerPermissionsChecked = true
        }
        manufacturerPermissionsChecked = true
    }


    private fun permissionGranted() {
        // Without a user id the problem is reported and the flow stops, leaving the current step
        // on screen; otherwise this user's fetch timestamp is reset before the Fit subscription
        // starts.
        configStore.getUserId().let { userId ->
            if (userId.isNullOrEmpty()) {
                CrashUtils.reportException(Exception("GoogleFitTrackerViewModel: userId is null or empty in configStore"))
                return
            }

            persistenceStore.resetTimestampActivitiesFetch(userId)
            registerActivityTracking()
        }
    }

    private fun registerActivityTracking() {
        // The subscribe runs on the io scheduler and its callbacks run on the main thread, which
        // choose the next step from ensurePermissionsForExistingTracker.
        compositeDisposable.add(googleFitnessManager.subscribeActivity()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Timber.d(String.format("Subscribing to Fitness API Successfully"))
                    if (ensurePermissionsForExistingTracker) {
                        _stepViewToShow.postValue(GoogleFitTrackerActivity.StepView.Done)
                    } else {
                        _stepViewToShow.postValue(GoogleFitTrackerActivity.StepView.Synchronisation)
                        registerThisPhoneAsNewTracker()
                    }
                },
                { error ->
                    Timber.e(String.format("Fail to subscribe Fitness API"), error)
                    // Marking Fit as required makes checkIfGoogleFitIsAvailable ask again with the
                    // app needed. If it now reports Fit missing, the AfterSubscribingError install
                    // step is shown, which refreshStep keeps on later refreshes; otherwise the
                    // error is posted for the activity.
                    setGoogleFitApplicationRequired(true)
                    if (!checkIfGoogleFitIsAvailable()) {
                        _stepViewToShow.postValue(GoogleFitTrackerActivity.StepView.GoogleFitInstallation.AfterSubscribingError)
                    } else {
                        _createTrackerError.postValue(error)
                    }
                }
            ))
    }

    /**
     * Delegates directly to the fitness manager.
     */
    fun startWorker() {
        googleFitnessManager.startGoogleFitWorker()
    }

    /** Method that delete the user registered tracker and set result canceled
     * @param activity that host this view model used to set result fail and finish after delete the tracker
     */
    fun deleteTracker(activity: Activity) {
        // The activity is finished with RESULT_CANCELED in every case: missing user id, successful
        // delete, or failed delete.
        configStore.getUserId().let { userId ->
            if (userId.isNullOrEmpty()) {
                CrashUtils.reportException(Exception("GoogleFitTrackerViewModel: userId is null or empty in configStore"))
                setResultCanceledAndFinish(activity)
                return
            }

            compositeDisposable.add(
                trackerRepository.deleteActivityTracker(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            setResultCanceledAndFinish(activity)
                        },
                        {
                            setResultCanceledAndFinish(activity)
                        }
                    )
            )
        }
    }

    private fun setResultCanceledAndFinish(activity: Activity) {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    fun setGoogleFitApplicationRequired(googleFitApplicationRequired: Boolean) {
        this.googleFitApplicationRequired = googleFitApplicationRequired
    }
}
