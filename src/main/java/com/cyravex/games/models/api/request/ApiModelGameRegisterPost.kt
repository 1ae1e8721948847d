package com.cyravex.games.models.api.request

import com.google.gson.annotations.SerializedName

/**
 * Sent under the key "game-id". Gson omits the field when the id is left null, unless nulls are
 * serialized.
 */
data class ApiModelGameRegisterPost(
    @SerializedName("game-id") val gameId: String? = null
)
