/*
 * Screen that sets a new password from a reset link. handleDeepLink stores the link's decoded last
 * path segment as resetCode, both at creation and on new intents. submitPassword checks the form
 * locally and hands the code and password to the view model. The view model's LiveData then drive
 * the rest: success moves to step 2 and swaps the form for the redirection view, an expired link
 * opens a dialog, and errors mark both fields and show a snackbar. Moving to other screens goes
 * through deep-link pending intents into UnauthenticatedActivity.
 */
package com.cyravex.onboarding.ui.resetpassword

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_common.utils.ValidationPatterns
import com.cyravex.core_common.utils.navigation.FeatureBootstrapRouteContract
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.utils.animateError
import com.cyravex.core_ui.utils.enableOrDisable
import com.cyravex.core_ui.utils.errorSnackbar
import com.cyravex.core_ui.utils.resetTextInputError
import com.cyravex.core_ui.utils.visible
import com.cyravex.onboarding.databinding.ActivityResetPasswordBinding
import com.cyravex.onboarding.ui.UnauthenticatedActivity
import javax.inject.Inject
import timber.log.Timber

class ResetPasswordActivity : Hilt_ResetPasswordActivity() {

	companion object {
		/**
		 * Clears the input error display on both password fields; it needs binding, so it works
		 * only after onCreate has inflated it.
		 */
		@JvmStatic
		fun resetFieldStates(activity: ResetPasswordActivity) {
			activity.binding.resetPasswordField.resetTextInputError()
			activity.binding.resetPasswordConfirmationField.resetTextInputError()
		}
	}

	val viewModel: ResetPasswordViewModel by viewModels()

	/**
	 * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
	 */
	lateinit var binding: ActivityResetPasswordBinding

	@Inject
	lateinit var featureBootstrapRouteContract: FeatureBootstrapRouteContract

	/**
	 * Keeps its initial value until handleDeepLink finds a last path segment; a later VIEW intent
	 * with one replaces it.
	 */
	var resetCode = ""

	/**
	 * Time of the last accepted validate click, in elapsedRealtime milliseconds; starting at 0
	 * lets the first click through.
	 */
	var elapsedTime = 0L

	override fun defineStatusBarColor(): Int? = R.color.backgroundPrimary

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Reads the code before the views exist; it touches only intent and resetCode, so it is
		// safe to run before binding is set.
		handleDeepLink(intent)

		binding = ActivityResetPasswordBinding.inflate(layoutInflater)
		setContentView(binding.root)

		binding.resetPasswordCloseButton.setOnClickListener { navigateTo(R.id.unauthenticated_home_dest, null) }
		binding.resetPasswordRedirectionCloseButton.setOnClickListener { navigateTo(R.id.unauthenticated_home_dest, null) }

		// Sets the button from the fields' current content: it is enabled only when both fields
		// hold non-blank text.
		updateValidateButton()

		viewModel.success.observe(this) { success ->
			// Only a true success moves the screen to step 2. A false one leaves it unchanged.
			if (success) {
				viewModel.setActiveStep(2)
			}
		}
		viewModel.activeStep.observe(this) { state ->
			// Only step 2 shows the redirection container. Any other value shows the form.
			binding.resetPasswordFormContainer.visible(state != 2)
			binding.resetPasswordRedirectionContainer.visible(state == 2)
		}
		binding.resetPasswordGoToLoginButton.setOnClickListener {
			navigateTo(R.id.unauthenticated_login_dest, null)
			// Finishing removes this screen after the login destination is opened.
			finish()
		}
		// The pair's second value is the email used by the cancel path; the first value is not
		// read here.
		viewModel.errorLinkExpired.observe(this) { showLinkExpiredDialog(it.second) }
		viewModel.error.observe(this) {
			// Network availability is passed so the error can be turned into a user-facing
			// message.
			showError(HandleErrorUtils.getUserErrorFromErrorHandlingNetworkStatus(it, resources, viewModel.isNetworkAvailable()))
		}

