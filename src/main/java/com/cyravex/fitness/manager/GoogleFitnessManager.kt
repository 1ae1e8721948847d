/*
 * Syncs fitness activity to the backend and schedules the background sync job. sendGoogleFitData
 * uploads at most once per anti-flood interval for each user id. It builds the request with
 * fetchData, posts it through apiManager and records the upload time only on success.
 * startGoogleFitWorker and stopGoogleFitWorker use the same unique work name, so the job can only
 * be cancelled through that name. The companion's fitnessOptions drive the account lookup here and
 * the permission checks in the sibling extension files.
 */
package com.cyravex.fitness.manager

import android.app.Application
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.cyravex.core_common.storage.ConfigStore
import com.cyravex.core_common.storage.PersistenceStore
import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_network.config.RemoteConfiguration
import com.cyravex.core_network.network.ApiManager
import com.cyravex.fitness.network.extensions.postActivities
import com.cyravex.fitness.repositories.ActivityRepository
import com.cyravex.fitness.worker.GoogleFitWorker
import com.cyravex.player.repositories.PlayerRepository
import com.cyravex.player.repositories.TrackerRepository
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import java.util.Date
import java.util.concurrent.TimeUnit

class GoogleFitnessManager(
    internal val application: Application,
    private val apiManager: ApiManager,
    internal val configStore: ConfigStore,
    internal val persistenceStore: PersistenceStore,
    private val trackerRepository: TrackerRepository,
    internal val activityRepository: ActivityRepository,
    internal val remoteConfiguration: RemoteConfiguration,
    internal val playerRepository: PlayerRepository
) {
    /**
     * Returns an error Single when no user id is stored. While the interval has not elapsed, it
     * returns a completed Single without any network call.
     */
    fun sendGoogleFitData(): Single<Unit> {
        // The remote value is in seconds, so 300 becomes 300000 before it is compared with epoch
        // milliseconds.
        val timeInterval =
            remoteConfiguration.antiFloodDataSyncInterval * 1000 // Convert in ms from sec
        val userId = configStore.userId

        if (userId.isNullOrEmpty()) {
            val error =
                Exception("GoogleFitnessManager: userId is null or empty in configStore")
            CrashUtils.reportException(error)
            return Single.error(error)
        }

        val currentTimeMs = Date().time
        // The stored value is written below as Date().time milliseconds. With a stored 1000000 and
        // an interval of 300000, fetching is skipped until the clock passes 1300000.
        val lastActivitiesFetchSeconds =
            persistenceStore.getTimestampActivitiesFetch(userId)
        // Only fetch once the configured anti-flood interval has elapsed
        if (lastActivitiesFetchSeconds + timeInterval < currentTimeMs) {

            // The timestamp is updated only after the post completes, so a failed fetch or post
            // leaves it unchanged and the next call tries again.
            return trackerRepository.isCurrentTracker()
                .flatMap { isCurrentTracker ->
                    fetchData()
                        .flatMap { postActivitiesRequest ->
                            apiManager.postActivities(postActivitiesRequest)
                                .toSingleDefault(Unit)
                        }
                        .doOnSuccess {
                            persistenceStore.setTimestampActivitiesFetch(
                                userId,
                                Date().time
                            )
                        }
                }
        }

        return Single.just(Unit)
    }

    /**
     * Schedules a periodic job every 240 minutes under a fixed unique name.
     */
    fun startGoogleFitWorker() {
        Timber.d("Start GoogleFit Worker")
        val myWorkRequest: PeriodicWorkRequest =
            PeriodicWorkRequestBuilder<GoogleFitWorker>(
                WORKER_TIME_INTERVAL, TimeUnit.MINUTES
            ).build()

        // Policy for work request
        // - REPLACE : update the existing worker instance if outdated
        // - KEEP : keep the existing worker instance
        val workerPolicy = if (configStore.googleFitWorkerVersion < GOOGLE_FIT_WORKER_VERSION) {
            // The version is stored before enqueueing, so only the first call after the worker
            // version rises replaces the job; later calls keep the existing one.
            configStore.googleFitWorkerVersion = GOOGLE_FIT_WORKER_VERSION
            ExistingPeriodicWorkPolicy.REPLACE
        } else {
            ExistingPeriodicWorkPolicy.KEEP
        }

        WorkManager
            .getInstance(application)
            .enqueueUniquePeriodicWork(
                "CyravexActivitySync",
                workerPolicy,
                myWorkRequest
            )
    }

    /**
     * Cancels by the same unique name as startGoogleFitWorker; renaming one without the other
     * would leave the scheduled job running.
     */
    fun stopGoogleFitWorker() {
        Timber.d("Stop GoogleFit Worker")
        WorkManager
            .getInstance(application)
            .cancelUniqueWork("CyravexActivitySync")
    }

    // Static properties
    companion object {
        const val ACTIVITIES_NB_DAY_TO_FETCH = 14
        const val FAKE_ACTIVITIES_NB_DAY_TO_FETCH = 14
        const val ACTIVITIES_NB_DAY_TO_FETCH_REDUCED = 5
        const val ACTIVITIES_NB_SESSION_MAX = 2000

        private const val GOOGLE_FIT_WORKER_VERSION = 16
        private const val WORKER_TIME_INTERVAL: Long = 240

        const val STREAM_NAME_USER_INPUT = "user_input"
        const val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 1234

        /**
         * Grants read-only access to step counts, move minutes and activity segments together with
         * their aggregates. It is used for the fallback account and for permission checks and
         * requests.
         */
        internal val fitnessOptions: FitnessOptions = FitnessOptions.builder()
                // Steps
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                // Move minutes
            .addDataType(DataType.TYPE_MOVE_MINUTES, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.AGGREGATE_MOVE_MINUTES, FitnessOptions.ACCESS_READ)
                // Activity segment
            .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.AGGREGATE_ACTIVITY_SUMMARY, FitnessOptions.ACCESS_READ)
            .build()

        /**
         * Describes the derived estimated step stream published by the Google Play services
         * package, used as a source of step deltas.
         */
        internal val ESTIMATED_STEP_DELTAS: DataSource =
            DataSource.Builder()
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setType(DataSource.TYPE_DERIVED)
                .setStreamName("estimated_steps")
                .setAppPackageName("com.google.android.gms")
                .build()
    }

    /**
     * Prefers the last signed-in account and falls back to one scoped to fitnessOptions, so an
     * account is returned even when no one has signed in.
     */
    internal fun getGoogleAccount(): GoogleSignInAccount = GoogleSignIn.getLastSignedInAccount(application)
        ?: GoogleSignIn.getAccountForExtension(application, fitnessOptions)

    /**
     * Checks only the signed-in account, so it can be false while getGoogleAccount still returns
     * the fallback account.
     */
    internal fun isGoogleAccountAvailable() =
        GoogleSignIn.getLastSignedInAccount(application) != null

    /**
     * Read once, when the manager is constructed.
     */
    internal val cheatingAppList: List<String> = persistenceStore.cheatingAppList
}
