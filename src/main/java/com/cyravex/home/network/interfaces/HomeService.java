/*
 * Declares the two Retrofit GET endpoints the home screen reads, each returning an RxJava Single:
 * one home model, and the list of shortcuts.
 */
package com.cyravex.home.network.interfaces;

import com.cyravex.home.models.api.response.ApiModelHome;
import com.cyravex.home.models.api.response.ApiModelShortcut;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.GET;

public interface HomeService {

    @GET("/api/2.0/home")
    Single<ApiModelHome> getHome();

    @GET("/api/2.0/shortcuts")
    Single<List<ApiModelShortcut>> getShortcuts();
}
