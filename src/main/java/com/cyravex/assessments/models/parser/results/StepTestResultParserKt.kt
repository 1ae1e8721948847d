/*
 * Converts an API step test result into the local model, wrapped in a Result. A null repetitions
 * count is the only case it rejects: that case is reported to CrashUtils as a ParsingException
 * carrying a dump of the API object and returned as a failure. Any non-null count is accepted as
 * it is, zero included.
 */
package com.cyravex.assessments.models.parser.results

import com.cyravex.assessments.models.api.response.results.ApiModelStepTestResult
import com.cyravex.assessments.models.local.results.StepTestResult
import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_network.models.parser.ParsingException

fun formatStepTestResultParsingException(
    apiModelStepTestResult: ApiModelStepTestResult,
    fieldName: String,
    fieldValue: String?,
    reason: String? = "",
) : ParsingException {
    return ParsingException(
        parserName = "StepTestResultParser",
        fieldName = fieldName,
        fieldValue = fieldValue,
        reason = reason,
        context = "stepTestResult : $apiModelStepTestResult"
    )
}

fun <T> reportError(
    apiModelStepTestResult: ApiModelStepTestResult,
    fieldName: String,
    fieldValue: String?,
    reason: String? = "",
) : Result<T> {
    val parsingException = formatStepTestResultParsingException(
        apiModelStepTestResult,
        fieldName,
        fieldValue,
        reason
    )
    CrashUtils.reportException(parsingException)
    return Result.failure(parsingException)
}

fun StepTestResult.Companion.fromApiModelStepTestResult(
    apiModelStepTestResult: ApiModelStepTestResult
): Result<StepTestResult> {
    // This branch runs only when repetitions is null, so the logged field value is null as well,
    // and reason keeps its empty default.
    val repetitions = apiModelStepTestResult.repetitions
        ?: return reportError(
            apiModelStepTestResult,
            "repetitions",
            apiModelStepTestResult.repetitions?.toString()
        )
    return Result.success(StepTestResult(repetitions))
}
