package com.cyravex.games.models.api.request

import com.google.gson.annotations.SerializedName

/**
 * Sent under the keys "game-code" and "game-id". Gson omits a field when it is left null, unless
 * nulls are serialized.
 */
data class ApiModelGameRegisterPost(
    @SerializedName("game-code") val gameCode: String? = null,
    @SerializedName("game-id") val gameId: String? = null
)
