/*
 * Converts an API flexibility test result into the local model, wrapped in a Result. The level
 * string is mapped through FlexibilityLevel.with, and a null from that lookup counts as a bad
 * value. In that case reportError builds a ParsingException tagged with this parser's name and a
 * dump of the whole API object, sends it to CrashUtils, and returns it as a failure.
 */
package com.cyravex.assessments.models.parser.results

import com.cyravex.assessments.models.api.response.results.ApiModelFlexibilityTestResult
import com.cyravex.assessments.models.local.results.FlexibilityLevel
import com.cyravex.assessments.models.local.results.FlexibilityTestResult
import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_network.models.parser.ParsingException

fun formatFlexibilityTestResultParsingException(
    apiModelFlexibilityTestResult: ApiModelFlexibilityTestResult,
    fieldName: String,
    fieldValue: String?,
    reason: String? = "",
) : ParsingException {
    return ParsingException(
        parserName = "FlexibilityTestResultParser",
        fieldName = fieldName,
        fieldValue = fieldValue,
        reason = reason,
        context = "flexibilityTestResult : $apiModelFlexibilityTestResult"
    )
}

/**
 * The reportError functions in this package are told apart by the type of their first argument, so
 * this one is chosen only for flexibility results. T is left free because only a failure is ever
 * returned.
 */
fun <T> reportError(
    apiModelFlexibilityTestResult: ApiModelFlexibilityTestResult,
    fieldName: String,
    fieldValue: String?,
    reason: String? = "",
) : Result<T> {
    val parsingException = formatFlexibilityTestResultParsingException(
        apiModelFlexibilityTestResult,
        fieldName,
        fieldValue,
        reason
    )
    CrashUtils.reportException(parsingException)
    return Result.failure(parsingException)
}

fun FlexibilityTestResult.Companion.fromApiModelFlexibilityTestResult(
    apiModelFlexibilityTestResult: ApiModelFlexibilityTestResult
): Result<FlexibilityTestResult> {
    val level = FlexibilityLevel.with(apiModelFlexibilityTestResult.level)
        ?: return reportError(apiModelFlexibilityTestResult, "level", apiModelFlexibilityTestResult.level)
    return Result.success(FlexibilityTestResult(level))
}
