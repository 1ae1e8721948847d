/*
 * Declares the Retrofit endpoints for questionnaires: a GET on the questionnaires path with the
 * assignment-id query parameter, and a POST of an ApiModelResponsePost body to that same path.
 */
package com.cyravex.questionnaire.network.interfaces;

import com.cyravex.questionnaire.models.api.request.ApiModelResponsePost;
import com.cyravex.questionnaire.models.api.response.ApiModelQuestionnaireDetails;

import io.reactivex.rxjava3.core.o;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface QuestionnaireApi {

    @GET("/api/2.0/survey/questionnaires")
    o<ApiModelQuestionnaireDetails> fetchQuestionnaires(
        @Query("assignment-id") String assignment_id
    );

    @POST("/api/2.0/survey/questionnaires")
    io.reactivex.rxjava3.core.a postResponse(@Body ApiModelResponsePost body);
}
