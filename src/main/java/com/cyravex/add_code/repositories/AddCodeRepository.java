package com.cyravex.add_code.repositories;

import androidx.camera.camera2.internal.l2;

import com.cyravex.activity.worker.ResultMapper;
import com.cyravex.add_code.models.api.request.ApiModelRegisterPost;
import com.cyravex.add_code.network.interfaces.RegisterApi;
import com.cyravex.core_network.network.NetworkManager;

import io.reactivex.rxjava3.internal.operators.single.g;
import io.reactivex.rxjava3.internal.operators.single.i;
import io.reactivex.rxjava3.schedulers.e;

public final class AddCodeRepository {

    public final NetworkManager apiManager;

    public AddCodeRepository(NetworkManager apiManager) {
        this.apiManager = apiManager;
    }

    /**
     * Builds a new RegisterApi on every call, and reads the manager's base URL, HTTP client and
     * auth interceptor afresh each time.
     */
    public final g registerCode(String code) {
        RegisterApi api;
        // The code is wrapped as given; null or empty input is not rejected here.
        ApiModelRegisterPost data = new ApiModelRegisterPost(code);

        NetworkManager manager = this.apiManager;
        l2 builder = manager.createRetrofitBuilder();
        builder.c(manager.clientConfig.baseUrl.toString());
        builder.f(manager.httpClient);
        builder.a(manager.authInterceptor);
        Object create = builder.e().b(RegisterApi.class);
        api = (RegisterApi) create;

        i subscribed = api.register(data).g(e.c);
        ResultMapper mapper = ResultMapper.registerMapper;
        return new g(subscribed, mapper, 0);
    }

}
