package com.cyravex.onboarding.network.interfaces

import com.cyravex.onboarding.models.api.response.ApiModelAccessCodeCheckResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiAccessCodeUnauthenticatedConnectInterface {
    companion object {
        const val ACCESS_CODE_API = "/api/2.0/access-code"
    }


    /**
     * Check an access code and return the result
     * @param inscriptionCode: Access code to check
     * @return [ApiModelAccessCodeCheckResponse]
     */
    @GET("$ACCESS_CODE_API/check")
    fun checkCode(
            @Query("inscription-code") inscriptionCode: String
    ): Single<ApiModelAccessCodeCheckResponse>

}
