/*
 * Maps an API step-test result to a local StepTestResult. Repetitions is the only field read and
 * must be non-null; otherwise its name goes to reportError and that result is returned.
 */
package com.cyravex.assessments.models.parser.results

import com.cyravex.assessments.models.api.response.results.ApiModelStepTestResult
import com.cyravex.assessments.models.local.results.StepTestResult
import com.cyravex.core_network.models.parser.ParentApiModelParser

internal object StepTestResultParser :
    ParentApiModelParser<ApiModelStepTestResult, StepTestResult>("StepTestResultParser") {

    override fun fromApiModel(apiModel: ApiModelStepTestResult): Result<StepTestResult> {
        if (apiModel.repetitions == null) {
            return reportError(apiModel, ApiModelStepTestResult::repetitions.name, null)
        }

        return Result.success(StepTestResult(apiModel.repetitions))
    }
}
