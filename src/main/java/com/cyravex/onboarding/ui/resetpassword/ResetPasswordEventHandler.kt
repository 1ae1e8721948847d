/*
 * Function object whose fixed index decides how each incoming event is cast and handled. Index 0
 * takes a Boolean and, when it is true, moves the screen state to 2. Index 1 takes a step and
 * switches between the form and the redirection container. Index 2 takes a pair and shows the
 * expired-link dialog. Every other index treats the event as a Throwable and passes the resulting
 * error to the activity's showError.
 */
package com.cyravex.onboarding.ui.resetpassword

import android.os.Parcel
import androidx.core.os.bundleOf
import coil.request.n
import coil.request.v
import com.bumptech.glide.load.h
import com.cyravex.agenda.ui.details.AgendaDetailsIntents
import com.cyravex.app.R
import com.cyravex.core_ui.components.MainDialogFragment

class ResetPasswordEventHandler(
	val activity: ResetPasswordActivity,
	val index: Int,
) : (Any?) -> Unit {

	override fun invoke(event: Any?) {
		when (index) {
			0 -> {
				// A null or non-Boolean event throws here.
				val success = event as Boolean
				if (success) {
					activity.viewModel.screenState.k(2)
				}
			}
			1 -> {
				// A null step is treated like any step other than 2 and shows the form.
				val state = event as Int?
				if (state == null || state != 2) {
					with(activity.binding) {
						h.G1(resetPasswordRedirectionContainer, false)
						h.G1(resetPasswordFormContainer, true)
					}
				} else {
					with(activity.binding) {
						h.G1(resetPasswordFormContainer, false)
						h.G1(resetPasswordRedirectionContainer, true)
					}
				}
			}
			2 -> {
				val alertDialogResult = event as Pair<*, *>
				val dialogLinkExpired = object : MainDialogFragment.Companion.ConfirmOrCancelDialogListener {
					override fun onConfirm() {
						// Fails when the route contract was never injected.
						activity.featureBootstrapRouteContract
						// Confirm starts the dashboard intent from AgendaDetailsIntents rather
						// than the activity's bootstrap route.
						activity.startActivity(AgendaDetailsIntents.getDashboardIntent(activity, false, true, false, 2))
						activity.finish()
					}

					override fun onCancel() {
						// The email is cast only when cancel is pressed, so a pair whose second
						// value is not a String fails at that point.
						val emailAddress = alertDialogResult.second as String?
						val arguments = bundleOf("fromExpiredResetLink" to true)
						if (emailAddress != null && !emailAddress.isBlank()) {
							arguments.putString("emailAddress", emailAddress)
						}
						activity.navigateTo(R.id.unauthenticated_lost_password_dest, arguments)
						activity.finish()
					}

					override fun describeContents(): Int {
						return 0
					}

					override fun writeToParcel(dest: Parcel, flags: Int) {
					}
				}
				// The dialog uses the same four strings and tag as the activity's own expired-link
				// dialog.
				v.Y(
					R.string.reset_password_dialog_title,
					R.string.reset_password_dialog_message,
					R.string.reset_password_dialog_reset_button,
					R.string.reset_password_dialog_cancel_button,
					dialogLinkExpired,
					null,
					96,
				).q(activity.supportFragmentManager, "linkExpiredDialog")
			}
			else -> {
				// This branch covers every other index, negative ones included; a null or
				// non-Throwable event throws.
				val error = event as Throwable
				val showError = n.E(error, activity.resources, activity.viewModel.isNetworkAvailable, activity)
				activity.showError(showError)
			}
		}
	}
}
