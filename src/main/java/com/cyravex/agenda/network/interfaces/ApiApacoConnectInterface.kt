/*
 * Declares the program registration endpoint on the connect host; its prefix equals the apa one,
 * so the two services differ only by host.
 */
package com.cyravex.agenda.network.interfaces

import com.cyravex.agenda.models.api.request.ApiModelProgramRegisterPost

import io.reactivex.rxjava3.core.Completable

import retrofit2.http.Body
import retrofit2.http.POST

interface ApiApacoConnectInterface {
    @POST("$CONNECT_APACO_API/register")
    fun registerProgram(
        @Body apiModelProgramRegisterPost: ApiModelProgramRegisterPost
    ): Completable

    companion object {
        const val CONNECT_APACO_API = "/api/2.0/apaco"
    }
}
