/*
 * Parses the summary form of an API session into a local Session. It requires a non-empty id and
 * title, a format known to SessionFormat.with and a date, checked in that order, and returns the
 * reportError result for the first failure. Flags missing from the payload default to false, and a
 * missing illustration becomes an empty string.
 */
package com.cyravex.agenda.models.parser

import com.cyravex.agenda.models.api.response.ApiModelSession
import com.cyravex.agenda.models.local.Session
import com.cyravex.agenda.models.local.SessionFormat
import com.cyravex.core_network.models.parser.ParentApiModelParser

object SessionParser : ParentApiModelParser<ApiModelSession, Session>("SessionParser") {

    override fun fromApiModel(apiModel: ApiModelSession): Result<Session> {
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

        val format = SessionFormat.with(apiModel.format)
            ?: return reportError(
                apiModel = apiModel,
                fieldName = "format",
                reason = apiModel.format,
            )

        if (apiModel.date == null) {
            return reportError(
                apiModel = apiModel,
                fieldName = "date",
                reason = null,
            )
        }

        // Unlike the detail parser, this one reads no duration or status. The date is multiplied
        // by 1000 to turn seconds into milliseconds, so 45 becomes 45000.
        return Result.success(
            Session(
                id = apiModel.id,
                title = apiModel.title,
                format = format,
                illustration = apiModel.illustration ?: "",
                registered = apiModel.registered ?: false,
                full = apiModel.full ?: false,
                lastMinute = apiModel.lastMinute ?: false,
                replayAvailable = apiModel.replayAvailable ?: false,
                date = apiModel.date * 1000,
            )
        )
    }

}
