/*
 * Maps an API program to the local model after requiring a non-empty id and a state that
 * ProgramState.with recognises; when both are bad, only the id is reported. Optional parts never
 * cause failure: a prescription that PrescriptionParser cannot parse becomes null, and a missing
 * upload-permission flag defaults to false.
 */
package com.cyravex.agenda.models.parser

import com.cyravex.agenda.models.api.response.ApiModelProgram
import com.cyravex.agenda.models.local.Program
import com.cyravex.core_network.models.parser.ParentApiModelParser
import com.cyravex.program.models.local.ProgramState

object ProgramParser : ParentApiModelParser<ApiModelProgram, Program>("ProgramParser") {

    override fun fromApiModel(apiModel: ApiModelProgram): Result<Program> {
        if (apiModel.id.isNullOrEmpty()) {
            return reportError(
                apiModel = apiModel,
                fieldName = "id",
                reason = apiModel.id,
            )
        }

        val state = ProgramState.with(apiModel.state)
            ?: return reportError(
                apiModel = apiModel,
                fieldName = "state",
                reason = apiModel.state,
            )

        // The type is passed through as received, without any check.
        return Result.success(
            Program(
                id = apiModel.id,
                state = state,
                prescription = apiModel.prescription?.let { PrescriptionParser.fromApiModel(it).getOrNull() },
                allowingPrescriptionUploadByPatient = apiModel.allowingPrescriptionUploadByPatient ?: false,
                type = apiModel.type
            )
        )
    }

}
