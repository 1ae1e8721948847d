/*
 * Turns API questionnaire responses into local Questionnaire models. It rejects any response with
 * an empty id, or with no context that maps to NotificationCategoryEnum. Each rejection goes
 * through reportError, which sends the ParsingException to CrashUtils and also returns it in a
 * failed Result. The list overloads keep only successes, so a bad entry is reported and then
 * dropped.
 */
package com.cyravex.player.models.parser.questionnaire

import com.cyravex.core_common.network.models.local.NotificationCategoryEnum
import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_network.models.parser.ParsingException
import com.cyravex.player.models.api.response.ApiModelPlayer
import com.cyravex.player.models.api.response.questionnaire.ApiModelQuestionnaire
import com.cyravex.player.models.local.Questionnaire

/**
 * Puts the questionnaire id in extras so that a crash report points to the failing entry; reason
 * defaults to an empty string.
 */
fun formatQuestionnaireParsingException(apiModelQuestionnaire: ApiModelQuestionnaire, fieldName : String, fieldValue : String?, reason: String? = "") =
        ParsingException(parser = "QuestionnaireParser", fieldName = fieldName, fieldValue = fieldValue, reason = reason, extras = "id : ${apiModelQuestionnaire.id}")

/**
 * Returns Result<Questionnaire> so the parser can return it directly, and the same exception
 * instance is both reported and wrapped.
 */
fun reportError(apiModelQuestionnaire: ApiModelQuestionnaire, fieldName : String, fieldValue : String?, reason: String? = ""): Result<Questionnaire> {
    return formatQuestionnaireParsingException(apiModelQuestionnaire, fieldName, fieldValue, reason).let {
        CrashUtils.reportException(it)
        Result.failure(it)
    }
}

fun Questionnaire.Companion.fromApiModelQuestionnaire(apiModelQuestionnaire: ApiModelQuestionnaire): Result<Questionnaire> {
    /* Check ID field */
    if (apiModelQuestionnaire.id.isNullOrEmpty()) {
        return reportError(apiModelQuestionnaire, "id", apiModelQuestionnaire.id)
    }

    /* Check ContextsEnum field */
    var contexts = arrayListOf<NotificationCategoryEnum>()

    // Comparing with true sends both a null list and an empty list to the failure branch.
    if (apiModelQuestionnaire.contexts?.isNotEmpty() == true) {
        apiModelQuestionnaire.contexts?.forEach {
            // Values for which with returns null are skipped without a report.
            NotificationCategoryEnum.with(it)?.let { value ->
                contexts.add(value)
            }
        }
    } else {
        return reportError(apiModelQuestionnaire, "contexts", apiModelQuestionnaire.contexts.toString())
    }

    // Reached when every value mapped to null: two contexts that both give null leave this list
    // empty, so parsing still fails on "contexts".
    if (contexts.isEmpty()) {
        return reportError(apiModelQuestionnaire, "contexts", apiModelQuestionnaire.contexts.toString())
    }

    /* Create model */
    val questionnaire = Questionnaire(
        id = apiModelQuestionnaire.id,
        contexts = contexts
    )
    return Result.success(questionnaire)
}

/**
 * Keeps input order: three entries whose middle one has an empty id give a two-item list.
 */
fun Questionnaire.Companion.fromApiModelQuestionnaire(apiModelQuestionnaireList: List<ApiModelQuestionnaire>): List<Questionnaire> {
    return apiModelQuestionnaireList
        .map {
            fromApiModelQuestionnaire(it).getOrNull()
        }
        .filterNotNull()
}

/**
 * A null questionnaires field gives an empty list rather than an error.
 */
fun Questionnaire.Companion.fromApiModelPlayer(apiModelPlayer: ApiModelPlayer): List<Questionnaire> {
    return fromApiModelQuestionnaire(apiModelPlayer.questionnaires ?: emptyList())
}
