/*
 * Gson maps the JSON "features" array into this nullable list.
 */
package com.cyravex.profile.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiGouvModelAddressCollection(
  @SerializedName("features")
  val features: List<ApiGouvModelAddressFeatures>?
)
