/*
 * Gson builds one assessment from JSON, mapping hyphenated keys such as mandatory-requirements
 * onto camel-case properties; a key missing from the payload leaves its property null.
 */
package com.cyravex.agenda.models.api.response

import com.google.gson.annotations.SerializedName

/**
 * Both requirement lists reuse the requirement model from the assessments package rather than a
 * type in this package.
 */
data class ApiModelAssessment(
        @SerializedName("id")
        val id: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("mandatory-requirements")
        val mandatoryRequirements: List<com.cyravex.assessments.models.api.response.ApiModelRequirement>?,
        @SerializedName("optional-requirements")
        val optionalRequirements: List<com.cyravex.assessments.models.api.response.ApiModelRequirement>?
)
