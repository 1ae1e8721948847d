/*
 * Converts API daily-activity records into local DailyActivity values, reporting records that lack
 * a date.
 */
package com.cyravex.activity.models.parser

import com.cyravex.activity.models.api.response.ApiModelDailyActivity
import com.cyravex.activity.models.local.DailyActivity
import com.cyravex.core_network.models.parser.ParentApiModelParser

object DailyActivityParser : ParentApiModelParser<ApiModelDailyActivity, DailyActivity>("DailyActivityParser") {

    /**
     * Records whose conversion fails are dropped, so the result can be shorter than the input.
     */
    fun fromListOfApiModel(apiModelDailyActivityList: List<ApiModelDailyActivity>) =
        apiModelDailyActivityList.mapNotNull { fromApiModel(it).getOrNull() }

    override fun fromApiModel(apiModel: ApiModelDailyActivity): Result<DailyActivity> {
        if (apiModel.date.isNullOrEmpty()) {
            return reportError(apiModel, "date", apiModel.date)
        }
        // A missing step count becomes 0, and only a null or empty date is rejected.
        return Result.success(DailyActivity(dateKey = apiModel.date,
                            daySteps = apiModel.steps ?: 0))
    }
}
