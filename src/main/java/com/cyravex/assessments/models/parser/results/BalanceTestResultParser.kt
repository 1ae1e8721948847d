/*
 * Turns an API balance result into a local BalanceTestResult. Both left and right durations are
 * required, and the name of the first missing field goes to reportError.
 */
package com.cyravex.assessments.models.parser.results

import com.cyravex.assessments.models.api.response.results.ApiModelBalanceTestResult
import com.cyravex.assessments.models.local.results.BalanceTestResult
import com.cyravex.core_network.models.parser.ParentApiModelParser

internal object BalanceTestResultParser :
    ParentApiModelParser<ApiModelBalanceTestResult, BalanceTestResult>("BalanceTestResultParser") {

    override fun fromApiModel(apiModel: ApiModelBalanceTestResult): Result<BalanceTestResult> {
        if (apiModel.leftDuration == null) {
            return reportError(apiModel, ApiModelBalanceTestResult::leftDuration.name, null)
        }

        // This is reached only when leftDuration is present, so a payload lacking both fields
        // reports leftDuration.
        if (apiModel.rightDuration == null) {
            return reportError(apiModel, ApiModelBalanceTestResult::rightDuration.name, null)
        }

        return Result.success(BalanceTestResult(apiModel.leftDuration, apiModel.rightDuration))
    }
}
