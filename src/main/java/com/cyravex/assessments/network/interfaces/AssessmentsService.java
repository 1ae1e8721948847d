/*
 * Retrofit declarations for three GET calls: the list of assessments, and the details and the
 * results of one assessment chosen by its id. The id is sent as the "id" query parameter, and each
 * call returns an RxJava Single carrying the decoded response.
 */
package com.cyravex.assessments.network.interfaces;

import com.cyravex.assessments.models.api.response.ApiModelAssessmentDetails;
import com.cyravex.assessments.models.api.response.ApiModelAssessments;
import com.cyravex.assessments.models.api.response.results.ApiModelAssessmentResults;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AssessmentsService {
    @GET("/api/2.0/apaco/assessments")
    Single<ApiModelAssessments> fetchAssessments();

    @GET("/api/2.0/apaco/assessment")
    Single<ApiModelAssessmentDetails> fetchAssessmentDetails(@Query("id") String id);

    @GET("/api/2.0/apaco/assessment/results")
    Single<ApiModelAssessmentResults> fetchAssessmentResults(@Query("id") String id);
}
