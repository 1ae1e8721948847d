/*
 * Converts an API conversation, with its message list, into a local Conversation. It applies the
 * same required-field checks as ConversationHeaderParser, including the gazette exemption for id
 * and context, and returns reportError's result for the first field that fails. Messages go
 * through MessageParser one by one.
 */
package com.cyravex.messaging.models.parser

import com.cyravex.core_network.models.parser.ParentApiModelParser
import com.cyravex.messaging.models.api.response.ApiModelConversation
import com.cyravex.messaging.models.local.Conversation
import com.cyravex.messaging.models.local.MutedInfo

object ConversationParser : ParentApiModelParser<ApiModelConversation, Conversation>(
    "ConversationParser"
) {
    override fun fromApiModel(apiModel: ApiModelConversation): Result<Conversation> {
        if (apiModel.scope.isNullOrEmpty()) return reportError(apiModel, "scope", apiModel.scope)
        if (apiModel.title.isNullOrEmpty()) return reportError(apiModel, "title", apiModel.title)
        // Scope is already known to be non-empty here, so only the exact value "gazette" skips the
        // id and context checks.
        if (apiModel.scope != "gazette" && apiModel.id.isNullOrEmpty()) {
            return reportError(
                apiModel,
                "id",
                apiModel.id
            )
        }
        if (apiModel.scope != "gazette" && apiModel.context.isNullOrEmpty()) {
            return reportError(
                apiModel,
                "context",
                apiModel.context
            )
        }

        // Messages that fail to parse are dropped, so the list can be shorter than the API's;
        // readOnly defaults to false; an empty or missing muted string gives null, while a
        // non-empty one MutedInfo.with does not recognise becomes GENERIC; unreadTimestamp is
        // passed through as is.
        return Result.success(
            Conversation(
                apiModel.id ?: "",
                apiModel.scope,
                apiModel.title,
                apiModel.context ?: "",
                apiModel.illustration ?: "",
                apiModel.unreadCount ?: 0,
                apiModel.unreadTimestamp,
                apiModel.messages?.mapNotNull { MessageParser.fromApiModel(it).getOrNull() }?.toList()
                    ?: listOf(),
                apiModel.readOnly ?: false,
                apiModel.muted?.takeIf { it.isNotEmpty() }?.let { MutedInfo.with(it) ?: MutedInfo.GENERIC },
                apiModel.scope == "gazette" && apiModel.id.isNullOrEmpty()
            )
        )
    }
}
