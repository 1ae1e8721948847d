/*
 * A single Retrofit GET that emits, once subscribed, the list of tracker models from the
 * indirect-tracker-models activity endpoint.
 */
package com.cyravex.tracker.network.interfaces;

import com.cyravex.tracker.models.api.response.ApiModelTrackerModelUnsupported;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.GET;

public interface UnsupportedModelsApi {
    @GET("/api/2.0/indirect-tracker-models/activity")
    Single<List<ApiModelTrackerModelUnsupported>> fetchUnsupportedModels();
}
