package com.cyravex.companion.models.parser

import com.cyravex.companion.models.api.response.ApiModelTestSitToStandResults
import com.cyravex.companion.models.local.SitToStandResults
import com.cyravex.core_network.models.parser.ParentApiModelParser

object SitToStandResultsParser :
    ParentApiModelParser<ApiModelTestSitToStandResults, SitToStandResults>("SitToStandResultsParser") {
    /**
     * Only level, id and date are required. Missing repetition counts become 0, and invalidReasons
     * passes through even when null.
     */
    override fun fromApiModel(apiModel: ApiModelTestSitToStandResults): Result<SitToStandResults> {
        if (apiModel.level == null) {
            return reportError(apiModel, "level", null)
        }

        if (apiModel.id.isNullOrEmpty()) {
            return reportError(apiModel, "id", apiModel.id)
        }

        if (apiModel.date == null) {
            return reportError(apiModel, "date", null)
        }

        return Result.success(
            SitToStandResults(
                correctRepetitions = apiModel.repetitions ?: 0,
                incorrectRepetitions = apiModel.incorrectRepetitions ?: 0,
                level = apiModel.level,
                invalidReasons = apiModel.invalidReasons,
                id = apiModel.id,
                date = (apiModel.date ?: 0) * 1000,
                next = apiModel.next,
                prev = apiModel.prev
            )
        )
    }
}

fun SitToStandResults.Companion.fromApiModelTestSitToStandResults(apiModel: ApiModelTestSitToStandResults): Result<SitToStandResults> =
    SitToStandResultsParser.fromApiModel(apiModel)
