/*
 * Retrofit contract for registration: register POSTs its argument as the request body and emits
 * the parsed reply once as a Single.
 */
package com.cyravex.add_code.network.interfaces;

import com.cyravex.add_code.models.api.request.ApiModelRegisterPost;
import com.cyravex.add_code.models.api.response.ApiModelRegister;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RegisterApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path in the
     * base URL is dropped.
     */
    @POST("/api/2.0/register")
    Single<ApiModelRegister> register(@Body ApiModelRegisterPost data);
}
