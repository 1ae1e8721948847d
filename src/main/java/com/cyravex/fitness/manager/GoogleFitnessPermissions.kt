/*
 * Checks, requests and revokes Google Fit access for the manager, always through getGoogleAccount
 * and the shared fitnessOptions.
 */
package com.cyravex.fitness.manager

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.tasks.Task
import com.cyravex.core_common.utils.PackageUtils

/**
 * True only when Fit is absent and either remote config asks for installation or the caller forces
 * it; an installed app always gives false.
 */
fun GoogleFitnessManager.googleFitMustBeInstalled(forcedInstallation: Boolean) =
    !googleFitIsInstalled() &&
            (remoteConfiguration.shouldAskGoogleFitInstallation || forcedInstallation)

fun GoogleFitnessManager.googleFitIsInstalled(): Boolean = PackageUtils.isGoogleFitInstalled(application)

fun GoogleFitnessManager.hasFitPermissions() =
    GoogleSignIn.hasPermissions(getGoogleAccount(), GoogleFitnessManager.fitnessOptions)

/**
 * Uses the manager's fixed request code, which the activity must match when handling the result.
 */
fun GoogleFitnessManager.requestPermissions(activity: Activity) {
    GoogleSignIn.requestPermissions(
        activity,
        GoogleFitnessManager.GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
        getGoogleAccount(),
        GoogleFitnessManager.fitnessOptions
    )
}

// Remove link between device and Google Fit
fun GoogleFitnessManager.disconnectFromGoogleFit(): Task<Void> {
    // Returns the pending task without waiting for it; callers observe completion themselves.
    return Fitness.getConfigClient(application, getGoogleAccount())
        .disableFit()
}
