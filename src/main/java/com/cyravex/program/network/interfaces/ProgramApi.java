package com.cyravex.program.network.interfaces;

import com.cyravex.program.models.api.response.ApiModelProgramDetails;

import io.reactivex.rxjava3.core.Single;

import okhttp3.ResponseBody;

import retrofit2.http.f;
import retrofit2.http.t;
import retrofit2.http.w;

public interface ProgramApi {
    /**
     * Only the export returns a raw ResponseBody, so its caller must handle the body itself.
     */
    @w
    @f("/api/2.0/apaco/journey/export")
    Single<ResponseBody> exportJourney(@t("program-id") String programId);
    /**
     * The id goes under "id" here but under "program-id" for the export.
     */
    @f("/api/2.0/apaco/program")
    Single<ApiModelProgramDetails> getProgram(@t("id") String programId);
}
