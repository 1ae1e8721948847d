package com.cyravex.add_code.models.api.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of POST register: what the code registered the player to.
 */
data class ApiModelRegister(
    @SerializedName("type") val type: String?
)
