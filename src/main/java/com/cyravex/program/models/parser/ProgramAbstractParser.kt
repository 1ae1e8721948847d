/*
 * Converts an API program summary into the local model. It rejects the summary when id or name is
 * null or empty, and otherwise copies the fields across.
 */
package com.cyravex.program.models.parser

import com.cyravex.core_network.models.parser.ParentApiModelParser
import com.cyravex.program.models.api.response.ApiModelProgramAbstract
import com.cyravex.program.models.local.ProgramAbstract

object ProgramAbstractParser : ParentApiModelParser<ApiModelProgramAbstract, ProgramAbstract>("ProgramAbstractParser"){
    override fun fromApiModel(apiModel: ApiModelProgramAbstract): Result<ProgramAbstract> {
        // The checks run in order, so when both id and name are missing only the id error is
        // reported.
        if (apiModel.id.isNullOrEmpty()) { return reportError(apiModel, "id", apiModel.id) }
        if (apiModel.name.isNullOrEmpty()) { return reportError(apiModel, "name", apiModel.name) }
        // Both dates are multiplied by 1000 when present, so 5 becomes 5000, and a missing health
        // flag defaults to false.
        return Result.success(
            ProgramAbstract(
                id = apiModel.id,
                name = apiModel.name,
                startDate = apiModel.startDate?.times(1000L),
                endDate = apiModel.endDate?.times(1000L),
                organization = apiModel.organization,
                icon = apiModel.icon,
                health = apiModel.health ?: false
            )
        )
    }
}
