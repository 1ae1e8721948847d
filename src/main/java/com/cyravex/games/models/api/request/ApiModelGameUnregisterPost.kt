/*
 * Request body whose single required gameId is serialized under the key "game-id".
 */
package com.cyravex.games.models.api.request

import com.google.gson.annotations.SerializedName

data class ApiModelGameUnregisterPost(
    @SerializedName("game-id") val gameId: String
)
