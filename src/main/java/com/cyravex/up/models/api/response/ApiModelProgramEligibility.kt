package com.cyravex.up.models.api.response

import com.google.gson.annotations.SerializedName

/**
 * Data model for offered program eligibility results
 *
 * @property chainingType program's chaining type
 * @property shouldIntroduce whether the offered program should be introduced to the user
 * @property offeredProgramCode code for the offered program
 * @property externalLink external link of the program
 * @property name program name
 */
data class ApiModelProgramEligibility(
  @SerializedName("chaining-type") val chainingType: String?,
  @SerializedName("should-introduce") val shouldIntroduce: Boolean?,
  @SerializedName("offered-program-code") val offeredProgramCode: String?,
  @SerializedName("external-link") val externalLink: String?,
  @SerializedName("name") val name: String?
) {
  /**
   * Expected value of the "chaining-type" field for the UP chaining type. chainingType is
   * nullable, so a missing field never equals this value.
   */
  companion object {
    const val CHAINING_TYPE_UP = "up"
  }
}
