package com.cyravex.agenda.models.api.request

import com.google.gson.annotations.SerializedName

/**
 * Request body for registering to a program with the code a health professional gave.
 */
data class ApiModelProgramRegisterPost(
    @SerializedName("code") val code: String
)
