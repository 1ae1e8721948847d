/*
 * Validates an API session detail payload field by field and builds the local SessionDetails,
 * stopping at the first failed check with the reportError result for that field. Checks run in a
 * fixed order: id, title, program ids, format, intensity, status, date and duration. A payload
 * missing both id and date is therefore reported only for id. Attachments are parsed along the way
 * and invalid ones are dropped. Other optional fields fall back to empty lists, an empty
 * illustration or false.
 */
package com.cyravex.agenda.models.parser

import com.cyravex.agenda.models.api.response.ApiModelSessionDetails
import com.cyravex.agenda.models.local.Intensity
import com.cyravex.agenda.models.local.SessionDetails
import com.cyravex.agenda.models.local.SessionFormat
import com.cyravex.agenda.models.local.SessionStatus
import com.cyravex.core_network.models.parser.ParentApiModelParser

object SessionDetailsParser :
    ParentApiModelParser<ApiModelSessionDetails, SessionDetails>("SessionDetailsParser") {

    override fun fromApiModel(apiModel: ApiModelSessionDetails): Result<SessionDetails> {
        if (apiModel.id.isNullOrEmpty()) {
            return reportError(
                apiModel = apiModel,
                fieldName = "id",
                reason = apiModel.id,
            )
        }

        if (apiModel.title.isNullOrEmpty()) {
            return reportError(
                apiModel = apiModel,
                fieldName = "title",
                reason = apiModel.title,
            )
        }

        // A null list and an empty list both fail, and toString turns them into the reasons "null"
        // and "[]".
        if (apiModel.programIds.isNullOrEmpty()) {
            return reportError(
                apiModel = apiModel,
                fieldName = "program-ids",
                reason = apiModel.programIds.toString(),
            )
        }

        val format = SessionFormat.with(apiModel.format)
            ?: return reportError(
                apiModel = apiModel,
                fieldName = "format",
                reason = apiModel.format,
            )

        // A blank intensity means no intensity; an unknown one is an error
        val intensity = apiModel.intensity?.takeIf { it.isNotBlank() }
            ?.let {
                // The return here leaves fromApiModel itself, not just the let block. An
                // unrecognised intensity such as "abc" therefore fails the whole session, while a
                // null or blank one gives a null intensity.
                Intensity.with(it)
                    ?: return reportError(
                        apiModel = apiModel,
                        fieldName = "intensity",
                        reason = apiModel.intensity,
                    )
            }

        val status = SessionStatus.with(apiModel.status)
            ?: return reportError(
                apiModel = apiModel,
                fieldName = "status",
                reason = apiModel.status,
            )

        // An attachment whose parse yields no value is left out rather than failing the session,
        // and a null list becomes empty.
        val attachments = apiModel.attachments?.mapNotNull { SessionAttachmentParser.fromApiModel(it).getOrNull() }
            ?: emptyList()

        if (apiModel.date == null) {
            return reportError(
                apiModel = apiModel,
                fieldName = "date",
                reason = null,
            )
        }

        if (apiModel.duration == null) {
            return reportError(
                apiModel = apiModel,
                fieldName = "duration",
                reason = null,
            )
        }

        // Smart casts from the earlier checks let id, title, programIds, date and duration be used
        // as non-null here. The date is scaled from seconds to milliseconds, so 60 becomes 60000,
        // while duration is passed on unscaled.
        return Result.success(
            SessionDetails(
                id = apiModel.id,
                title = apiModel.title,
                programIds = apiModel.programIds,
                description = apiModel.description,
                format = format,
                intensity = intensity,
                tags = apiModel.tags ?: emptyList(),
                illustration = apiModel.illustration ?: "",
                registered = apiModel.registered ?: false,
                unregistrationsOpen = apiModel.unregistrationsOpen ?: false,
                lastMinute = apiModel.lastMinute ?: false,
                date = apiModel.date * 1000L,
                duration = apiModel.duration,
                placesRemaining = apiModel.placesRemaining,
                attendees = apiModel.attendees ?: emptyList(),
                sessionUrl = apiModel.sessionUrl,
                replayUrl = apiModel.replayUrl,
                weeklyLimitReached = apiModel.weeklyLimitReached ?: false,
                programLimitReached = apiModel.programLimitReached ?: false,
                status = status,
                attachments = attachments,
                requiresEmergencyInformation = apiModel.requiresEmergencyInformation ?: false,
                requiresValidQaap = apiModel.requiresValidQaap ?: false,
            )
        )
    }

}
