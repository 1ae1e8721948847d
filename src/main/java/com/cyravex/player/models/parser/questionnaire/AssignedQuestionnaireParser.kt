/*
 * Checks an API assigned questionnaire and builds a local one from it. It requires a non-empty
 * assignment id and at least one context key that resolves through QuestionnaireContext.byKey.
 * Empty or unknown keys are skipped one by one, but if none resolve the questionnaire is reported
 * as an error. The list helpers run each item through fromApiModel and keep only the successes, so
 * one bad entry never fails the whole list.
 */
package com.cyravex.player.models.parser.questionnaire

import com.cyravex.core_common.network.models.local.QuestionnaireContext
import com.cyravex.core_network.models.parser.ParentApiModelParser
import com.cyravex.player.models.api.response.ApiModelPlayer
import com.cyravex.player.models.api.response.questionnaire.ApiModelAssignedQuestionnaire
import com.cyravex.player.models.local.AssignedQuestionnaire

object AssignedQuestionnaireParser : ParentApiModelParser<ApiModelAssignedQuestionnaire, AssignedQuestionnaire>("AssignedQuestionnaireParser") {

    /**
     * Parses the questionnaires assigned to the given player.
     *
     * @param apiModelPlayer api representation of the player.
     * @return List of [AssignedQuestionnaire] object.
     */
    fun fromApiModelPlayer(apiModelPlayer: ApiModelPlayer): List<AssignedQuestionnaire> {
        // A null questionnaire list is treated as empty, which gives an empty result.
        return fromListOfApiModel(apiModelPlayer.questionnaires.orEmpty())
    }

    /**
     * Parses each assigned questionnaire, skipping the ones that fail to parse.
     *
     * @param apiModelAssignedQuestionnaireList api representations of the assigned questionnaires.
     * @return List of [AssignedQuestionnaire] object.
     */
    fun fromListOfApiModel(apiModelAssignedQuestionnaireList: List<ApiModelAssignedQuestionnaire>): List<AssignedQuestionnaire> {
        // getOrNull turns a failed Result into null and mapNotNull drops it, so the survivors keep
        // their order. A list of three with the middle one invalid yields two.
        return apiModelAssignedQuestionnaireList.mapNotNull {
            fromApiModel(it).getOrNull()
        }
    }

    override fun fromApiModel(apiModel: ApiModelAssignedQuestionnaire): Result<AssignedQuestionnaire> {
        // Fail fast
        if (apiModel.assignmentId.isNullOrEmpty())
            // Only null or "" is rejected here; an id made of spaces passes.
            return reportError(
                apiModel,
                "assignment-id",
                apiModel.assignmentId
            )

        val contexts = arrayListOf<QuestionnaireContext>()
        // Because let is inline, each return inside it returns from fromApiModel itself, not just
        // from the lambda.
        apiModel.contexts.let {
            if (it.isNullOrEmpty())
                // A null list is reported with toString(), which gives the text "null".
                return reportError(
                    apiModel,
                    "contexts",
                    it.toString()
                )

            for (mContext in it) {
                // Each key is handled on its own. Null or empty keys are skipped, and a key
                // missing from byKey also gives null and is skipped.
                val context = when (mContext.isNullOrEmpty()) {
                    true -> null
                    false -> QuestionnaireContext.byKey[mContext]
                }

                if (context != null)
                    contexts.add(context)
            }
        }

        // A non-empty list can still fail here, for example one holding only "" and an unknown
        // key, since neither resolved to a context.
        if (contexts.isEmpty())
            return reportError(
                apiModel,
                "contexts",
                apiModel.contexts.toString()
            )

        return Result.success(AssignedQuestionnaire(
            assignmentId = apiModel.assignmentId,
            contexts = contexts,
            0L,
        ))
    }
}
