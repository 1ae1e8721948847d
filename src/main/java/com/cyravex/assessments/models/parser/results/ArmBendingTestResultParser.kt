/*
 * Turns an API arm-bending result into the local ArmBendingTestResult. Both repetitions and weight
 * are required; a missing field's name is passed to reportError, and that result is returned
 * instead.
 */
package com.cyravex.assessments.models.parser.results

import com.cyravex.assessments.models.api.response.results.ApiModelArmBendingTestResult
import com.cyravex.assessments.models.local.results.ArmBendingTestResult
import com.cyravex.core_network.models.parser.ParentApiModelParser

internal object ArmBendingTestResultParser :
    ParentApiModelParser<ApiModelArmBendingTestResult, ArmBendingTestResult>("ArmBendingTestResultParser") {
    override fun fromApiModel(apiModel: ApiModelArmBendingTestResult): Result<ArmBendingTestResult> {
        if (apiModel.repetitions == null) {
            return reportError(apiModel, ApiModelArmBendingTestResult::repetitions.name, null)
        }

        // This check runs after the repetitions check, so a payload missing both fields reports
        // only repetitions.
        if (apiModel.weight == null) {
            return reportError(apiModel, ApiModelArmBendingTestResult::weight.name, null)
        }

        return Result.success(ArmBendingTestResult(apiModel.repetitions, apiModel.weight))
    }
}