		binding.resetPasswordField.editText?.addTextChangedListener(ResetPasswordTextWatcher(this, 0))
		binding.resetPasswordConfirmationField.editText?.apply {
			addTextChangedListener(ResetPasswordTextWatcher(this@ResetPasswordActivity, 1))
			setOnEditorActionListener { _, actionId, _ ->
				if (actionId == EditorInfo.IME_ACTION_DONE && areFieldsEmpty()) {
					binding.resetPasswordValidateButton.performClick()
				} else {
					false
				}
			}
		}
		binding.resetPasswordValidateButton.setOnClickListener { submitPassword() }
	}

	/**
	 * Ignores clicks closer than 500 ms to the previous accepted one. The passwords must match and
	 * pass the password rule before the reset request is sent with the link's code.
	 */
	fun submitPassword() {
		// Example: with the last accepted click at 10,000 ms, a click at 10,300 ms is dropped
		// without updating elapsedTime, while one at 10,600 ms is accepted.
		if (SystemClock.elapsedRealtime() - elapsedTime < 500) return
		elapsedTime = SystemClock.elapsedRealtime()
		val password = binding.resetPasswordField.editText?.text?.toString().orEmpty()
		val passwordConfirmation = binding.resetPasswordConfirmationField.editText?.text?.toString().orEmpty()
		(getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
			?.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
		when {
			// The mismatch check applies only to a non-empty password, so an empty one falls
			// through to the strength rule; matching but weak passwords get the too-weak message.
			password.isNotEmpty() && password != passwordConfirmation ->
				showError(UserError.fromMessage(resources.getString(R.string.register_password_invalid_different)))
			!ValidationPatterns.passwordRegex.matches(password) ->
				showError(UserError.fromMessage(resources.getString(R.string.register_password_invalid_tooweak)))
			else -> viewModel.resetPassword(resetCode, password)
		}
	}

	/**
	 * The link has expired. Confirm restarts the app on the dashboard; cancel opens the lost
	 * password screen, with the signed-in player's email when there is one.
	 */
	fun showLinkExpiredDialog(emailAddress: String?) {
		val dialogLinkExpired = object : MainDialogFragment.Companion.ConfirmOrCancelDialogListener {
			override fun onConfirm() {
				startActivity(featureBootstrapRouteContract.buildIntentBootstrapActivity(this@ResetPasswordActivity, false))
				finish()
			}

			override fun onCancel() {
				// A null or blank email is left out, so the destination sees only the expired-link
				// flag.
				val arguments = bundleOf("fromExpiredResetLink" to true)
				// A null or blank email is left out of the arguments.
				if (emailAddress != null && !emailAddress.isBlank()) {
					arguments.putString("emailAddress", emailAddress)
				}
				navigateTo(R.id.unauthenticated_lost_password_dest, arguments)
				finish()
			}

			// The listener keeps the activity and the email in its closure, and none of that is
			// written to the parcel.
			override fun describeContents(): Int = 0

			override fun writeToParcel(dest: Parcel, flags: Int) {
			}
		}
		MainDialogFragment.popupAlert(
			R.string.reset_password_dialog_title,
			R.string.reset_password_dialog_message,
			R.string.reset_password_dialog_reset_button,
			R.string.reset_password_dialog_cancel_button,
			dialogLinkExpired,
		).show(supportFragmentManager, "linkExpiredDialog")
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		handleDeepLink(intent)
	}

	override fun finish() {
		super.finish()
		val intent = intent ?: return
		// These are the pop animation extras that ActivityNavigator puts on the intent; -1 means
		// the extra is absent.
		val popEnter = intent.getIntExtra("android-support-navigation:ActivityNavigator:popEnterAnim", -1)
		val popExit = intent.getIntExtra("android-support-navigation:ActivityNavigator:popExitAnim", -1)
		// Example: popEnter set and popExit absent gives overridePendingTransition(popEnter, 0).
		// When both are absent, the default transition is kept.
		if (popEnter != -1 || popExit != -1) {
			overridePendingTransition(
				if (popEnter == -1) 0 else popEnter,
				if (popExit == -1) 0 else popExit,
			)
		}
	}

	fun showError(error: UserError) {
		val passwordField = binding.resetPasswordField
		// A single space puts the field into its error state without visible text, and the
		// snackbar carries the message; both fields are marked whichever one is wrong.
		passwordField.error = " "
		passwordField.editText?.setTextColor(passwordField.errorCurrentTextColors)
		passwordField.animateError()
		val confirmationField = binding.resetPasswordConfirmationField
		confirmationField.error = " "
		confirmationField.editText?.setTextColor(confirmationField.errorCurrentTextColors)
		confirmationField.animateError()
		errorSnackbar(binding.root, error)?.show()
	}

	// Opens the given destination of the unauthenticated graph through a deep-link pending intent.
	fun navigateTo(id: Int, arguments: Bundle?) {
		val builder = NavDeepLinkBuilder(this)
		builder.setGraph(R.navigation.unauthenticated_navigation)
		// No destination-specific arguments are given here; the optional bundle is applied through
		// setArguments.
		builder.setDestination(id, null)
		if (arguments != null) {
			builder.setArguments(arguments)
		}
		builder.setComponentName(UnauthenticatedActivity::class.java)
		// This activity's intent is passed as the fill-in intent when the pending intent is sent.
		builder.createPendingIntent().send(this, 0, intent)
	}

	fun handleDeepLink(intent: Intent) {
		val action = intent.action
		val data = intent.data
		// Only a VIEW intent with data changes resetCode, and the segment is passed through
		// Uri.decode; any other intent leaves it as it was.
		if (Intent.ACTION_VIEW == action && data != null) {
			val lastPathSegment = data.lastPathSegment
			if (lastPathSegment != null) {
				resetCode = Uri.decode(lastPathSegment)
				// Logs only that a code arrived, not its value.
				Timber.d("resetCode received")
			}
		}
	}

	fun updateValidateButton() {
		with(this@ResetPasswordActivity.binding) {
			resetPasswordValidateButton.enableOrDisable(areFieldsEmpty())
		}
	}

	/**
	 * Returns true only when both fields have non-blank text, the opposite of what the name
	 * suggests. Example: "abc" and "  " give false.
	 */
	fun areFieldsEmpty(): Boolean {
		val passwordEditText = binding.resetPasswordField.editText?.text
		val passwordConfirmationEditText = binding.resetPasswordConfirmationField.editText?.text
		return passwordEditText != null &&
			!passwordEditText.isBlank() &&
			passwordConfirmationEditText != null &&
			!passwordConfirmationEditText.isBlank()
	}
}
