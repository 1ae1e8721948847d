package com.cyravex.core_ui.utils

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_ui.ParentActivity
import com.cyravex.core_ui.R
import com.cyravex.core_ui.components.MainDialogFragment

/**
 * This function uses the HandleErrorUtils logic to generate
 * an error snackbar and show it to the user
 */
fun Fragment.handleError(error: Throwable, showInLayout: View) {
    // Reading resources requires the fragment to be attached.
    val userError = HandleErrorUtils.getUserErrorFromError(error, resources)

    displayErrorMessage(userError, showInLayout)
}

/**
 * This function displays an error to the user using a snackbar message
 */
fun Fragment.displayErrorMessage(userError: UserError, showInLayout: View) {
    // A null snackbar means nothing is shown.
    errorLongSnackbar(showInLayout, userError)?.let {
        // A ParentActivity decides how the snackbar is displayed; any other activity shows it
        // immediately.
        if (activity is ParentActivity) {
            (activity as ParentActivity).handleSnackbarDisplay(it)
        } else {
            it.show()
        }
    }
}

/**
 * If you want a Fragment to handle an error with a Modal instead of a [Snackbar]
 * you can use this function passing the throwable error.
 */
fun Fragment.handleErrorWithModal(
    error: Throwable,
    @StringRes confirmButton: Int = R.string.common_button_ok,
    unitListener: () -> Unit
): MainDialogFragment {
    // When there is no context, an empty title is passed, and the ifEmpty fallbacks below fill it
    // in.
    val userError = HandleErrorUtils.getUserErrorFromError(
        error,
        context?.getString(R.string.common_default_errorLabel) ?: "",
        ""
    )

    return MainDialogFragment.dialogAlert(
        title = userError.title.ifEmpty { getString(R.string.common_default_errorLabel) },
        message = userError.description.ifEmpty { getString(R.string.cyravex_api_error_unknown) },
        confirmButtonResource = confirmButton,
        buttonUnit = unitListener
    )
}
