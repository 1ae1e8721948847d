/*
 * Gson model of a program's prescription: a state string, last invalidity reason and uploaded
 * document list.
 */
package com.cyravex.agenda.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelPrescription(
    @SerializedName("state") val state: String?,
    @SerializedName("last-invalidity-reason") val lastInvalidityReason: String?,
    @SerializedName("documents") val documents: List<ApiModelPrescriptionDocument>?
)
