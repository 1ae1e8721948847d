package com.cyravex.profile.repositories;

import androidx.camera.camera2.internal.l2;

import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.games.repositories.GamesMapper;
import com.cyravex.onboarding.ui.register.NullChecks;
import com.cyravex.profile.network.interfaces.AddressSearchApi;

import io.reactivex.rxjava3.internal.operators.single.g;
import io.reactivex.rxjava3.internal.operators.single.i;
import io.reactivex.rxjava3.schedulers.e;

import okhttp3.f0;
import okhttp3.g0;

public final class AddressRepository {
    public final NetworkManager apiManager;

    public AddressRepository(NetworkManager networkManager) {
        NullChecks.checkParameterNotNull(networkManager, "apiManager");
        this.apiManager = networkManager;
    }

    /**
     * Builds a new client and API on every call, with addressApiUrl as the base URL.
     */
    public final g searchAddresses(String query) {
        NetworkManager apiManager = this.apiManager;
        NullChecks.checkParameterNotNull(apiManager, "<this>");
        l2 builder = apiManager.createRetrofitBuilder();
        builder.c(apiManager.clientConfig.addressApiUrl.toString());
        f0 client = apiManager.createHttpClient();
        builder.d = new g0(client);
        // refreshInterceptor is added here too, so address searches pass through it like other
        // calls.
        builder.a(apiManager.refreshInterceptor);
        Object api = builder.e().b(AddressSearchApi.class);
        NullChecks.checkNotNullMessage(api, "create(...)");
        // At most 15 results, autocomplete enabled.
        i request = ((AddressSearchApi) api).searchAddress(query, 15, 1).g(e.c);

        GamesMapper addressParser = GamesMapper.ADDRESS_PARSE;

        // Each response is mapped with GamesMapper.ADDRESS_PARSE before it reaches subscribers.
        return new g(request, addressParser, 1);
    }
}
