package com.cyravex.assessments.models.api.response

import com.google.gson.annotations.SerializedName

/**
 * One assessment of GET /api/2.0/apaco/assessments, read by AssessmentParser. Every field is
 * nullable because Gson puts null for any key missing from the JSON.
 */
data class ApiModelAssessment(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("mandatory-requirements") val mandatoryRequirements: List<ApiModelRequirement>?,
    @SerializedName("optional-requirements") val optionalRequirements: List<ApiModelRequirement>?
)
