/*
 * Turns an ApiModelConsent into a local Consent wrapped in a Result, and requires only a non-empty
 * description. A null or empty description goes to reportError. reportError builds a
 * ParsingException tagged "ConsentParser" with formatConsentParsingException, hands it to
 * CrashUtils.reportException and returns it as a failure.
 */
package com.cyravex.questionnaire.models.parser

import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_network.models.parser.ParsingException
import com.cyravex.questionnaire.models.api.response.ApiModelConsent
import com.cyravex.questionnaire.models.local.Consent

fun formatConsentParsingException(
    questionnaireId: String,
    apiModelConsent: ApiModelConsent,
    fieldName: String,
    fieldValue: String?,
    reason: String = "",
): ParsingException {
    // The full consent model is put into otherDetails through string interpolation, next to the
    // questionnaire id.
    return ParsingException(
        "ConsentParser",
        fieldName,
        fieldValue,
        reason,
        otherDetails = "questionnaireId : $questionnaireId, apiModelConsent: $apiModelConsent",
    )
}

fun reportError(
    questionnaireId: String,
    apiModelConsent: ApiModelConsent,
    fieldName: String,
    fieldValue: String?,
    reason: String = "",
): Result<Consent> {
    val exception = formatConsentParsingException(
        questionnaireId = questionnaireId,
        apiModelConsent = apiModelConsent,
        fieldName = fieldName,
        fieldValue = fieldValue,
        reason = reason,
    )
    // The report happens before the failure is returned, so a rejected consent is reported even if
    // the caller ignores the Result.
    CrashUtils.reportException(exception)
    return Result.failure(exception)
}

fun Consent.Companion.fromApiModelConsent(
    questionnaireId: String,
    apiModelConsent: ApiModelConsent,
): Result<Consent> {
    val description = apiModelConsent.description
    if (description.isNullOrEmpty()) {
        return reportError(questionnaireId, apiModelConsent, "description", apiModelConsent.description)
    }

    return Result.success(
        Consent(
            description = apiModelConsent.description,
        )
    )
}
