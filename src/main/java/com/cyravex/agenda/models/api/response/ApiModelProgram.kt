/*
 * Gson model of one program, holding its prescription and patient-upload flag.
 */
package com.cyravex.agenda.models.api.response

import com.google.gson.annotations.SerializedName

/**
 * State and type are raw strings, unchecked against any fixed set.
 */
data class ApiModelProgram(
        @SerializedName("id") val id: String?,
        @SerializedName("state") val state: String?,
        @SerializedName("prescription") val prescription: ApiModelPrescription?,
        @SerializedName("allowing-prescription-upload-by-patient") val allowingPrescriptionUploadByPatient: Boolean?,
        @SerializedName("type") val type: String?
)
