/*
 * Retrofit declaration of one GET to /search/ that sends the query, a result limit and an
 * autocomplete flag, emitting the collection once as a Single.
 */
package com.cyravex.profile.network.interfaces;

import com.cyravex.profile.models.api.response.ApiGouvModelAddressCollection;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AddressSearchApi {
    @GET("/search/")
    Single<ApiGouvModelAddressCollection> searchAddress(
        @Query("q") String query,
        @Query("limit") int limit,
        @Query("autocomplete") int autocomplete
    );
}
