/*
 * Asks the Google Identity credential-saving client to save a username and password, then hands
 * the returned pending intent to the caller's launcher, so the system can show its save prompt.
 * The prompt's result comes back through whatever callback the caller registered with
 * savePasswordHandler. If the save request fails, the error is logged and failureCallback runs
 * instead of the launcher.
 */
package com.cyravex.onboarding.utils

import android.app.Activity

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.auth.api.identity.SignInPassword

import timber.log.Timber

object OneTapUtils {

    fun launchRequestToSaveCredentialThenRedirect(
        activity: Activity,
        signInPassword: SignInPassword,
        savePasswordHandler: ActivityResultLauncher<IntentSenderRequest>,
        failureCallback: () -> Unit
    ) {
        val request = SavePasswordRequest.builder()
            .setSignInPassword(signInPassword)
            .build()

        Identity.getCredentialSavingClient(activity)
            .savePassword(request)
            .addOnSuccessListener { result ->
                val request = IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
                // This local request shadows the SavePasswordRequest above. It wraps the intent
                // sender from the successful result.
                savePasswordHandler.launch(request)
            }
            .addOnFailureListener {
                Timber.w(it)
                failureCallback()
            }
    }

}
