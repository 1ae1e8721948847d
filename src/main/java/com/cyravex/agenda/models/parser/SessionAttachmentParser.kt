/*
 * Turns an API session attachment into the local model, rejecting it through reportError when its
 * title or url is null or empty; the title is checked first.
 */
package com.cyravex.agenda.models.parser

import com.cyravex.agenda.models.api.response.ApiModelSessionAttachment
import com.cyravex.agenda.models.local.SessionAttachment
import com.cyravex.agenda.models.local.SessionAttachmentType
import com.cyravex.core_network.models.parser.ParentApiModelParser

object SessionAttachmentParser :
    ParentApiModelParser<ApiModelSessionAttachment, SessionAttachment>("SessionAttachmentParser") {

    override fun fromApiModel(apiModel: ApiModelSessionAttachment): Result<SessionAttachment> {
        // The attachment type never causes failure: when SessionAttachmentType.with gives no
        // match, the attachment is treated as WEB, so a valid title and url always produce a
        // successful result.
        return when {
            apiModel.title.isNullOrEmpty() -> reportError(
                apiModel = apiModel,
                fieldName = "title",
                reason = apiModel.title,
            )

            apiModel.url.isNullOrEmpty() -> reportError(
                apiModel = apiModel,
                fieldName = "url",
                reason = apiModel.url,
            )

            else -> Result.success(
                SessionAttachment(
                    title = apiModel.title,
                    url = apiModel.url,
                    type = SessionAttachmentType.with(apiModel.type) ?: SessionAttachmentType.WEB,
                )
            )
        }

    }
}
