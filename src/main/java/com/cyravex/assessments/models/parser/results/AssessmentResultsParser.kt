/*
 * Builds local AssessmentResults from the API model. The id must be non-empty, while each of the
 * five sub-results is optional and parsed by its own parser. A sub-result that is absent from the
 * payload and one that fails to parse both end up null, so only a bad id stops the build.
 */
package com.cyravex.assessments.models.parser.results

import com.cyravex.assessments.models.api.response.results.ApiModelAssessmentResults
import com.cyravex.assessments.models.local.results.AssessmentResults
import com.cyravex.assessments.models.local.results.SupervisedAssessmentResults
import com.cyravex.companion.models.parser.GarnierResultsParser
import com.cyravex.companion.models.parser.IPAQResultsParser
import com.cyravex.companion.models.parser.SitToStandResultsParser
import com.cyravex.companion.models.parser.TM6ResultsParser
import com.cyravex.core_network.models.parser.ParentApiModelParser

internal object AssessmentResultsParser :
    ParentApiModelParser<ApiModelAssessmentResults, AssessmentResults>("AssessmentResultsParser") {
    override fun fromApiModel(apiModel: ApiModelAssessmentResults): Result<AssessmentResults> {
        // Both null and an empty string are rejected, and the bad value itself is passed to
        // reportError.
        if (apiModel.id.isNullOrEmpty()) {
            return reportError(apiModel, ApiModelAssessmentResults::id.name, apiModel.id)
        }

        // Sub-results that fail to parse are dropped instead of failing the whole model
        val supervisedResultsApi = apiModel.supervisedAssessmentResult
        // Each block below has the same shape: a null input skips the parser, and getOrNull turns
        // a parse failure into null. For example, a malformed TM6 result still yields a success
        // with tm6 set to null.
        val supervisedResults = if (supervisedResultsApi != null) {
            SupervisedAssessmentResults.fromApiModelSupervisedAssessmentResults(supervisedResultsApi).getOrNull()
        } else {
            null
        }

        val sitToStandResultsApi = apiModel.sitToStandResult
        val sitToStandResults = if (sitToStandResultsApi != null) {
            SitToStandResultsParser.fromApiModel(sitToStandResultsApi).getOrNull()
        } else {
            null
        }

        val garnierResultsApi = apiModel.garnierResults
        val garnierResults = if (garnierResultsApi != null) {
            GarnierResultsParser.fromApiModel(garnierResultsApi).getOrNull()
        } else {
            null
        }

        val ipaqResultsApi = apiModel.ipaqResults
        val ipaqResults = if (ipaqResultsApi != null) {
            IPAQResultsParser.fromApiModel(ipaqResultsApi).getOrNull()
        } else {
            null
        }

        val tm6ResultsApi = apiModel.tm6Result
        val tm6Results = if (tm6ResultsApi != null) {
            TM6ResultsParser.fromApiModel(tm6ResultsApi).getOrNull()
        } else {
            null
        }

        // The arguments are positional and in a different order from the parsing above, with tm6
        // before sit-to-stand; keep them matched to the constructor.
        return Result.success(
            AssessmentResults(
                apiModel.id,
                supervisedResults,
                tm6Results,
                sitToStandResults,
                ipaqResults,
                garnierResults
            )
        )
    }
}
