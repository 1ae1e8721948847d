/*
 * Gson model of a player profile. Its fields are mutable and non-null, and the JSON key
 * "birth-year" is read into birthYear.
 */
package com.cyravex.companion.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelPlayerProfile (
    @SerializedName("gender")
    var gender : String,
    @SerializedName("birth-year")
    var birthYear: Int,
    @SerializedName("height")
    var height : Int,
    @SerializedName("weight")
    var weight : Int
)
