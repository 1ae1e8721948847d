/*
 * Gson request body for IPAQ answers. Each integer is serialized under its short q-key, so the
 * Kotlin property names never appear in the JSON.
 */
package com.cyravex.companion.models.api.request

import com.google.gson.annotations.SerializedName

data class ApiModelTestIPAQResultsPost(
    @SerializedName("q1a") var question1A: Int,
    @SerializedName("q1b") var question1B: Int,
    @SerializedName("q2a") var question2A: Int,
    @SerializedName("q2b") var question2B: Int,
    @SerializedName("q3a") var question3A: Int,
    @SerializedName("q3b") var question3B: Int,
    @SerializedName("q4") var question4: Int
)
