package com.cyravex.player.models.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every part of the address may be absent from the JSON.
 */
data class ApiModelAddress(
    @SerializedName("street") val street : String?,
    @SerializedName("zipcode") val zipcode : String?,
    @SerializedName("city") val city : String?,
    @SerializedName("country") val country : String?,
)
