/*
 * Gson request body for creating a player account; each property is mapped to the JSON key the
 * server expects, such as firstName to firstname.
 */
package com.cyravex.player.models.api.request

import com.google.gson.annotations.SerializedName

/**
 * Username, password, inscription code, names and pseudo are required; birth year, gender and
 * phone number may be null.
 */
data class ApiModelPlayerCreatePost(
    @SerializedName("username")
    val username: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("inscription-code")
    val inscriptionCode: String,
    @SerializedName("firstname")
    val firstName: String,
    @SerializedName("lastname")
    val lastName: String,
    @SerializedName("pseudo")
    val pseudo: String,
    @SerializedName("birth-year")
    val birthYear: Int?,
    @SerializedName("gender")
    val gender: Int?,
    @SerializedName("phone-number")
    val phoneNumber: String?,
)
