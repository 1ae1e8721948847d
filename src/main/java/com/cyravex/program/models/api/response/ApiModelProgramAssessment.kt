/*
 * Describes one assessment decoded by Gson; ApiModelProgramDetails uses this same shape for both
 * its initial and final assessment.
 */
package com.cyravex.program.models.api.response

import com.google.gson.annotations.SerializedName

/**
 * A key absent from the JSON leaves its property null.
 */
data class ApiModelProgramAssessment(
        @SerializedName("id") val id: String?,
        @SerializedName("start-date") val startDate: Long?,
        @SerializedName("validation-date") val validationDate: Long?,
        @SerializedName("state") val state: String?,
        @SerializedName("has-mandatory-requirements") val hasMandatoryRequirements: Boolean?
)
