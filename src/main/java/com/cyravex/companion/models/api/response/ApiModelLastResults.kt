/*
 * Gson model for the latest result of each of four tests. Every field is nullable, so a test with
 * no result reads as null.
 */
package com.cyravex.companion.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelLastResults(
    @SerializedName("garnier")
    val garnier : ApiModelTestGarnierResults?,
    @SerializedName("ipaq-short")
    val ipaq : ApiModelTestIPAQResults?,
    @SerializedName("tm6")
    val tm6 : ApiModelTestTm6Results?,
    @SerializedName("sit-to-stand")
    val sitToStand: ApiModelTestSitToStandResults?)
