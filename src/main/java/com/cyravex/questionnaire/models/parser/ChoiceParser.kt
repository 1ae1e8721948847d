/*
 * Turns an ApiModelChoice into a local Choice wrapped in a Result. fromApiModelChoice checks id
 * first and then label. The first field that is null or empty goes to reportError. reportError
 * builds a ParsingException tagged "ChoiceParser" through formatChoiceParsingException, passes it
 * to CrashUtils.reportException and returns it as a failure instead of throwing.
 */
package com.cyravex.questionnaire.models.parser

import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_network.models.parser.ParsingException
import com.cyravex.questionnaire.models.api.response.ApiModelChoice
import com.cyravex.questionnaire.models.local.Choice

fun formatChoiceParsingException(
    questionnaireId: String,
    apiModelChoice: ApiModelChoice,
    fieldName: String,
    fieldValue: String?,
    reason: String = "",
): ParsingException {
    // otherDetails takes the whole API model through its toString, so the report carries every
    // field of the rejected choice, not just the one that failed.
    return ParsingException(
        "ChoiceParser",
        fieldName,
        fieldValue,
        reason,
        otherDetails = "questionnaireId : $questionnaireId, apiModelChoice: $apiModelChoice",
    )
}

/**
 * Several top-level reportError functions live in this package, and Kotlin picks this one by its
 * ApiModelChoice parameter; its Result<Choice> type lets fromApiModelChoice return it directly.
 */
fun reportError(
    questionnaireId: String,
    apiModelChoice: ApiModelChoice,
    fieldName: String,
    fieldValue: String?,
    reason: String = "",
): Result<Choice> {
    val exception = formatChoiceParsingException(
        questionnaireId = questionnaireId,
        apiModelChoice = apiModelChoice,
        fieldName = fieldName,
        fieldValue = fieldValue,
        reason = reason,
    )
    CrashUtils.reportException(exception)
    return Result.failure(exception)
}

fun Choice.Companion.fromApiModelChoice(
    questionnaireId: String,
    apiModelChoice: ApiModelChoice,
): Result<Choice> {
    val id = apiModelChoice.id
    // The checks stop at the first miss, so a choice with neither id nor label is reported only
    // for id.
    if (id.isNullOrEmpty()) {
        return reportError(questionnaireId, apiModelChoice, "id", apiModelChoice.id)
    }
    val label = apiModelChoice.label
    if (label.isNullOrEmpty()) {
        return reportError(questionnaireId, apiModelChoice, "label", apiModelChoice.label)
    }

    return Result.success(
        Choice(
            id = apiModelChoice.id,
            label = apiModelChoice.label,
        )
    )
}
