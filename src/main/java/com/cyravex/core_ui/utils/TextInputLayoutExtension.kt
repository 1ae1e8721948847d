package com.cyravex.core_ui.utils

import android.animation.ObjectAnimator
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_ui.R

/**
 * Puts the field in its error state and shows the readable message once, as an error snackbar
 * in [showInLayout].
 */
fun TextInputLayout.applyTextInputError(showInLayout: View, fragment: Fragment, userError: UserError) {
    // A single space gives the error colours and outline without text under the field.
    error = " "
    // The typed text takes the layout's current error colour until resetTextInputError.
    editText?.setTextColor(errorCurrentTextColors)
    animateError()
    fragment.displayErrorMessage(userError, showInLayout)
}

/**
 * Leaves the error state set by applyTextInputError: no error, and the usual text colour.
 */
fun TextInputLayout.resetTextInputError() {
    error = null
    editText?.setTextColor(ContextCompat.getColor(context, R.color.ultraDarkGrey))
}

/**
 * Short horizontal shake that draws the eye to a field in error.
 */
fun View.animateError() {
    ObjectAnimator.ofFloat(this, View.TRANSLATION_X, 0f, 20f, -20f, 14f, -14f, 6f, -6f, 0f)
        .setDuration(400L)
        .start()
}
