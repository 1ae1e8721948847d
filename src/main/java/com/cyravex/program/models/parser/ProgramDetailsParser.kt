/*
 * Builds the full local program from its API form in two stages. First the required fields are
 * checked, and any failure returns the reportError result at once. Then the optional nested
 * objects are converted through the other parsers in this package. Their results are unwrapped
 * with getOrNull, so the outer result succeeds whenever the required fields pass. All timestamps,
 * nested ones included, end up multiplied by 1000.
 */
package com.cyravex.program.models.parser

import com.cyravex.core_network.models.parser.ParentApiModelParser
import com.cyravex.program.models.api.response.ApiModelProgramDetails
import com.cyravex.program.models.local.ProgramDetails
import com.cyravex.program.models.local.ProgramState

object ProgramDetailsParser : ParentApiModelParser<ApiModelProgramDetails,ProgramDetails>("ProgramDetailsParser") {
    override fun fromApiModel(apiModel: ApiModelProgramDetails): Result<ProgramDetails> {
        if (apiModel.id.isNullOrBlank()) { return reportError(apiModel, "id", apiModel.id) }
        if (apiModel.name.isNullOrBlank()) { return reportError(apiModel, "name", apiModel.name) }
        // The null check lets registerDate be used as non-null below, and because the checks run
        // in order only the first problem is reported.
        if (apiModel.registerDate == null) { return reportError(apiModel, "register-date", null) }
        // The state string must map to a known ProgramState, so an unknown value such as "active"
        // rejects the whole program.
        val state = ProgramState.with(apiModel.state) ?: return reportError(apiModel, "state", apiModel.state)
        if (apiModel.type.isNullOrBlank()) { return reportError(apiModel, "type", apiModel.type) }

        // Nested objects that fail to parse are dropped rather than failing the whole program
        val tickets = apiModel.sessionTickets?.let { SessionTicketsParser.fromApiModel(it).getOrNull() }
        val prescription = apiModel.prescription?.let { ProgramPrescriptionParser.fromApiModel(it).getOrNull() }
        val assessment = apiModel.initialAssessment?.let { ProgramAssessmentParser.fromApiModel(it).getOrNull() }
        val finalAssessment = apiModel.finalAssessment?.let { ProgramAssessmentParser.fromApiModel(it).getOrNull() }
        // For example, a pause that lacks end-date yields pause = null while the program itself
        // still parses.
        val pause = apiModel.pause?.let { ProgramPauseParser.fromApiModel(it).getOrNull() }

        return Result.success(
            ProgramDetails(
                id = apiModel.id,
                name = apiModel.name,
                registerDate = apiModel.registerDate.times(1000L),
                startDate = apiModel.startDate?.times(1000L),
                endDate = apiModel.endDate?.times(1000L),
                organization = apiModel.organization,
                icon = apiModel.icon, state = state,
                health = apiModel.health ?: false,
                sessionTickets = tickets,
                prescription = prescription, initialAssessment = assessment, finalAssessment = finalAssessment,
                pause = pause, hasInitialAssessment = apiModel.hasInitialAssessment ?: false,
                hasFinalAssessment = apiModel.hasFinalAssessment ?: false, type = apiModel.type
            )
        )
    }
}
