/*
 * Converts an API reaction into a local Reaction, requiring a non-empty userId and a type that
 * ReactionType.with recognises.
 */
package com.cyravex.messaging.models.parser

import com.cyravex.core_network.models.parser.ParentApiModelParser
import com.cyravex.messaging.models.api.response.ApiModelReaction
import com.cyravex.messaging.models.local.Reaction
import com.cyravex.messaging.models.local.ReactionType

object ReactionParser : ParentApiModelParser<ApiModelReaction, Reaction>(
    "ReactionParser"
) {
    override fun fromApiModel(apiModel: ApiModelReaction): Result<Reaction> {
        if (apiModel.userId.isNullOrEmpty()) return reportError(apiModel, "userId", apiModel.userId)

        // The return inside the argument list leaves fromApiModel with reportError's result before
        // any Reaction is built when the type is unknown.
        return Result.success(
            Reaction(
                apiModel.userId,
                ReactionType.with(apiModel.type) ?: return reportError(
                    apiModel,
                    "type",
                    apiModel.type
                )
            )
        )
    }
}
