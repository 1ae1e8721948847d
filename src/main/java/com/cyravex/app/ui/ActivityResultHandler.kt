package com.cyravex.app.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.cyravex.app.R
import com.cyravex.app.models.local.AppVersionState
import com.cyravex.core_common.network.models.api.response.UserError
import kotlin.reflect.KClass

/**
 * One callback class for several sources, chosen by branch: 0 is an error, 1 a navigation Triple,
 * 2 a web view Bundle, 3 an app version state, 4 dynamic link data, and any other value app update
 * info.
 */
class ActivityResultHandler(private val activity: BootstrapActivity, private val branch: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val throwable = p1 as Throwable
                val retry = androidx.compose.ui.text.input.m(26, activity)
                val defaultTitle = activity.getString(R.string.common_default_errorLabel)
                val userError: UserError = coil.request.n.C(defaultTitle, "", throwable)
                var title = userError.title
                // An empty title or description falls back to the default strings, so the dialog
                // never shows blank text.
                if (title.isEmpty()) {
                    title = activity.getString(R.string.common_default_errorLabel)
                }
                var description = userError.description
                if (description.isEmpty()) {
                    description = activity.getString(R.string.common_api_error_default_message)
                }
                coil.request.v.G(title, description, R.string.no_connection_error_retry_button, retry)
                    .show(activity.supportFragmentManager, "errorFetchPlayerDialog")
            }
            1 -> {
                // The Triple holds the target KClass, optional extras (null leaves the intent
                // without extras) and the launch-for-result flag.
                val triple = p1 as Triple<*, *, *>
                val intent = Intent(activity, (triple.first as KClass<*>).java)
                val extras = triple.second as Bundle?

                extras?.let(intent::putExtras)

                // true keeps this activity and launches through resultLauncher. false starts the
                // target and finishes this activity.
                if (triple.third as Boolean) {
                    activity.startSubject.onNext(ActivityLaunchAction(activity, intent))
                } else {
                    activity.startSubject.onNext(ActivityLaunchAction(intent, activity))
                }
            }
            2 -> {
                activity.startSubject.onNext(androidx.compose.foundation.b1(activity, 24, p1 as Bundle))
            }
            3 -> {
                val state = p1 as AppVersionState
                activity.requestAppUpdate(state)
            }
            4 -> {
                val pendingData = p1 as com.google.firebase.dynamiclinks.b?
                var data: Uri? = null
                val link = pendingData?.a?.Y
                if (link != null) {
                    data = Uri.parse(link)
                }
                com.google.firebase.components.d.d(arrayOf<Any>())
                data?.toString()
                com.google.firebase.components.d.d()
                val lastPathSegment = data?.lastPathSegment
                // The last path segment of the link is stored as "installation_register_code".
                // With no link or no segment, any stored code is left unchanged.
                if (lastPathSegment != null) {
                    "installationRegisterCode from dynamic link: " + lastPathSegment
                    com.google.firebase.components.d.d()
                    val model = activity.viewModel
                    try {
                        val editor = model.persistenceStore.preferences.edit()
                        editor.putString("installation_register_code", lastPathSegment)
                        editor.apply()
                    } catch (exception: Exception) {
                        com.google.firebase.components.d.G()
                    }
                }
            }
            else -> {
                val appUpdateInfo = p1 as com.google.android.play.core.appupdate.a
                val appVersionState = activity.viewModel.appVersionState.value as AppVersionState?
                if (appVersionState != null && appUpdateInfo.a == 3) {
                    // Fails if the update manager has not been initialized yet
                    activity.appUpdateManager
                    com.google.android.play.core.appupdate.e.b(
                        appUpdateInfo,
                        if (appVersionState != AppVersionState.MUST_BE_UPDATED) 0 else 1,
                        activity
                    )
                }
            }
        }
    }
}
