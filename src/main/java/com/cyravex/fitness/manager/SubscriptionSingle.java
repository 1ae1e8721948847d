/*
 * Single source that runs one Google Fit recording call for a data type and relays the outcome to
 * the emitter. Both branches build a fitness client from the manager's application context and its
 * Google account. Type 0 issues a call that takes no subscription and hands the type to
 * SubscriptionTypeMatcher; every other type builds a Subscription for the data type and issues a
 * call with it.
 */
package com.cyravex.fitness.manager;

import android.app.Application;

import coil.request.n;

import com.bumptech.glide.load.resource.bitmap.f0;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.internal.c0;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.internal.fitness.w;
import com.google.android.gms.internal.fitness.x;
import com.google.android.gms.tasks.q;
import com.cyravex.app.ui.TaskSuccessListener;

import io.reactivex.rxjava3.core.r;

/**
 * FitnessSubscriptions creates these with type 1, so the subscribe branch is the one it uses.
 */
public final class SubscriptionSingle implements r {
    public final int requestType;
    public final FitnessManager manager;
    public final DataType dataType;

    public SubscriptionSingle(FitnessManager manager, DataType dataType, int requestType) {
        this.requestType = requestType;
        this.manager = manager;
        this.dataType = dataType;
    }

    @Override
    public final void h(io.reactivex.rxjava3.internal.operators.single.a emitter) {
        DataType type = dataType;
        FitnessManager fitnessManager = manager;
        // Any requestType other than 0 takes the subscribe branch.
        switch (requestType) {
            case 0: {
                // getGoogleAccount may return a fallback account rather than a signed-in one, and
                // the client below is built with whichever it returns.
                GoogleSignInAccount account = fitnessManager.getGoogleAccount();
                int apiVersion = com.google.android.gms.fitness.a.a;
                Object api = com.google.android.gms.fitness.d.k;

                Application context = fitnessManager.application;

                com.google.android.gms.fitness.f signInExtension = new com.google.android.gms.fitness.f(context, account);
                // The call is built on the client's h_2 and queued through b.c with 0 before it is
                // turned into a task.
                c0 apiManager = new com.google.android.gms.fitness.d(context, signInExtension).h_2;
                w listCall = new w(apiManager);
                apiManager.b.c(0, listCall);

                // n0 turns the queued call into a task, here with n.x0.
                q task = com.google.firebase.crashlytics.internal.common.g.n0(listCall, n.x0);

                // The matcher takes the emitter first and the type second; the subscribe branch
                // passes them the other way round, which selects a different constructor.
                SubscriptionTypeMatcher listener = new SubscriptionTypeMatcher(emitter, type);
                task.c(com.google.android.gms.tasks.k.a, new TaskSuccessListener(listener, 13));
                // Failures use variant 5, which behaves the same as the variant 4 used in the
                // subscribe branch.
                task.n(new FailureForwarder(emitter, 5));
                return;
            }
            default: {
                GoogleSignInAccount account = fitnessManager.getGoogleAccount();
                int apiVersion = com.google.android.gms.fitness.a.a;
                Object api = com.google.android.gms.fitness.d.k;

                Application context = fitnessManager.application;

                com.google.android.gms.fitness.f signInExtension = new com.google.android.gms.fitness.f(context, account);

                com.google.android.gms.common.api.f client = new com.google.android.gms.fitness.d(context, signInExtension);
                // The builder's data type Z is set, and its source Y is read back without being
                // set here.
                androidx.work.impl.model.k builder = new androidx.work.impl.model.k(21, 0);
                builder.Z = type;
                DataSource source = (DataSource) builder.Y;
                // The condition holds when the builder has no source, or when the source's own
                // type X equals the requested type.
                com.google.android.play.core.appupdate.b.D("Specified data type is incompatible with specified data source", source == null || type.equals(source.X));
                // The -1L, 2 and 0 are passed to the Subscription constructor unchanged, along
                // with the builder's source and type.
                Subscription subscription = new Subscription((DataSource) builder.Y, (DataType) builder.Z, -1L, 2, 0);

                c0 apiManager = client.h_2;
                x subscribeCall = new x(apiManager, subscription);
                apiManager.b.c(0, subscribeCall);

                // n0 wraps the queued call together with a new f0 built from 18.
                q task = com.google.firebase.crashlytics.internal.common.g.n0(subscribeCall, new f0(18));

                // The success listener uses code 12 here and code 13 in the type-0 branch.
                SubscriptionTypeMatcher listener = new SubscriptionTypeMatcher(type, emitter);
                task.c(com.google.android.gms.tasks.k.a, new TaskSuccessListener(listener, 12));
                // Failure variant 4 calls c without checking a() first and passes the exception to
                // g0 when c returns false.
                task.n(new FailureForwarder(emitter, 4));
                return;
            }
        }
    }
}
