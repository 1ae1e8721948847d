/*
 * Wraps only the prescription validation date nested in ApiModelProgramDetails.
 */
package com.cyravex.program.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelProgramPrescription(
        @SerializedName("validation-date") val validationDate: Long?
)
