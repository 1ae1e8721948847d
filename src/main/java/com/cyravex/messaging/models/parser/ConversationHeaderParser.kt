/*
 * Converts an API conversation header into a local ConversationHeader, stopping at the first
 * missing required field and returning reportError's result for it. The scope "gazette" is allowed
 * to come without an id or context, and the last constructor argument records that case. The
 * header's last message goes through MessageParser.
 */
package com.cyravex.messaging.models.parser

import com.cyravex.core_network.models.parser.ParentApiModelParser
import com.cyravex.messaging.models.api.response.ApiModelConversationHeader
import com.cyravex.messaging.models.local.ConversationHeader

object ConversationHeaderParser : ParentApiModelParser<ApiModelConversationHeader, ConversationHeader>(
    "ConversationHeaderParser"
) {
    override fun fromApiModel(apiModel: ApiModelConversationHeader): Result<ConversationHeader> {
        // Checks run in this order, so when several fields are missing only the first one (scope,
        // then title, id, context) is reported.
        if (apiModel.scope.isNullOrEmpty()) return reportError(apiModel, "scope", apiModel.scope)
        if (apiModel.title.isNullOrEmpty()) return reportError(apiModel, "title", apiModel.title)
        // Only non-gazette headers need an id: scope "chat" with id "" fails on "id", while scope
        // "gazette" with id null passes and becomes an empty id.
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

        // Optional fields fall back to empty strings and zero unread; the final flag is true only
        // for a gazette header with no id, which tells it apart from one whose id is really empty.
        return Result.success(
            ConversationHeader(
                apiModel.id ?: "",
                apiModel.scope,
                apiModel.title,
                apiModel.context ?: "",
                apiModel.illustration ?: "",
                apiModel.unreadCount ?: 0,
                apiModel.lastMessage?.let {
                    // A last message that fails to parse becomes null instead of failing the whole
                    // header.
                    MessageParser.fromApiModel(it).getOrNull()
                },
                apiModel.scope == "gazette" && apiModel.id.isNullOrEmpty()
            )
        )
    }

    /**
     * fromApiModel's header, or null when it fails to parse. Java callers get Kotlin's Result
     * boxed, so they read the header through this form.
     */
    fun fromApiModelOrNull(apiModel: ApiModelConversationHeader): ConversationHeader? = fromApiModel(apiModel).getOrNull()
}
