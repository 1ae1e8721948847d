package com.cyravex.profile.repositories;

import com.cyravex.core_common.config.Configuration;
import com.cyravex.core_network.network.ApiManager;
import com.cyravex.player.models.local.Address;
import com.cyravex.profile.models.api.response.ApiGouvModelAddressCollection;
import com.cyravex.profile.models.parser.GouvAddressCollectionParser;
import com.cyravex.profile.network.interfaces.AddressSearchApi;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class AddressRepository {
    public final ApiManager apiManager;

    public AddressRepository(ApiManager apiManager) {
        Intrinsics.checkNotNullParameter(apiManager, "apiManager");
        this.apiManager = apiManager;
    }

    /**
     * Builds a new client and API on every call, with the address API host as the base URL.
     */
    public final Single<List<Address>> searchAddresses(String query) {
        ApiManager apiManager = this.apiManager;
        Retrofit.Builder builder = apiManager.getRetrofitBuilder();
        builder.baseUrl(Configuration.get().addressApiHost.toString());
        builder.client(apiManager.getOkHttpClientBuilder().build());
        // The unauthenticated call adapter is added here too, so address searches pass through
        // it like other calls.
        builder.addCallAdapterFactory(apiManager.getUnauthenticatedCallAdapterFactory());
        AddressSearchApi api = builder.build().create(AddressSearchApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        // At most 15 results, autocomplete enabled.
        Single<ApiGouvModelAddressCollection> request = api.searchAddress(query, 15, 1).subscribeOn(Schedulers.io());

        // Each response is parsed into addresses; a failed parse gives an empty list.
        return request.map(collection -> {
            Object parsed = GouvAddressCollectionParser.INSTANCE.fromApiModel(collection);
            @SuppressWarnings("unchecked")
            List<Address> addresses = parsed instanceof Result.Failure ? Collections.emptyList() : (List<Address>) parsed;
            return addresses;
        });
    }
}
