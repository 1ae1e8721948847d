/*
 * Converts an API prescription into the local model and requires its validation date.
 */
package com.cyravex.program.models.parser

import com.cyravex.core_network.models.parser.ParentApiModelParser
import com.cyravex.program.models.api.response.ApiModelProgramPrescription
import com.cyravex.program.models.local.ProgramPrescription

object ProgramPrescriptionParser : ParentApiModelParser<ApiModelProgramPrescription, ProgramPrescription>("ProgramPrescriptionParser") {
    override fun fromApiModel(apiModel: ApiModelProgramPrescription): Result<ProgramPrescription> {
        // A missing date rejects the prescription, and otherwise the date is multiplied by 1000,
        // so 9 becomes 9000.
        if (apiModel.validationDate == null) { return reportError(apiModel, "validation-date", null) }
        return Result.success(ProgramPrescription(apiModel.validationDate.times(1000L)))
    }
}
