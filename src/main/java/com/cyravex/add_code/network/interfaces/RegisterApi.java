package com.cyravex.add_code.network.interfaces;

import com.cyravex.add_code.models.api.request.ApiModelRegisterPost;
import com.cyravex.add_code.models.api.response.ApiModelRegister;

import retrofit2.http.o;

/**
 * A fresh instance is created on every AddCodeRepository.registerCode call.
 */
public interface RegisterApi {

    @o("/api/2.0/register")
    io.reactivex.rxjava3.core.o<ApiModelRegister> register(@retrofit2.http.a ApiModelRegisterPost data);
}
