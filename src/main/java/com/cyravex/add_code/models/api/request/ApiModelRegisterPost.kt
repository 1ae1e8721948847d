package com.cyravex.add_code.models.api.request

import com.google.gson.annotations.SerializedName

/**
 * Body of POST register: the code as the user typed it.
 */
data class ApiModelRegisterPost(
    @SerializedName("code") val code: String?
)
