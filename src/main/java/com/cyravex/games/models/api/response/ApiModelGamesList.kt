/*
 * Gson target for a games response: lists of current and past games plus a nullable has-program
 * flag.
 */
package com.cyravex.games.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelGamesList (
    @SerializedName("current")
    val current: List<ApiModelGame>,
    @SerializedName("history")
    val history: List<ApiModelGame>,
    @SerializedName("has-program")
    val hasProgram: Boolean?
)
