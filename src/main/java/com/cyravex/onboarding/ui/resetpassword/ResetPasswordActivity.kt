package com.cyravex.onboarding.ui.resetpassword

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavDeepLinkBuilder
import com.google.android.gms.internal.measurement.l4
import com.google.firebase.crashlytics.internal.common.g
import com.cyravex.app.R
import com.cyravex.app.ui.HiltInjectedActivity
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.navigation.TabRoute
import com.cyravex.messaging.ui.list.ObserverAdapter
import com.cyravex.onboarding.databinding.ActivityResetPasswordBinding
import com.cyravex.onboarding.ui.UnauthenticatedActivity
import com.cyravex.onboarding.ui.login.EditorActionDispatcher
import javax.inject.Inject
import timber.log.Timber

class ResetPasswordActivity : HiltInjectedActivity(5) {

	companion object {
		@JvmStatic
		fun resetFieldStates(activity: ResetPasswordActivity) {
			val passwordField = activity.binding.resetPasswordField
			l4.h0(passwordField)
			val confirmationField = activity.binding.resetPasswordConfirmationField
			l4.h0(confirmationField)
		}
	}

	val viewModel: ResetPasswordViewModel by viewModels()

	lateinit var binding: ActivityResetPasswordBinding

	@Inject
	lateinit var featureBootstrapRouteContract: TabRoute

	/**
	 * Empty until a VIEW deep link with a path segment arrives. Later intents without one keep the
	 * previous code.
	 */
	var resetCode = ""

	var elapsedTime = 0L

	override fun getStatusBarColorRes(): Int? = R.color.backgroundPrimary

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Runs before inflation because it only reads the intent and sets resetCode, without
		// touching binding.
		handleDeepLink(intent)

		binding = ActivityResetPasswordBinding.inflate(layoutInflater)
		setContentView(binding.root)

		binding.resetPasswordCloseButton.setOnClickListener(ResetPasswordClickListener(this, 0))
		binding.resetPasswordRedirectionCloseButton.setOnClickListener(ResetPasswordClickListener(this, 1))

		// Sets the button state once before the watchers exist, since they only fire on later
		// edits.
		updateValidateButton()

		viewModel.status.observe(this, ObserverAdapter(ResetPasswordEventHandler(this, 0), 14))
		viewModel.success.observe(this, ObserverAdapter(ResetPasswordEventHandler(this, 1), 14))
		binding.resetPasswordGoToLoginButton.setOnClickListener(ResetPasswordClickListener(this, 2))
		viewModel.result.observe(this, ObserverAdapter(ResetPasswordEventHandler(this, 2), 14))
		viewModel.error.observe(this, ObserverAdapter(ResetPasswordEventHandler(this, 3), 14))

		with(binding.resetPasswordField.editText) {
			this?.addTextChangedListener(ResetPasswordTextWatcher(this@ResetPasswordActivity, 0))
		}
		with(binding.resetPasswordConfirmationField.editText) {
			this?.addTextChangedListener(ResetPasswordTextWatcher(this@ResetPasswordActivity, 1))
			this?.setOnEditorActionListener(EditorActionDispatcher(3, this@ResetPasswordActivity))
		}
		binding.resetPasswordValidateButton.setOnClickListener(ResetPasswordClickListener(this, 3))
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		handleDeepLink(intent)
	}

	override fun finish() {
		super.finish()
		val intent = intent ?: return
		// ActivityNavigator stores pop animations in the launching intent. -1 means unset, and an
		// unset one becomes 0 when only the other is given.
		val popEnter = intent.getIntExtra("android-support-navigation:ActivityNavigator:popEnterAnim", -1)
		val popExit = intent.getIntExtra("android-support-navigation:ActivityNavigator:popExitAnim", -1)
		if (popEnter != -1 || popExit != -1) {
			// Called after super.finish() so it replaces the default exit transition.
			overridePendingTransition(
				if (popEnter == -1) 0 else popEnter,
				if (popExit == -1) 0 else popExit,
			)
		}
	}

	fun showError(error: UserError) {
		val passwordField = binding.resetPasswordField
		// A single space puts the field in error state without visible error text. The text colour
		// then follows the error colour.
		passwordField.error = " "
		passwordField.editText?.setTextColor(passwordField.errorCurrentTextColors)
		l4.g(passwordField)
		val confirmationField = binding.resetPasswordConfirmationField
		confirmationField.error = " "
		confirmationField.editText?.setTextColor(confirmationField.errorCurrentTextColors)
		l4.g(confirmationField)
		l4.w(this, binding.root, error)?.i()
	}

	// Opens the given destination of the unauthenticated graph through a deep-link pending intent.
	fun navigateTo(id: Int, arguments: Bundle?) {
		val builder = NavDeepLinkBuilder(this)
		builder.setGraph(R.navigation.unauthenticated_navigation)
		builder.setDestination(id, null)
		if (arguments != null) {
			builder.setArguments(arguments)
		}
		builder.setComponentName(UnauthenticatedActivity::class.java)
		builder.createPendingIntent().send(this, 0, intent)
	}

	fun handleDeepLink(intent: Intent) {
		val action = intent.action
		val data = intent.data
		if (Intent.ACTION_VIEW == action && data != null) {
			// The code is the URL-decoded last path segment. For example, a segment "ab%2Bc" gives
			// "ab+c".
			val lastPathSegment = data.lastPathSegment
			if (lastPathSegment != null) {
				resetCode = Uri.decode(lastPathSegment)
				Timber.d("resetCode received")
			}
		}
	}

	fun updateValidateButton() {
		with(this@ResetPasswordActivity.binding) {
			// Passes true only when both fields hold non-blank text.
			g.G(resetPasswordValidateButton, areFieldsEmpty())
		}
	}

	/**
	 * Returns true only when both texts exist and are non-blank. For example, "abc" and " " give
	 * false.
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
