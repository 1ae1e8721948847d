/*
 * Turns an ApiModelIntro into a local Intro wrapped in a Result, and requires both title and
 * description to be non-empty. A missing field goes to reportError. reportError builds a
 * ParsingException tagged "IntroParser" through formatIntroParsingException, passes it to
 * CrashUtils.reportException and returns it as a failure, so callers branch on the Result rather
 * than catch.
 */
package com.cyravex.questionnaire.models.parser

import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_network.models.parser.ParsingException
import com.cyravex.questionnaire.models.api.response.ApiModelIntro
import com.cyravex.questionnaire.models.local.Intro

fun formatIntroParsingException(
    questionnaireId: String,
    apiModelIntro: ApiModelIntro,
    fieldName: String,
    fieldValue: String?,
    reason: String = "",
): ParsingException {
    return ParsingException(
        "IntroParser",
        fieldName,
        fieldValue,
        reason,
        otherDetails = "questionnaireId : $questionnaireId, apiModelIntro: $apiModelIntro"
        )
}

/**
 * This overload is chosen by its ApiModelIntro argument; its Result<Intro> return type matches
 * fromApiModelIntro, so the failure can be returned unchanged.
 */
fun reportError(
    questionnaireId: String,
    apiModelIntro: ApiModelIntro,
    fieldName: String,
    fieldValue: String?,
    reason: String = "",
): Result<Intro> {
    val exception = formatIntroParsingException(
        questionnaireId = questionnaireId,
        apiModelIntro = apiModelIntro,
        fieldName = fieldName,
        fieldValue = fieldValue,
        reason = reason,
    )
    CrashUtils.reportException(exception)
    return Result.failure(exception)
}

fun Intro.Companion.fromApiModelIntro(
    questionnaireId: String,
    apiModelIntro: ApiModelIntro,
): Result<Intro> {
    val title = apiModelIntro.title
    // Title is checked before description, so an intro missing both is reported only for title.
    if (title.isNullOrEmpty()) {
        return reportError(questionnaireId, apiModelIntro, "title", apiModelIntro.title)
    }
    val description = apiModelIntro.description
    if (description.isNullOrEmpty()) {
        return reportError(questionnaireId, apiModelIntro, "description", apiModelIntro.description)
    }

    return Result.success(
        Intro(
            title = apiModelIntro.title,
            description = apiModelIntro.description,
        )
    )
}
