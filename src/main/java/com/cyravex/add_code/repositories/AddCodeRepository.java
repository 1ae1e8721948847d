package com.cyravex.add_code.repositories;

import com.cyravex.add_code.models.local.RegistrationType;
import com.cyravex.add_code.network.extensions.ApiRegisterKt;
import com.cyravex.core_network.network.ApiManager;

import io.reactivex.rxjava3.core.Single;

public final class AddCodeRepository {

    public final ApiManager apiManager;

    public AddCodeRepository(ApiManager apiManager) {
        this.apiManager = apiManager;
    }

    /**
     * Builds a new RegisterApi on every call. The code is sent as given; null or empty input is not
     * rejected here.
     */
    public final Single<RegistrationType> registerCode(String code) {
        return ApiRegisterKt.registerCode(apiManager, code);
    }

    /**
     * The spotted user's interest in the program offered to them: registers its code, as any
     * program code is registered.
     */
    public final Single<RegistrationType> updateInterestToContinue(String offeredProgramCode) {
        return registerCode(offeredProgramCode);
    }

}
