/*
 * Converts an API user into a local User; only the id is required, and a missing name becomes an
 * empty string.
 */
package com.cyravex.messaging.models.parser

import com.cyravex.core_network.models.parser.ParentApiModelParser
import com.cyravex.messaging.models.api.response.ApiModelUser
import com.cyravex.messaging.models.local.User

object UserParser : ParentApiModelParser<ApiModelUser, User>(
    "UserParser"
) {
    override fun fromApiModel(apiModel: ApiModelUser): Result<User> {
        // Null and empty ids are both rejected with reportError's result.
        if (apiModel.id.isNullOrEmpty()) return reportError(apiModel, "id", apiModel.id)

        return Result.success(
            User(
                apiModel.id,
                apiModel.name ?: "",
            )
        )
    }
}
