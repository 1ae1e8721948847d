/*
 * Gson fills this top-level assessment result from JSON: the supervised tests are nested under
 * "supervised-assessment", and the other tests sit under their own keys.
 */
package com.cyravex.assessments.models.api.response.results

import com.google.gson.annotations.SerializedName
import com.cyravex.companion.models.api.response.ApiModelTestGarnierResults
import com.cyravex.companion.models.api.response.ApiModelTestIPAQResults
import com.cyravex.companion.models.api.response.ApiModelTestSitToStandResults
import com.cyravex.companion.models.api.response.ApiModelTestTm6Results

data class ApiModelAssessmentResults(
    @SerializedName("id") val id: String?,

    @SerializedName("supervised-assessment") val supervisedAssessmentResult: ApiModelSupervisedResults?,

    @SerializedName("tm6") val tm6Result: ApiModelTestTm6Results?,
    @SerializedName("sit-to-stand") val sitToStandResult: ApiModelTestSitToStandResults?,
    @SerializedName("ipaq") val ipaqResults: ApiModelTestIPAQResults?,
    @SerializedName("garnier") val garnierResults: ApiModelTestGarnierResults?
)
