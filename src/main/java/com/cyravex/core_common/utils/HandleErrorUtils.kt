/*
 * Turns a Throwable into a UserError for display. The String overload does the selection; the
 * Resources overload resolves string ids and delegates to it; the network-aware overload returns a
 * no-connection message first when offline. Only a CyravexApiError has its custom body read, and
 * errorIsRelatedToErrorCode reads that same body to compare its code.
 */
package com.cyravex.core_common.utils

import android.annotation.SuppressLint
import android.content.res.Resources
import androidx.annotation.StringRes
import com.cyravex.core_common.R
import com.cyravex.core_common.network.errors.CyravexApiError
import com.cyravex.core_common.network.errors.getCustomBodyError
import com.cyravex.core_common.network.models.api.response.UserError

object HandleErrorUtils {

    /**
     * Default HTTP message id for the Resources overload; the non-HTTP default there is a
     * different id.
     */
    val DEFAULT_HTTP_EXCEPTION_MESSAGE = R.string.cyravex_api_connection_failed
    /**
     * Picks the message in order: the body's userError when its title is non-empty, then usrMsg,
     * then the HTTP default. A userError with an empty title falls through to usrMsg. Errors that
     * are not CyravexApiError always get the non-HTTP default.
     */
    fun getUserErrorFromError(
        error: Throwable,
        defaultHttpExceptionMessage: String,
        defaultNonHttpExceptionMessage: String
    ): UserError {
        return if (error is CyravexApiError) {
            // When getCustomBodyError returns null, the elvis branch below yields the HTTP
            // default, so any CyravexApiError gets at least that message.
            val customBodyError = error.getCustomBodyError()
            customBodyError?.let { body ->
                if (body.userError != null && !body.userError.title.isNullOrEmpty()) {
                    // Only the title is checked; the description is passed on as is, even when
                    // null or empty.
                    UserError(
                        body.userError.title,
                        body.userError.description,
                    )
                } else if (!body.usrMsg.isNullOrEmpty()) {
                    UserError.createFromMessage(
                        body.usrMsg
                    )
                } else {
                    UserError.createFromMessage(
                        defaultHttpExceptionMessage
                    )
                }
            } ?: UserError.createFromMessage(
                defaultHttpExceptionMessage
            )
        } else {
            UserError.createFromMessage(defaultNonHttpExceptionMessage)
        }
    }

    @SuppressLint("ResourceType")
    fun getUserErrorFromError(
        error: Throwable,
        resources: Resources,
        @StringRes defaultHttpExceptionMessage: Int = DEFAULT_HTTP_EXCEPTION_MESSAGE,
        @StringRes defaultNonHttpExceptionMessage: Int = R.string.cyravex_api_connection_failed_non_http_error
    ): UserError {
        // Both ids are resolved before the selection runs, so an invalid id throws even when its
        // message would not be used.
        return getUserErrorFromError(
            error,
            resources.getString(defaultHttpExceptionMessage),
            resources.getString(defaultNonHttpExceptionMessage)
        )
    }

    /**
     * Offline, the error itself is ignored. Online, both fallbacks are the same common default
     * label, so the result differs from it only when the body supplies a message.
     */
    fun getUserErrorFromErrorHandlingNetworkStatus(
        error: Throwable,
        resources: Resources,
        isNetworkAvailable: Boolean
    ) =
        if (!isNetworkAvailable) {
            UserError.createFromMessage(resources.getString(R.string.noconnection_error_label))
        } else {
            getUserErrorFromError(
                error,
                resources,
                R.string.common_default_errorLabel,
                R.string.common_default_errorLabel
            )
        }

    fun errorIsRelatedToErrorCode(error: Throwable, customErrorCode: String): Boolean {
        return if (error is CyravexApiError) {
            val customBodyError = error.getCustomBodyError()
            // True only for a CyravexApiError whose body code is non-null and equal to
            // customErrorCode.
            customBodyError?.code != null && customBodyError.code == customErrorCode
        } else {
            false
        }
    }
}
