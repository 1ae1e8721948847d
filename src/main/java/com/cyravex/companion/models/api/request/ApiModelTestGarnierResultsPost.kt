/*
 * Gson request body for Garnier results. Each integer score is written under the hyphenated key in
 * its annotation, so renaming a property does not change the JSON.
 */
package com.cyravex.companion.models.api.request

import com.google.gson.annotations.SerializedName

data class ApiModelTestGarnierResultsPost(
    @SerializedName("physical-condition") var physicalCondition: Int,
    @SerializedName("weight") var weight: Int,
    @SerializedName("diet") var diet: Int,
    @SerializedName("sleep") var sleep: Int,
    @SerializedName("stress") var stress: Int,
    @SerializedName("overall-health-status") var overallHealthStatus: Int
    )
