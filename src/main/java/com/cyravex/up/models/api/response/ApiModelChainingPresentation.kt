package com.cyravex.up.models.api.response

import com.google.gson.annotations.SerializedName

/**
 * Data model for chaining presentations
 *
 * @property title chaining presentation title
 * @property sections chaining presentation sections
 */
data class ApiModelChainingPresentation(
  @SerializedName("title") val title: String?,
  @SerializedName("sections") val sections: List<ApiModelChainingPresentationSection>?
)
