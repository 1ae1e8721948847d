/*
 * Maps errors to user-facing feedback on an AppCompatActivity: a Throwable becomes a UserError via
 * HandleErrorUtils, then shows as an error snackbar or an alert dialog.
 */
package com.cyravex.core_ui.utils

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import android.view.View
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_ui.R
import com.cyravex.core_ui.components.MainDialogFragment

fun AppCompatActivity.handleErrorWithLongTime(showInLayout: View, userError: UserError) {
    // Shows for 5000 ms with up to 6 lines, and skips show() when building the snackbar fails and
    // returns null.
    errorLongSnackbar(showInLayout, userError)?.show()
}

fun AppCompatActivity.handleError(error: Throwable, showInLayout: View) {
    errorSnackbar(showInLayout, HandleErrorUtils.getUserErrorFromError(error, resources))?.show()
}

fun AppCompatActivity.handleErrorWithModal(error: Throwable, @StringRes confirmButton: Int = R.string.common_button_ok, unitListener: () -> Unit): MainDialogFragment {
    val userError = HandleErrorUtils.getUserErrorFromError(error, getString(R.string.common_default_errorLabel), "")
    // A blank title or description falls back to a string resource, and the dialog is only built
    // here, so the caller must show it.
    return MainDialogFragment.dialogAlert(userError.title.ifEmpty { getString(R.string.common_default_errorLabel) }, userError.description.ifEmpty { getString(R.string.cyravex_api_error_unknown) }, confirmButton, unitListener)
}
