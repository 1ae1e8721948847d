/*
 * Gson maps each feature's JSON "properties" object into this nullable field.
 */
package com.cyravex.profile.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiGouvModelAddressFeatures(
  @SerializedName("properties")
  val properties: ApiGouvModelAddressProperties?
  )
