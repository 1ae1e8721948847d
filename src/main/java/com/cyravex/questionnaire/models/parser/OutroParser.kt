/*
 * Turns an ApiModelOutro into a local Outro wrapped in a Result, and demands a non-empty title and
 * description. The first field that is null or empty goes to reportError. reportError wraps it in
 * a ParsingException tagged "OutroParser" via formatOutroParsingException, reports it through
 * CrashUtils.reportException and returns a failure holding the same exception.
 */
package com.cyravex.questionnaire.models.parser

import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_network.models.parser.ParsingException
import com.cyravex.questionnaire.models.api.response.ApiModelOutro
import com.cyravex.questionnaire.models.local.Outro

fun formatOutroParsingException(
    questionnaireId: String,
    apiModelOutro: ApiModelOutro,
    fieldName: String,
    fieldValue: String?,
    reason: String = "",
): ParsingException {
    // otherDetails embeds the questionnaire id and the outro model's toString, so the logged
    // report shows every field of the outro that was rejected.
    return ParsingException(
        "OutroParser",
        fieldName,
        fieldValue,
        reason,
        otherDetails = "questionnaireId : $questionnaireId, apiModelOutro: $apiModelOutro",
    )
}

fun reportError(
    questionnaireId: String,
    apiModelOutro: ApiModelOutro,
    fieldName: String,
    fieldValue: String?,
    reason: String = "",
): Result<Outro> {
    val exception = formatOutroParsingException(
        questionnaireId = questionnaireId,
        apiModelOutro = apiModelOutro,
        fieldName = fieldName,
        fieldValue = fieldValue,
        reason = reason,
    )
    CrashUtils.reportException(exception)
    return Result.failure(exception)
}

fun Outro.Companion.fromApiModelOutro(
    questionnaireId: String,
    apiModelOutro: ApiModelOutro,
): Result<Outro> {
    val title = apiModelOutro.title
    // Only the first failing field is reported: an outro with an empty title and a null
    // description yields a single "title" error.
    if (title.isNullOrEmpty()) {
        return reportError(questionnaireId, apiModelOutro, "title", apiModelOutro.title)
    }
    val description = apiModelOutro.description
    if (description.isNullOrEmpty()) {
        return reportError(questionnaireId, apiModelOutro, "description", apiModelOutro.description)
    }

    return Result.success(
        value = Outro(
            title = apiModelOutro.title,
            description = apiModelOutro.description,
        )
    )
}
