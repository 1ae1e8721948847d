/*
 * Retrofit interface for one GET request that fetches the partner list for a language and emits it
 * once through an RxJava Single.
 */
package com.cyravex.partner.network.interfaces;

import com.cyravex.partner.models.api.response.ApiModelPartner;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PartnerService {
    @GET("/up/{language}/partners")
    Single<List<ApiModelPartner>> getPartners(@Path("language") String language);
}
