/*
 * Background job built on RxWorker that has the activity repository sync Google Fit data, passing
 * true, and turns that sync into the value createWork returns. The sync result goes through
 * ResultMapper.mode0, which ignores its input.
 */
package com.cyravex.activity.worker;

import android.content.Context;

import androidx.room.rxjava3.b;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import com.google.firebase.components.d;
import com.cyravex.activity.repositories.ActivityRepository;

import io.reactivex.rxjava3.internal.operators.completable.k;
import io.reactivex.rxjava3.internal.operators.single.g;

public final class PostActivityWorker extends RxWorker {
  public final Context context;
  public final ActivityRepository activityRepository;

  public PostActivityWorker(
        final Context appContext,
        final WorkerParameters workerParams,
        final ActivityRepository activityRepository
  ) {
    super(appContext, workerParams);

    this.context = appContext;
    this.activityRepository = activityRepository;
  }

  @Override
  public k createWork() {
    timber.log.a.a.getClass();
    d.y(new Object[0]);
    // Because mode0 discards whatever the sync emits, every successful sync maps to the same
    // value; that single and new b(1, this) are then handed to k.
    return new k(
            new g(this.activityRepository.syncGoogleFitData(true), ResultMapper.mode0, 1),
            new b(1, this), null, 1);
  }
}
