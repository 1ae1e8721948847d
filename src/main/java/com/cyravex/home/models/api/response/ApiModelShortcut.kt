package com.cyravex.home.models.api.response

import com.google.gson.annotations.SerializedName

/**
 * One home shortcut; game or assessment is set according to type.
 */
data class ApiModelShortcut(
    @SerializedName("type") val type: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("illustration") val illustration: String?,
    @SerializedName("game") val game: ApiModelGameShortcut?,
    @SerializedName("assessment") val assessment: ApiModelAssessmentShortcut?
)
