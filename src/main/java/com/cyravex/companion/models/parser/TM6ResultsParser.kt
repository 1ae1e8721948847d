/*
 * Converts an API TM6 response into TM6Results, or into a failed Result. distance, percent, id and
 * date are required, checked in that order, and the first one missing is reported through
 * reportError by name. The percent and date values are rescaled before the model is built.
 */
package com.cyravex.companion.models.parser

import com.cyravex.companion.models.api.response.ApiModelTestTm6Results
import com.cyravex.companion.models.local.TM6Results
import com.cyravex.core_network.models.parser.ParentApiModelParser

object TM6ResultsParser : ParentApiModelParser<ApiModelTestTm6Results, TM6Results>("TM6ResultsParser") {
    override fun fromApiModel(apiModel: ApiModelTestTm6Results): Result<TM6Results> {
        if (apiModel.distance == null) {
            return reportError(apiModel, "distance", null)
        }

        if (apiModel.percent == null) {
            return reportError(apiModel, "percent", null)
        }

        // An empty id fails just as a null one does.
        if (apiModel.id.isNullOrEmpty()) {
            return reportError(apiModel, "id", apiModel.id)
        }

        if (apiModel.date == null) {
            return reportError(apiModel, "date", null)
        }

        // percent is multiplied by 100, so 0.75 becomes 75. The date is multiplied by 1000.
        // invalidReasons, next and prev pass through unchanged and may be null.
        return Result.success(
            TM6Results(
                distance = apiModel.distance,
                percent = (apiModel.percent ?: 0f) * 100,
                invalidReasons = apiModel.invalidReasons,
                id = apiModel.id,
                date = (apiModel.date ?: 0) * 1000,
                next = apiModel.next,
                prev = apiModel.prev
            )
        )
    }
}

fun TM6Results.Companion.fromApiModelTestTm6Results(apiModel: ApiModelTestTm6Results): Result<TM6Results> =
    TM6ResultsParser.fromApiModel(apiModel)
