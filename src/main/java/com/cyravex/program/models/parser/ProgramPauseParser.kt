/*
 * Converts an API pause into the local model, requiring both dates and multiplying each one by
 * 1000.
 */
package com.cyravex.program.models.parser

import com.cyravex.core_network.models.parser.ParentApiModelParser
import com.cyravex.program.models.api.response.ApiModelProgramPause
import com.cyravex.program.models.local.ProgramPause

object ProgramPauseParser : ParentApiModelParser<ApiModelProgramPause,ProgramPause>("ProgramPauseParser") {
    override fun fromApiModel(apiModel: ApiModelProgramPause): Result<ProgramPause> {
        // The null checks smart-cast the dates so they can be multiplied without safe calls, and
        // no order between start and end is enforced.
        if(apiModel.startDate == null) { return reportError(apiModel, "start-date", null) }
        if(apiModel.endDate == null) { return reportError(apiModel, "end-date", null) }
        return Result.success(
            ProgramPause(
                startDate = apiModel.startDate.times(1000L),
                endDate = apiModel.endDate.times(1000L),
            )
        )
    }
}
