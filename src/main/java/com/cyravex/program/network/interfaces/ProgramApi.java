/*
 * Declares the Retrofit calls for programs: one downloads a journey export as a raw body, and the
 * other fetches program details, each keyed by a program id.
 */
package com.cyravex.program.network.interfaces;

import com.cyravex.program.models.api.response.ApiModelProgramDetails;

import io.reactivex.rxjava3.core.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface ProgramApi {
    @Streaming
    @GET("/api/2.0/apaco/journey/export")
    Single<ResponseBody> exportJourney(@Query("program-id") String programId);
    @GET("/api/2.0/apaco/program")
    Single<ApiModelProgramDetails> getProgram(@Query("id") String programId);
}
