/*
 * Gson request body for updating phone number, address and emergency contact, reusing the
 * response-side address and contact models as nested JSON objects.
 */
package com.cyravex.player.models.api.request

import com.google.gson.annotations.SerializedName
import com.cyravex.player.models.api.response.ApiModelAddress
import com.cyravex.player.models.api.response.ApiModelEmergencyContact

/**
 * All three fields are nullable.
 */
data class ApiModelEmergencyInformationsUpdateRequest(
        @SerializedName ("phone-number") val phoneNumber : String?,
        @SerializedName ("address") val address : ApiModelAddress?,
        @SerializedName ("emergency-contact") val emergencyContact :ApiModelEmergencyContact?
)
