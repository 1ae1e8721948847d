/*
 * Gson model for one uploaded prescription document: its original filename and an uploaded-at
 * Long.
 */
package com.cyravex.agenda.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelPrescriptionDocument(
        @SerializedName("original-filename") val originalFilename: String?,
        @SerializedName("uploaded-at") val uploadedAt: Long?
)
