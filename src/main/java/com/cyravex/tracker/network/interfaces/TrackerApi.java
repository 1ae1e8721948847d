/*
 * Declares Retrofit calls for the activity tracker under /api/2.0/tracker: reading the current
 * tracker, listing provider models, pairing and deleting. Each returns an RxJava Single or
 * Completable, so no request is sent until it is subscribed.
 */
package com.cyravex.tracker.network.interfaces;

import com.cyravex.tracker.models.api.request.ApiModelCreateActivityTracker;
import com.cyravex.tracker.models.api.request.ApiModelDeleteActivityTracker;
import com.cyravex.tracker.models.api.response.ApiModelTracker;
import com.cyravex.tracker.models.api.response.ApiModelTrackerProvider;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;

public interface TrackerApi {
    @HTTP(hasBody = true, method = "DELETE", path = "/api/2.0/tracker")
    Completable deleteTracker(@Body ApiModelDeleteActivityTracker request);

    @GET("/api/2.0/tracker/activity")
    Single<ApiModelTracker> fetchTracker();

    @GET("/api/2.0/tracker/models/activity")
    Single<List<ApiModelTrackerProvider>> fetchProviderModels();

    @POST("/api/2.0/tracker/android-fit/pairing")
    Single<ApiModelTracker> pairTracker(@Body ApiModelCreateActivityTracker request);
}
