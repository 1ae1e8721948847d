/*
 * Wraps the Google Fit Recording API's task callbacks in RxJava Singles so that one fixed list of
 * data types can be subscribed, unsubscribed or checked as a group. Each private helper gets a
 * recording client for the manager's application and account, then turns the task's success into
 * onSuccess and its failure into onError. The public functions zip one helper Single per type and
 * run on the io scheduler.
 */
package com.cyravex.fitness.manager

import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * Every public function in this file works from this list, so adding a type here changes what all
 * of them act on.
 */
private val dateTypeToSubscribe = listOf(
    DataType.TYPE_STEP_COUNT_CUMULATIVE,
    DataType.TYPE_MOVE_MINUTES,
    DataType.TYPE_ACTIVITY_SEGMENT
)

/**
 * Subscribe needed data type
 */
fun GoogleFitnessManager.subscribeActivity(): Single<Unit> =
    Single.zip(dateTypeToSubscribe.map { subscribe(it) }) {}
        .subscribeOn(Schedulers.io())

/**
 * Zip emits Unit only after every type succeeds, and it signals the first error from any one of
 * them.
 */
fun GoogleFitnessManager.unSubscribeActivity(): Single<Unit> =
    Single.zip(dateTypeToSubscribe.map { unSubscribe(it) }) {}
        .subscribeOn(Schedulers.io())

/**
 * Check if needed data type is subscribed
 */
fun GoogleFitnessManager.isSubscribedActivity(): Single<Boolean> =
    Single.zip(dateTypeToSubscribe.map { isSubscribed(it) }) { os -> os.all { bo -> bo == true } }
        .subscribeOn(Schedulers.io())

private fun GoogleFitnessManager.subscribe(dataType: DataType): Single<Unit> =
    Single.create<Unit> { emitter ->
        Fitness.getRecordingClient(application, getGoogleAccount())
            .subscribe(dataType)
            .addOnSuccessListener {
                Timber.i("Successfully subscribed to $dataType")
                emitter.onSuccess(Unit)
            }
            .addOnFailureListener {
                Timber.e("There was a problem subscribing.", it)
                emitter.onError(it)
            }
    }

private fun GoogleFitnessManager.unSubscribe(dataType: DataType): Single<Unit> =
    Single.create<Unit> { emitter ->
        Fitness.getRecordingClient(application, getGoogleAccount())
            .unsubscribe(dataType)
            .addOnSuccessListener {
                Timber.i("Successfully unsubscribed to $dataType")
                emitter.onSuccess(Unit)
            }
            .addOnFailureListener {
                Timber.e("There was a problem unsubscribing.", it)
                emitter.onError(it)
            }
    }

/**
 * Each call fetches the full subscription list, so checking the three types makes three separate
 * list requests.
 */
private fun GoogleFitnessManager.isSubscribed(dataType: DataType): Single<Boolean> =
    Single.create<Boolean> { emitter ->
        Fitness.getRecordingClient(application, getGoogleAccount())
            .listSubscriptions()
            .addOnSuccessListener { subscriptions ->
                Timber.i("Successfully retrieve list of subscriptions")
                emitter.onSuccess(subscriptions.any { it.dataType == dataType })
            }
            .addOnFailureListener {
                Timber.e("There was a problem while getting subscriptions list.", it)
                emitter.onError(it)
            }
    }

/**
 * Example: if step count and move minutes are subscribed but activity segment is not, the check
 * yields false, and all three types are subscribed again.
 */
fun GoogleFitnessManager.subscribeIfNeeded(): Single<Unit> =
    isSubscribedActivity()
        .flatMap { if (it) Single.just(Unit) else subscribeActivity() }
