/*
 * Converts an assessment shortcut API model into an AssessmentShortcut. It succeeds only when id
 * is non-blank, type maps to an AssessmentType, and both test counts are present. Checks run in
 * that order, and the first failing field is handed to reportError, whose result becomes the
 * return value.
 */
package com.cyravex.home.models.parser

import com.cyravex.assessments.models.local.AssessmentType
import com.cyravex.core_network.models.parser.ParentApiModelParser
import com.cyravex.home.models.api.response.ApiModelAssessmentShortcut
import com.cyravex.home.models.local.AssessmentShortcut

/**
 * Assessment shortcut parser
 */
object AssessmentShortcutParser :
    ParentApiModelParser<ApiModelAssessmentShortcut, AssessmentShortcut>("AssessmentShortcutParser") {

    override fun fromApiModel(apiModel: ApiModelAssessmentShortcut): Result<AssessmentShortcut> = with(apiModel) {
        if (id.isNullOrBlank()) {
            reportError(apiModel, "id", id)
        } else {
            // AssessmentType.with returns null for an unrecognised type, and there is no fallback
            // value.
            val parsedType = AssessmentType.with(type)
            if (parsedType == null) {
                reportError(apiModel, "type", type)
            } else {
                // return@with leaves the whole with block, so a missing count ends parsing with
                // reportError's result; a count of zero still passes.
                val safeTests = performedTests ?: run {
                    return@with reportError(apiModel, "performed-tests", null)
                }
                val totalTests = totalTests ?: run {
                    return@with reportError(apiModel, "total-tests", null)
                }
                Result.success(
                    AssessmentShortcut(
                        id,
                        parsedType,
                        performedTests = safeTests,
                        totalTests = totalTests
                    )
                )
            }
        }
    }
}
