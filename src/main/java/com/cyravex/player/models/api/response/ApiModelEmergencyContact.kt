package com.cyravex.player.models.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every field of the contact may be absent from the JSON.
 */
data class ApiModelEmergencyContact(
    @SerializedName("name") val name : String?,
    @SerializedName("firstname") val firstName : String?,
    @SerializedName("phone-number") val phoneNumber : String?,
)
