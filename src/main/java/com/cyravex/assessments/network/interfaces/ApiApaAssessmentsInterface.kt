/*
 * Declares three Retrofit GET calls for assessments, each returning an RxJava Single. Details and
 * results send the assessment id as the "id" query parameter and share one base path.
 */
package com.cyravex.assessments.network.interfaces

import com.cyravex.assessments.models.api.response.ApiModelAssessmentDetails
import com.cyravex.assessments.models.api.response.ApiModelAssessments
import com.cyravex.assessments.models.api.response.results.ApiModelAssessmentResults
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiApaAssessmentsInterface {

    @GET(APACO_ASSESSMENTS_API)
    fun getAssessmentDetails(@Query("id") id: String): Single<ApiModelAssessmentDetails>

    /**
     * Appends /results to the shared base path, so the request goes to
     * /api/2.0/apaco/assessment/results?id=….
     */
    @GET("$APACO_ASSESSMENTS_API/results")
    fun getAssessmentResults(@Query("id") id: String): Single<ApiModelAssessmentResults>

    /**
     * The plural list path is written out here rather than built from the constant, and the call
     * takes no parameters.
     */
    @GET("/api/2.0/apaco/assessments")
    fun getAssessments(): Single<ApiModelAssessments>

    companion object {
        const val APACO_ASSESSMENTS_API = "/api/2.0/apaco/assessment"
    }

}
