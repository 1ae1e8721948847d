/*
 * Dispatches a value emitted for the bootstrap activity by the branch number fixed at
 * construction, casting the untyped argument to the type that branch expects. Errors become a
 * retry dialog. Navigation triples and terms bundles become ActivityLaunchAction callbacks pushed
 * into the activity's startSubject. Version states and update info lead into the in-app update
 * flow, and dynamic link data stores a register code.
 */
package com.cyravex.app.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.cyravex.app.R
import com.cyravex.app.models.local.AppVersionState
import com.cyravex.app.ui.webview.DefaultWebViewActivity
import timber.log.Timber
import kotlin.reflect.KClass

/**
 * The branch number must match the kind of value delivered, since a mismatched value fails its
 * cast with ClassCastException.
 */
class ActivityResultHandler(private val activity: BootstrapActivity, private val branch: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val throwable = p1 as Throwable
                Timber.e(throwable)
                // The message of the error is shown when there is one, the default text otherwise,
                // so the dialog never shows blank text.
                var description = throwable.message.orEmpty()
                if (description.isEmpty()) {
                    description = activity.getString(R.string.common_api_error_default_message)
                }
                // The dialog can't be cancelled, so its retry button, which calls routeToStart and
                // redoes the player fetch, is the only way out.
                AlertDialog.Builder(activity)
                    .setTitle(R.string.common_default_errorLabel)
                    .setMessage(description)
                    .setCancelable(false)
                    .setPositiveButton(R.string.no_connection_error_retry_button) { _, _ ->
                        activity.viewModel.routeToStart(activity)
                    }
                    .show()
            }
            1 -> {
                // Expects (activity class, optional extras, for-result flag), e.g.
                // (UnauthenticatedActivity::class, extras with the forced sign-out flag, false)
                // from routeToStart.
                val triple = p1 as Triple<*, *, *>
                val intent = Intent(activity, (triple.first as KClass<*>).java)
                val extras = triple.second as Bundle?

                extras?.let(intent::putExtras)

                // True launches for a result and keeps this activity, while false starts the
                // target as a new task and finishes this activity.
                if (triple.third as Boolean) {
                    activity.startSubject.onNext(ActivityLaunchAction(activity, intent))
                } else {
                    activity.startSubject.onNext(ActivityLaunchAction(intent, activity))
                }
            }
            2 -> {
                // The terms page opens for a result; routing runs again once it closes.
                val intent = Intent(activity, DefaultWebViewActivity::class.java).putExtras(p1 as Bundle)
                activity.startSubject.onNext(ActivityLaunchAction(activity, intent))
            }
            3 -> {
                val state = p1 as AppVersionState
                activity.requestAppUpdate(state)
            }
            4 -> {
                val pendingData = p1 as PendingDynamicLinkData?
                val lastPathSegment = pendingData?.link?.lastPathSegment
                // Only the link's last path segment is kept as the register code, and missing link
                // data skips storing.
                if (lastPathSegment != null) {
                    Timber.d("installationRegisterCode from dynamic link: $lastPathSegment")
                    // A failing store is logged and swallowed, so it doesn't propagate out of link
                    // handling.
                    try {
                        activity.viewModel.persistenceStore.setInstallationRegisterCode(lastPathSegment)
                    } catch (exception: Exception) {
                        Timber.e(exception)
                    }
                }
            }
            else -> {
                val appUpdateInfo = p1 as AppUpdateInfo
                val appVersionState = activity.viewModel.appVersionState.value
                // The flow is resumed only when a version state is set and an update the app
                // started is still in progress. MUST_BE_UPDATED resumes it as IMMEDIATE and any
                // other state as FLEXIBLE.
                if (appVersionState != null &&
                    appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                ) {
                    // Fails if the update manager has not been initialized yet
                    activity.appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        if (appVersionState != AppVersionState.MUST_BE_UPDATED) AppUpdateType.FLEXIBLE else AppUpdateType.IMMEDIATE,
                        activity,
                        123
                    )
                }
            }
        }
    }
}
