/*
 * Holds the full record of one program as decoded by Gson, adding registration date, state and
 * type to the summary fields, plus nested objects for the pause, prescription, session tickets and
 * the two assessments. Gson fills each nested object from its own JSON object.
 */
package com.cyravex.program.models.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every property, nested ones included, is nullable, so a missing key yields null; the
 * has-initial-assessment and has-final-assessment flags are read from separate keys, not from the
 * assessment objects.
 */
data class ApiModelProgramDetails(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("register-date") val registerDate: Long?,
        @SerializedName("start-date") val startDate: Long?,
        @SerializedName("end-date") val endDate: Long?,
        @SerializedName("organization") val organization: String?,
        @SerializedName("icon") val icon: String?,
        @SerializedName("state") val state: String?,
        @SerializedName("health") val health: Boolean?,
        @SerializedName("session-tickets") val sessionTickets: ApiModelSessionTickets?,
        @SerializedName("prescription") val prescription: ApiModelProgramPrescription?,
        @SerializedName("initial-assessment") val initialAssessment: ApiModelProgramAssessment?,
        @SerializedName("final-assessment") val finalAssessment: ApiModelProgramAssessment?,
        @SerializedName("pause") val pause: ApiModelProgramPause?,
        @SerializedName("has-initial-assessment") val hasInitialAssessment: Boolean?,
        @SerializedName("has-final-assessment") val hasFinalAssessment: Boolean?,
        @SerializedName("type") val type: String?
) {

}
