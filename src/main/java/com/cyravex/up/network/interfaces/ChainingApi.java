/*
 * Retrofit endpoint that GETs a chaining presentation, substituting the chaining type and language
 * into the path, and returns a Single that emits the parsed response or an error.
 */
package com.cyravex.up.network.interfaces;

import com.cyravex.up.models.api.response.ApiModelChainingPresentation;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Path;
import retrofit2.http.GET;

public interface ChainingApi {
    @GET("chaining/{chainingType}/{language}/presentation")
    Single<ApiModelChainingPresentation> getChainingPresentation(@Path("chainingType") String chainingType, @Path("language") String language);
}
