/*
 * Background job that runs the fitness manager's send step and turns its outcome into a
 * WorkManager result. Any error ends the run as a failure. Three specific error codes also cancel
 * the unique work named WORKER_NAME, which stops later runs.
 */
package com.cyravex.fitness.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.cyravex.core_common.network.errors.getCustomBodyError
import com.cyravex.fitness.manager.GoogleFitnessManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

@HiltWorker
class GoogleFitWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val googleFitnessManager: GoogleFitnessManager
) : RxWorker(appContext, workerParams) {
    override fun createWork(): Single<Result> {
        Timber.i("Starting GoogleFit Worker")

        // The emitted value is discarded, since only completion matters.
        return googleFitnessManager.sendGoogleFitData()
            .map { Result.success() }
            .onErrorReturn { err ->
                Timber.e(err, "Failed to fetch/send activities data")
                val customError = err.getCustomBodyError()
                // Only these three codes cancel the sync. Other errors, or errors with no custom
                // body, just fail this run.
                if (customError != null && (
                    customError.code == "ERROR_5103" ||
                        customError.code == "ERROR_5100" ||
                        customError.code == "ERROR_5101"
                    )
                ) {
                    // This only works if the work was enqueued as unique work under WORKER_NAME.
                    WorkManager.getInstance(appContext).cancelUniqueWork(WORKER_NAME)
                }
                // Failure rather than retry, so WorkManager does not reschedule this attempt.
                Result.failure()
            }
    }

    companion object {
        const val WORKER_NAME = "CyravexActivitySync"
    }
}
