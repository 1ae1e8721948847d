package com.cyravex.assessments.models.api.response

import com.google.gson.annotations.SerializedName

/**
 * The body of GET /api/2.0/apaco/assessments, read by AssessmentsParser.
 */
data class ApiModelAssessments(
    @SerializedName("assessments") val assessments: List<ApiModelAssessment>?
)
