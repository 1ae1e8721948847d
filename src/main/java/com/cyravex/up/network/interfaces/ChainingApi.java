package com.cyravex.up.network.interfaces;

import com.cyravex.up.models.api.response.ApiModelChainingPresentation;

import io.reactivex.rxjava3.core.o;

import retrofit2.http.Path;
import retrofit2.http.f;

public interface ChainingApi {
    @f("chaining/{chainingType}/{language}/presentation")
    o<ApiModelChainingPresentation> getChainingPresentation(@Path("chainingType") String chainingType, @Path("language") String language);
}
