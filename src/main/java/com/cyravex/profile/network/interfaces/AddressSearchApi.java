package com.cyravex.profile.network.interfaces;

import com.cyravex.profile.models.api.response.ApiGouvModelAddressCollection;

import io.reactivex.rxjava3.core.o;

import retrofit2.http.f;
import retrofit2.http.t;

public interface AddressSearchApi {
    /**
     * Sends the query parameters q, limit and autocomplete. autocomplete is an int flag, and
     * AddressRepository passes 1.
     */
    @f("/search/")
    o<ApiGouvModelAddressCollection> searchAddress(
        @t("q") String query,
        @t("limit") int limit,
        @t("autocomplete") int autocomplete
    );
}
