/*
 * Declares the Retrofit endpoints under the apa host's versioned prefix, returning Single for
 * reads and Completable for writes whose response body is ignored.
 */
package com.cyravex.agenda.network.interfaces

import com.cyravex.agenda.models.api.request.ApiModelSessionRegister
import com.cyravex.agenda.models.api.request.ApiModelSessionUnregister
import com.cyravex.agenda.models.api.response.ApiModelAgenda
import com.cyravex.agenda.models.api.response.ApiModelDashboard
import com.cyravex.agenda.models.api.response.ApiModelSessionDetails

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiApaInterface {

    @GET("$APACO_API/agenda")
    fun getAgenda(
    ): Single<ApiModelAgenda>

    /**
     * The id is sent as a query parameter rather than a path segment, so the request path is the
     * same for every session.
     */
    @GET("$APACO_API/session")
    fun getSessionDetails(
        @Query("id") id: String
    ): Single<ApiModelSessionDetails>

    @POST("$APACO_API/session/register")
    fun registerSession(
        @Body apiModelSessionRegister: ApiModelSessionRegister
    ): Completable

    @POST("$APACO_API/session/unregister")
    fun unregisterSession(
        @Body apiModelSessionUnregister: ApiModelSessionUnregister
    ): Completable

    @GET("$APACO_API/dashboard")
    fun getDashboard(
    ): Single<ApiModelDashboard>

    /**
     * Sends a multipart request whose only part is the file, with the program id in the query
     * string under the hyphenated name program-id.
     */
    @Multipart
    @POST("$APACO_API/programs/prescription/documents/upload")
    fun uploadProgramPrescriptionFile(
        @Query("program-id") programId: String,
        @Part file: MultipartBody.Part
    ): Completable

    companion object {
        const val APACO_API = "/api/2.0/apaco"
    }
}
