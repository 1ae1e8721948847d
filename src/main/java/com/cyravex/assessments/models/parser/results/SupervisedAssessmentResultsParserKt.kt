/*
 * Builds the combined supervised assessment results from the API model by passing each of the four
 * optional sub-results to its own parser. The sub-results are handled independently, so a missing
 * one or a failed parse leaves only that field null while the others still fill in. The format and
 * report helpers follow the same pattern as the per-test parsers.
 */
package com.cyravex.assessments.models.parser.results

import com.cyravex.assessments.models.api.response.results.ApiModelSupervisedResults
import com.cyravex.assessments.models.local.results.ArmBendingTestResult
import com.cyravex.assessments.models.local.results.BalanceTestResult
import com.cyravex.assessments.models.local.results.FlexibilityTestResult
import com.cyravex.assessments.models.local.results.StepTestResult
import com.cyravex.assessments.models.local.results.SupervisedAssessmentResults
import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_network.models.parser.ParsingException

/**
 * Unlike the per-test formatters, this one puts the dump of the API object into otherDetails
 * rather than context.
 */
fun formatSupervisedAssessmentResultParsingException(
    apiModelSupervisedResult: ApiModelSupervisedResults,
    fieldName: String,
    fieldValue: String?,
    reason: String? = "",
) : ParsingException {
    return ParsingException(
        parserName = "SupervisedAssessmentResultsParser",
        fieldName = fieldName,
        fieldValue = fieldValue,
        reason = reason,
        otherDetails = "supervisedAssessmentResults : $apiModelSupervisedResult"
    )
}

/**
 * This overload is chosen when the first argument is ApiModelSupervisedResults. It logs through
 * CrashUtils before it returns the failure.
 */
fun <T> reportError(
    apiModelSupervisedResult: ApiModelSupervisedResults,
    fieldName: String,
    fieldValue: String?,
    reason: String? = "",
) : Result<T> {
    val parsingException = formatSupervisedAssessmentResultParsingException(
        apiModelSupervisedResult,
        fieldName,
        fieldValue,
        reason
    )
    CrashUtils.reportException(parsingException)
    return Result.failure(parsingException)
}

fun SupervisedAssessmentResults.Companion.fromApiModelSupervisedAssessmentResults(
    apiModelSupervisedResults: ApiModelSupervisedResults
): Result<SupervisedAssessmentResults> {
    // getOrNull drops the failure's exception, so this function keeps no record of why a
    // sub-result went missing. The three sub-results below are handled the same way.
    val armBendingTestResult = apiModelSupervisedResults.armBendingTestResult?.let {
        ArmBendingTestResultParser.fromApiModel(it).getOrNull()
    }

    val balanceTestResult = apiModelSupervisedResults.balanceTestResult?.let {
        BalanceTestResultParser.fromApiModel(it).getOrNull()
    }

    val flexibilityTestResult = apiModelSupervisedResults.flexibilityTestResult?.let {
        FlexibilityTestResultParser.fromApiModel(it).getOrNull()
    }

    val stepTestResult = apiModelSupervisedResults.stepTestResult?.let {
        StepTestResultParser.fromApiModel(it).getOrNull()
    }


    // This always returns success. Missing or unparseable parts only show up as null fields. The
    // date is treated as seconds and scaled to milliseconds, e.g. 1500 becomes 1500000. A null
    // date gives a null date.
    return Result.success(
        SupervisedAssessmentResults(
            date = apiModelSupervisedResults.date?.toLong()?.times(1000),
            armBendingTestResult = armBendingTestResult,
            balanceTestResult = balanceTestResult,
            flexibilityTestResult = flexibilityTestResult,
            stepTestResult = stepTestResult
        )
    )
}
