/*
 * Gson fills each address field from the JSON key named in its annotation, and any key missing
 * from the response leaves that field null.
 */
package com.cyravex.profile.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiGouvModelAddressProperties(
  @SerializedName("label")
  val label: String?,
  @SerializedName("housenumber")
  val houseNumber: String?,
  @SerializedName("name")
  val name: String?,
  @SerializedName("postcode")
  val postCode: String?,
  @SerializedName("city")
  val city: String?,
  @SerializedName("street")
  val street: String?
  )
