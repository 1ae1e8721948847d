/*
 * Gson request body for editing a player profile; compared with account creation it carries no
 * credentials and adds height and weight.
 */
package com.cyravex.player.models.api.request

import com.google.gson.annotations.SerializedName

/**
 * First name, last name and pseudo are required; the other five fields may be null.
 */
data class ApiModelPlayerUpdateRequest(
    @SerializedName("firstname")
    val firstName: String,
    @SerializedName("lastname")
    val lastName: String,
    @SerializedName("pseudo")
    val pseudo: String,

    @SerializedName("gender")
    val gender: Int?,
    @SerializedName("birth-year")
    val birthYear: Int?,
    @SerializedName("phone-number")
    val phoneNumber: String?,
    @SerializedName("height")
    val height: Int?,
    @SerializedName("weight")
    val weight: Int?,
)
