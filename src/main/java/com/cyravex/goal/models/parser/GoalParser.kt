/*
 * Converts an ApiModelGoal into a Result holding a Goal. Fields that cannot be used are handed to
 * the parent parser's reportError together with the field name.
 */
package com.cyravex.goal.models.parser

import com.cyravex.core_network.models.parser.ParentApiModelParser
import com.cyravex.goal.models.api.response.ApiModelGoal
import com.cyravex.goal.models.local.Goal

object GoalParser : ParentApiModelParser<ApiModelGoal, Goal>(GoalParser::class.java.simpleName) {

    override fun fromApiModel(apiModel: ApiModelGoal): Result<Goal> =
        when {
            // Zero steps is rejected the same way as missing steps. The field's text, "0" or
            // "null", goes into the report. A completion of zero is still accepted.
            apiModel.steps == null || apiModel.steps == 0 -> reportError(apiModel, "steps", apiModel.steps.toString())
            apiModel.completion == null -> reportError(apiModel, "completion", null)
            else -> Result.success(
                Goal(
                    steps = apiModel.steps!!,
                    completion = apiModel.completion!!,
                )
            )
        }
}
