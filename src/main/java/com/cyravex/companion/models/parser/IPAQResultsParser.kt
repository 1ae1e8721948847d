/*
 * Converts an API IPAQ test response into IPAQResults, or into a failure reported through
 * reportError. It checks level, weeklyActiveMinutes, id and date in that order and stops at the
 * first one that is missing.
 */
package com.cyravex.companion.models.parser

import com.cyravex.companion.models.api.response.ApiModelTestIPAQResults
import com.cyravex.companion.models.local.IPAQResults
import com.cyravex.core_network.models.parser.ParentApiModelParser

object IPAQResultsParser : ParentApiModelParser<ApiModelTestIPAQResults, IPAQResults>("IPAQResultsParser") {
    override fun fromApiModel(apiModel: ApiModelTestIPAQResults): Result<IPAQResults> {
        if (apiModel.level == null) {
            return reportError(apiModel, "level", null)
        }

        if (apiModel.weeklyActiveMinutes == null) {
            return reportError(apiModel, "weeklyActiveMinutes", null)
        }

        // An empty id fails just as a null one does.
        if (apiModel.id.isNullOrEmpty()) {
            return reportError(apiModel, "id", apiModel.id)
        }

        if (apiModel.date == null) {
            return reportError(apiModel, "date", null)
        }

        // The date is multiplied by 1000, so 1700 becomes 1700000. next and prev are copied as
        // they are and may be null.
        return Result.success(
            IPAQResults(
                level = apiModel.level,
                weeklyActiveMinutes = apiModel.weeklyActiveMinutes,
                id = apiModel.id,
                date = (apiModel.date ?: 0) * 1000,
                next = apiModel.next,
                prev = apiModel.prev
            )
        )
    }
}

fun IPAQResults.Companion.fromApiModelTestIPAQResults(apiModel: ApiModelTestIPAQResults): Result<IPAQResults> =
    IPAQResultsParser.fromApiModel(apiModel)
