package com.cyravex.core_network.network

import com.cyravex.core_network.models.api.request.ApiModelRefreshToken

/**
 * Token callback: kind 0 requests new tokens with the given refresh token,
 * any other kind logs out after a failure.
 */
class TokenRefreshHandler(val apiManager: NetworkManager, val kind: Int) :
    (Any?) -> Any {
    override fun invoke(refreshToken: Any?): Any {
       when (kind) {
           0 -> {
               // The cast throws when kind 0 is invoked with anything but a String refresh token.
               return apiManager.createSecondaryApi()
                   .postRefreshToken(ApiModelRefreshToken(refreshToken as String))
           }
           else -> {
               apiManager.logout2(true)
               // Unit keeps both branches within the Any return type.
               return Unit
           }
       }
    }
}
