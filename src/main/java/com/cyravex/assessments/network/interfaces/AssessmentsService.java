package com.cyravex.assessments.network.interfaces;

import com.cyravex.assessments.models.api.response.ApiModelAssessmentDetails;
import com.cyravex.assessments.models.api.response.ApiModelAssessments;
import com.cyravex.assessments.models.api.response.results.ApiModelAssessmentResults;

import io.reactivex.rxjava3.core.o;

import retrofit2.http.f;
import retrofit2.http.t;

/**
 * Read endpoints for assessments. The details and results calls both send the assessment id under
 * the name "id".
 */
public interface AssessmentsService {
    @f("/api/2.0/apaco/assessments")
    o<ApiModelAssessments> fetchAssessments();

    @f("/api/2.0/apaco/assessment")
    o<ApiModelAssessmentDetails> fetchAssessmentDetails(@t("id") String id);

    @f("/api/2.0/apaco/assessment/results")
    o<ApiModelAssessmentResults> fetchAssessmentResults(@t("id") String id);
}
