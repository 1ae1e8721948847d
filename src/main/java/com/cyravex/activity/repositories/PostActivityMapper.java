/*
 * Decides what to do with a built ApiModelActivityPost. An empty post is accepted or rejected
 * according to allowEmpty, and a non-empty one goes to postActivity, with apiManager passed
 * through l4.D.
 */
package com.cyravex.activity.repositories;

import com.google.android.gms.internal.measurement.l4;
import com.cyravex.activity.models.api.request.ApiModelActivityPost;
import com.cyravex.core_network.network.NetworkManager;

import io.reactivex.rxjava3.internal.operators.completable.k;

import kotlin.jvm.internal.Intrinsics;
import kotlin.x;

public final class PostActivityMapper implements io.reactivex.rxjava3.functions.Function {
    public final boolean allowEmpty;
    public final ActivityRepository repository;

    public PostActivityMapper(boolean allowEmpty, ActivityRepository activityRepository) {
        this.allowEmpty = allowEmpty;
        this.repository = activityRepository;
    }

    @Override
    public final Object apply(Object obj) {
        io.reactivex.rxjava3.core.o result;
        ApiModelActivityPost it = (ApiModelActivityPost) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Empty means both lists are empty, so one daily or one activity is enough to post.
        // allowEmpty true gives o.c(x.a), and false gives o.b with a "Nothing to post" exception.
        if (it.getDailies().isEmpty() && it.getActivities().isEmpty()) {
            result = this.allowEmpty ? io.reactivex.rxjava3.core.o.c(x.a) : io.reactivex.rxjava3.core.o.b(new Exception("Nothing to post"));
        } else {
            NetworkManager networkManager = this.repository.apiManager;
            Intrinsics.checkNotNullParameter(networkManager, "<this>");
            // The request is built from the repository's apiManager at call time, then wrapped in
            // k together with x.a.
            io.reactivex.rxjava3.internal.operators.completable.e request = l4.D(networkManager).postActivity(it).c(io.reactivex.rxjava3.android.schedulers.c.a()).g(io.reactivex.rxjava3.schedulers.e.c);
            result = new k(request, null, x.a, 0);
        }
        return result;
    }
}
