/*
 * Converts an API program-details response into a local ProgramDetails wrapped in a Result. On the
 * first missing required field, the converter delegates to reportError, which builds a
 * ParsingException, reports it and returns it as a failure.
 */
package com.cyravex.agenda.models.parser

import com.cyravex.agenda.models.api.response.ApiModelProgramDetails
import com.cyravex.agenda.models.local.ProgramDetails
import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_network.models.parser.ParsingException

/**
 * The id check runs before the name check, so a response missing both reports only id. Null and
 * empty strings fail alike. Null dates stay null.
 */
fun ProgramDetails.Companion.fromApiModelProgramDetails(apiModelProgramDetails: ApiModelProgramDetails): Result<ProgramDetails> {
    if(apiModelProgramDetails.id.isNullOrEmpty())
        return reportError(apiModelProgramDetails, "id", apiModelProgramDetails.id)

    if(apiModelProgramDetails.name.isNullOrEmpty())
        return reportError(apiModelProgramDetails, "name", apiModelProgramDetails.name)

    // Dates are converted from seconds to milliseconds
    return Result.success(ProgramDetails(
                id = apiModelProgramDetails.id!!,
                name = apiModelProgramDetails.name!!,
                startDate = apiModelProgramDetails.startDate?.let{ it * 1000 },
                endDate = apiModelProgramDetails.endDate?.let{ it * 1000 },
                organization = apiModelProgramDetails.organization,
                icon = apiModelProgramDetails.icon
            ))
}

fun reportError(apiModelProgramDetails: ApiModelProgramDetails, fieldName: String, fieldValue: String?, reason: String = ""): Result<ProgramDetails> =
    formatProgramDetailsParsingException(apiModelProgramDetails = apiModelProgramDetails, fieldName = fieldName, fieldValue = fieldValue, reason = reason).let {
        // Reporting happens before the failure is returned, so the error is recorded even if the
        // caller ignores the Result.
        CrashUtils.reportException(it)
        Result.failure(it)
    }

/**
 * otherDetails includes the program id, which may print as null or empty when id is the failing
 * field.
 */
fun formatProgramDetailsParsingException(apiModelProgramDetails: ApiModelProgramDetails, fieldName: String, fieldValue: String?, reason: String = ""): ParsingException =
    ParsingException(
        parserName = "ProgramDetailsParser",
        fieldName = fieldName,
        fieldValue = fieldValue,
        reason = reason,
        otherDetails = "programId : ${apiModelProgramDetails.id}"
    )
