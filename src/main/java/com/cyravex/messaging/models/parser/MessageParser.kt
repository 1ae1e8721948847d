/*
 * Converts an API message into a local Message, requiring an id, text, date, a parsable author and
 * a known author type, and returning reportError's result for the first one missing. Nested
 * authors and players go through UserParser, reactions through ReactionParser, and a quoted origin
 * message back through this same parser.
 */
package com.cyravex.messaging.models.parser

import com.cyravex.core_network.models.parser.ParentApiModelParser
import com.cyravex.messaging.models.api.response.ApiModelMessage
import com.cyravex.messaging.models.local.Message
import com.cyravex.messaging.models.local.UserType

object MessageParser : ParentApiModelParser<ApiModelMessage, Message>(
    "MessageParser"
) {
    override fun fromApiModel(apiModel: ApiModelMessage): Result<Message> {
        if (apiModel.id.isNullOrEmpty()) return reportError(apiModel, "id", apiModel.id)
        if (apiModel.message.isNullOrEmpty()) return reportError(apiModel, "message", apiModel.message)
        if (apiModel.date == null) return reportError(apiModel, "date", null)
        // Both a missing author and one UserParser rejects are reported under "author", with the
        // API author's string form as the value.
        val author = apiModel.author?.let { UserParser.fromApiModel(it).getOrNull() }
            ?: return reportError(apiModel, "author", apiModel.author?.toString())
        // An authorType that UserType.with does not know, including a wrong-case one, fails the
        // whole message.
        val authorType = UserType.with(apiModel.authorType) ?: return reportError(apiModel, "authorType", apiModel.authorType)

        // The origin is parsed recursively and becomes null if it fails; reactions and players
        // that fail are dropped; URLs are extracted only for PILOT and INSIDER authors, so other
        // authors always get an empty list.
        return Result.success(
            Message(
                apiModel.id,
                apiModel.message,
                apiModel.date.toLong(),
                author,
                authorType,
                apiModel.origin?.let { fromApiModel(it).getOrNull() },
                apiModel.reactions?.mapNotNull { ReactionParser.fromApiModel(it).getOrNull() }
                    ?.toList()
                    ?: listOf(),
                apiModel.players?.mapNotNull { UserParser.fromApiModel(it).getOrNull() }?.toList()
                    ?: listOf(),
                apiModel.censored ?: false,
                //@formatter:off
                urls = if (authorType.supportWebLink) Message.getUrlsFromMessage(apiModel.message)
                else listOf(),
                //@formatter:on
            )
        )
    }
}
