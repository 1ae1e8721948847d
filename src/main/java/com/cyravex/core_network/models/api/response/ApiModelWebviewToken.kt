/*
 * Gson reads the hyphenated JSON key "webview-token" into webviewToken, and toString includes the
 * full token value.
 */
package com.cyravex.core_network.models.api.response

import com.google.gson.annotations.SerializedName

data class ApiModelWebviewToken(
    @SerializedName("webview-token") val webviewToken: String
) {
    override fun toString(): String {
        return "ApiModelWebviewToken(webviewToken=$webviewToken)"
    }
}
