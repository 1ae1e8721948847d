/*
 * Checks an ApiModelGoal and turns it into a Goal. When steps is null or 0, or completion is null,
 * it returns a failure that is reported through CrashUtils.
 */
package com.cyravex.agenda.models.parser

import com.cyravex.agenda.models.api.response.ApiModelGoal
import com.cyravex.agenda.models.local.Goal
import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_network.models.parser.ParsingException

fun formatGoalParsingException(
    apiModelGoal: ApiModelGoal, fieldName: String, fieldValue: String?, reason: String? = ""
): ParsingException = ParsingException(
    parserName = "GoalParser",
    fieldName = fieldName,
    fieldValue = fieldValue,
    reason = reason,
    otherDetails = "goal : $apiModelGoal"
)

fun reportError(
    apiModelGoal: ApiModelGoal, fieldName: String, fieldValue: String?, reason: String? = ""
): Result<Goal> =
    formatGoalParsingException(apiModelGoal, fieldName, fieldValue, reason).let {
        CrashUtils.reportException(it)
        Result.failure(it)
    }

/**
 * Failure case, if any of that condition is right:
 * - steps is null OR 0
 * - completion is null
 */
fun Goal.Companion.fromApiModelGoal(apiModelGoal: ApiModelGoal): Result<Goal> {
    // Any non-null steps other than 0 passes, so negative counts are accepted. For null, the
    // reported value is the string "null" produced by toString.
    if (apiModelGoal.steps == null || apiModelGoal.steps == 0) {
        return reportError(apiModelGoal, fieldName = "steps", fieldValue = apiModelGoal.steps.toString())
    }

    // This is checked only after steps, so a goal with both fields bad reports only steps.
    if (apiModelGoal.completion == null) {
        return reportError(apiModelGoal, fieldName = "completion", fieldValue = apiModelGoal.completion)
    }

    return Goal(
        steps = apiModelGoal.steps,
        completion = apiModelGoal.completion
    ).let { Result.success(it) }
}
