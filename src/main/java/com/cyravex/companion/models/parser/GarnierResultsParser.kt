/*
 * Converts an API Garnier test response into the local GarnierResults, or into a failed Result.
 * fromApiModel checks each required field in a fixed order and stops at the first missing one,
 * returning the parent parser's reportError with that field's name. Only when every check passes
 * does it build the model. The extension at the bottom makes the same conversion available on
 * GarnierResults' companion.
 */
package com.cyravex.companion.models.parser

import com.cyravex.companion.models.api.response.ApiModelTestGarnierResults
import com.cyravex.companion.models.local.GarnierResults
import com.cyravex.core_network.models.parser.ParentApiModelParser

object GarnierResultsParser : ParentApiModelParser<ApiModelTestGarnierResults, GarnierResults>("GarnierResultsParser") {
    override fun fromApiModel(apiModel: ApiModelTestGarnierResults): Result<GarnierResults> {
        if (apiModel.physicalCondition == null) {
            return reportError(apiModel, "physicalCondition", null)
        }

        if (apiModel.weight == null) {
            return reportError(apiModel, "weight", null)
        }

        if (apiModel.diet == null) {
            return reportError(apiModel, "diet", null)
        }

        if (apiModel.sleep == null) {
            return reportError(apiModel, "sleep", null)
        }

        if (apiModel.stress == null) {
            return reportError(apiModel, "stress", null)
        }

        if (apiModel.overallHealthStatus == null) {
            return reportError(apiModel, "overallHealthStatus", null)
        }

        // The id must be non-empty, not just non-null, and the offending value (null or empty) is
        // handed to reportError.
        if (apiModel.id.isNullOrEmpty()) {
            return reportError(apiModel, "id", apiModel.id)
        }

        if (apiModel.date == null) {
            return reportError(apiModel, "date", null)
        }

        // Only next and prev are passed through unchecked and may be null. The date is scaled by
        // 1000, so 1700 becomes 1700000. The `?: 0` fallback cannot apply, since a null date has
        // already returned.
        return Result.success(
            GarnierResults(
                physicalCondition = apiModel.physicalCondition,
                weight = apiModel.weight,
                diet = apiModel.diet,
                sleep = apiModel.sleep,
                stress = apiModel.stress,
                overallHealthStatus = apiModel.overallHealthStatus,
                id = apiModel.id,
                date = (apiModel.date ?: 0) * 1000,
                next = apiModel.next,
                prev = apiModel.prev
            )
        )
    }
}

/**
 * Delegates to the parser so callers can write IPAQ-style companion calls for this type.
 */
fun GarnierResults.Companion.fromApiModelTestGarnierResults(apiModel: ApiModelTestGarnierResults): Result<GarnierResults> =
    GarnierResultsParser.fromApiModel(apiModel)
