/*
 * Retrofit endpoint that POSTs a debug report body and signals only completion or error.
 */
package com.cyravex.help.network.interfaces

import com.cyravex.help.models.api.request.ApiModelDebugReport

import io.reactivex.rxjava3.core.Completable

import retrofit2.http.Body
import retrofit2.http.POST

interface ApiHelpInterface {
    /**
     * Concatenating inside the annotation compiles only because API is a const val.
     */
    @POST(API + "/send-debug-report")
    fun sendDebugReport(@Body apiModelSendDebugReport: ApiModelDebugReport): Completable

    companion object {
        const val API = "/api/2.0"
    }
}
