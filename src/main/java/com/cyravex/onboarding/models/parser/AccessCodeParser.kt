/*
 * Turns an access-code check response into AccessCodeDetails, failing through reportError when
 * either link is missing. tcuUrl is checked before privacyUrl, so a response lacking both reports
 * only tcuUrl.
 */
package com.cyravex.onboarding.models.parser

import com.cyravex.core_network.models.parser.Parser
import com.cyravex.onboarding.models.api.response.ApiModelAccessCodeCheckResponse
import com.cyravex.onboarding.models.local.AccessCodeDetails

internal object AccessCodeParser : Parser<ApiModelAccessCodeCheckResponse, AccessCodeDetails>(
    "AccessCodeParser"
) {

    fun fromApiModel(
        code: String,
        apiModel: ApiModelAccessCodeCheckResponse,
    ): Result<AccessCodeDetails> {
        val tcuUrl = apiModel.tcuUrl
        // Null and empty values are both rejected, and the error names the field and passes the
        // offending value along with the whole response.
        if (tcuUrl.isNullOrEmpty()) {
            return reportError(apiModel, "tcuUrl", tcuUrl)
        }

        val privacyUrl = apiModel.privacyUrl
        if (privacyUrl.isNullOrEmpty()) {
            return reportError(apiModel, "privacyUrl", privacyUrl)
        }

        return Result.success(
            AccessCodeDetails(
                phoneNumberAsked = apiModel.phoneNumberAsked ?: false,
                tcuUrl = tcuUrl,
                privacyUrl = privacyUrl,
                code = code,
            )
        )
    }
}
