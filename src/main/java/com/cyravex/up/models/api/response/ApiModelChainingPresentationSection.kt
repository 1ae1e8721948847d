package com.cyravex.up.models.api.response

import com.google.gson.annotations.SerializedName

/**
 * Data model for a chaining presentation's section
 *
 * @property title section title
 * @property description section description
 * @property icon section icon
 */
data class ApiModelChainingPresentationSection(
  @SerializedName("title") val title: String?,
  @SerializedName("description") val description: String?,
  @SerializedName("icon") val icon: String?
)
