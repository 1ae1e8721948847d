package com.cyravex.fitness.repositories

import com.cyravex.core_network.network.ApiManager
import com.cyravex.fitness.models.local.DailyActivity
import com.cyravex.fitness.models.local.HebdoActivityData
import com.cyravex.fitness.models.parser.fromApiModelActivity
import com.cyravex.fitness.network.extensions.listActivities
import com.cyravex.fitness.storage.dao.ActivityDao
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ActivityRepository @Inject constructor(
    private val apiManager: ApiManager,
    private val activityDao: ActivityDao
) {

    /**
     * Get activity for one week
     *
     * @param fromToday delay until now
     */
    fun getWeeklyActivities(fromToday: Int) = listActivities(apiManager = apiManager, fromToday = fromToday, nbDays = 7)
        .map { list -> HebdoActivityData.fromApiModelActivity(list) }

    /**
     * Fetches all weeks in one request, then splits them. For nbWeeks = 3 the list must hold
     * exactly 21 days, or the Single fails.
     */
    fun getMultipleWeeklyActivities(fromToday: Int, nbWeeks: Int): Single<List<HebdoActivityData>> =
        listActivities(apiManager = apiManager, fromToday = fromToday, nbDays = nbWeeks * 7)
            .map { list ->
                if (list.size != nbWeeks * 7) throw Exception("Error while parsing activities list, the number of days is incorrect ${list.size} instead of ${nbWeeks * 7}")
                return@map (0 until nbWeeks).map {
                    // Week `it` covers list positions it*7 to it*7+6; for it = 2 that is positions
                    // 14 to 20.
                    HebdoActivityData.fromApiModelActivity(list.subList(it * 7, it * 7 + 7))
                }.toList()
            }

    /**
     * Fetch user's activity from apiManager and get the local data as a flowable
     * Remote data are inserted as they arrive in the local database so it will be reflected
     * in the flowable automatically.
     * @param fromToday delay until now
     * @param nbWeeks number of weeks
     */
    fun fetchActivity(
        fromToday: Int,
        nbWeeks: Int
    ): Flowable<List<DailyActivity>> {
        // The remote call is started but not awaited. The returned flowable first emits the rows
        // already stored, then emits again once insertAll writes the fetched days.
        this.fetchRemoteActivities(fromToday, nbWeeks)
        return this.getLocalActivitiesByWeeks(fromToday, nbWeeks)
    }

    /**
     * The subscription is not returned, so callers cannot cancel the request. Failures are only
     * logged and leave the local rows unchanged.
     */
    fun fetchRemoteActivities(fromToday: Int, nbWeeks: Int, delay: Long = 0L) {
        // Wait for the delay before requesting the remote activities
        Completable.timer(delay, TimeUnit.MILLISECONDS, Schedulers.io())
            .andThen(listActivities(apiManager = apiManager, fromToday = fromToday, nbDays = nbWeeks * 7))
            .observeOn(Schedulers.io())
            .subscribe(
                {
                    // Runs on the io scheduler so that this synchronous insert stays off the main
                    // thread.
                    activityDao.insertAll(DailyActivity.fromApiModelActivity(it))
                },
                {
                    // If the error carries no message, the logged text falls back to the request
                    // arguments.
                    Timber.e(it.message ?: "Fail to retrieve activity list with fromToday: $fromToday and nbWeeks: $nbWeeks")
                }
            )
    }

    /**
     * Get user's local activity per week if available
     * @param fromToday delay until now
     * @param nbWeeks number of weeks
     */
    fun getLocalActivitiesByWeeks(
        fromToday: Int,
        nbWeeks: Int
    ): Flowable<List<DailyActivity>> = getLocalActivitiesByDays(fromToday, nbWeeks * 7)

    /**
     * Get user's local activity if available
     * @param fromToday delay until now
     * @param nbDays number of days
     */
    fun getLocalActivitiesByDays(
        fromToday: Int,
        nbDays: Int
    ): Flowable<List<DailyActivity>> = activityDao.getActivitiesAsFlowable(fromToday + nbDays)
}
