/*
 * Backs an activity screen that shows daily step counts grouped into weeks, loaded in pages of
 * weeks from ActivityRepository. A flat day list, newest day first, is sliced into seven-day
 * HebdoActivityData entries, and today's steps and a weekly average are derived from it. The
 * initial load, refresh and paging share one Disposable, so each new request cancels the previous
 * stream before its results can overwrite the weeks list. The loader shown at construction is
 * hidden once data or an error arrives.
 */
package com.cyravex.activity.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyravex.core_common.utils.add
import com.cyravex.core_ui.viewmodels.ParentViewModel
import com.cyravex.fitness.manager.GoogleFitnessManager
import com.cyravex.fitness.models.local.DailyActivity
import com.cyravex.fitness.models.local.HebdoActivityData
import com.cyravex.fitness.repositories.ActivityRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ActivityViewModel @Inject constructor(
    private val activityRepository: ActivityRepository,
    private val googleFitnessManager: GoogleFitnessManager
) : ParentViewModel() {

    private var activityDisposable: Disposable? = null


    /**
     * Weeks in newest-first order, since offset 0 is today; its size is the count of loaded weeks
     * used for paging.
     */
    private val _hebdoActivityData = MutableLiveData<MutableList<HebdoActivityData>>()
    val hebdoActivityData: LiveData<MutableList<HebdoActivityData>> = _hebdoActivityData


    private val _todaySteps = MutableLiveData<Long>()
    val todaySteps: LiveData<Long> = _todaySteps


    private val _weekAverage = MutableLiveData<Long>()
    val weekAverage: LiveData<Long> = _weekAverage


    private val _swiftToRefreshLoading = MutableLiveData<Boolean>()
    val swiftToRefreshLoading: LiveData<Boolean> = _swiftToRefreshLoading


    /**
     * Paging fetches this many weeks; half of it is the look-ahead threshold in
     * loadMoreUserHebdoData.
     */
    private val NUMBER_WEEKS_PRELOAD = 4
    private val NUMBER_WEEKS_INITIAL = 4

    init {
        // Starts empty so paging sees a non-null list of size zero before the first result.
        _hebdoActivityData.value = mutableListOf()
        showLoader()
    }


    //*** *** ACTIONS *** *** ***


    fun loadInitialWeeksDatas() {
        _swiftToRefreshLoading.postValue(true)

        // The callback runs on success and on error alike, so remote activities are fetched once
        // the send finishes either way.
        googleFitnessManager.sendGoogleFitData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _, u ->
                Timber.w(u, "Error sending google fit data from activity view model")
                activityRepository.fetchRemoteActivities(0, NUMBER_WEEKS_INITIAL, 2000L)
            }

        // Cancels any earlier stream so only one source feeds handleActivityData at a time.
        activityDisposable?.dispose()
        activityDisposable =
            activityRepository.getLocalActivitiesByWeeks(
                0,
                NUMBER_WEEKS_INITIAL
            ) //Suscrabe in background
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleActivityData(it) },
                    {
                        _swiftToRefreshLoading.postValue(false)
                        hideLoader()
                        Timber.e(it, "Fail to load initials activities values")
                    })
    }


    fun refresh() {
        _swiftToRefreshLoading.postValue(true)
        activityDisposable?.dispose()
        activityDisposable = activityRepository.fetchActivity(0, NUMBER_WEEKS_INITIAL) //Suscrabe in background
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleActivityData(it) },
                {
                    _swiftToRefreshLoading.postValue(false)
                    Timber.e("Fail to load initials activities values, " + " error : " + it.message)
                })
    }


    fun loadMoreUserHebdoData(currentItem: Int) {
        val list = _hebdoActivityData.value
        if (list != null) {
            // With 4 weeks loaded and currentItem 3, 4 < 3 + 2 triggers a fetch; at currentItem 1,
            // 4 < 3 does not.
            if (list.size < currentItem + (NUMBER_WEEKS_PRELOAD / 2)) {
                if (activityDisposable != null && !activityDisposable!!.isDisposed) {
                    activityDisposable!!.dispose()
                }
                // The offset is in days, so 4 loaded weeks gives an offset of 28.
                activityDisposable =
                    activityRepository.fetchActivity(
                        list.size * 7,
                        NUMBER_WEEKS_PRELOAD
                    ) //Suscrabe in background
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ handleActivityData(it) },
                            {
                                hideLoader()
                                Timber.e(it, "Fail to extra activities values")
                            })
            }
        }
    }

    private fun handleActivityData(dailyActivitiesList: List<DailyActivity>) {
        if (dailyActivitiesList.isNotEmpty()) {
            val hebdosList = mutableListOf<HebdoActivityData>()
            // Integer division drops a trailing partial week: 30 days make 4 weeks and the last 2
            // days are ignored.
            for (i in 0 until dailyActivitiesList.size / 7) {
                hebdosList.add(
                    HebdoActivityData(
                        dailyActivitiesList.subList(
                            i * 7,
                            (i * 7) + 7
                        ).reversed()
                    )
                ) //Reverce to apperar new day on the right
            }
            // After reversal, the first week's last entry is element 0 of the input, which is
            // today.
            _todaySteps.postValue(hebdosList.first().daily.last().daySteps)
            // Average over the last 7 days before today, counting only days with steps
            var avgCount = 0
            var stepsSum = 0L
            // Needs at least eight days, since index 0 (today) is skipped; a zero-step day adds
            // nothing to the sum and is also left out of the count.
            for (activity in dailyActivitiesList.subList(1, 7 + 1)) {
                stepsSum += activity.daySteps
                if (activity.daySteps > 0L) avgCount++
            }
            // For days of 5000, 0 and 7000 steps plus four zeros, the sum is 12000 over 2 counted
            // days, giving 6000.
            _weekAverage.postValue(if (avgCount != 0) stepsSum / avgCount else 0L)
            _hebdoActivityData.value?.clear()
            (_hebdoActivityData as MutableLiveData<List<HebdoActivityData>>).add(hebdosList)
        } else {
            Timber.e(
                "Error while parsing activities list, " +
                        "the number of days is incorrect ${dailyActivitiesList.size} instead of 14"
            )
        }
        // Loading flags are reset whether or not the list held any days.
        _swiftToRefreshLoading.postValue(false)
        hideLoader()
    }


    override fun onCleared() {
        super.onCleared()
        // Stops any running load so no result reaches the LiveData after the ViewModel is cleared.
        activityDisposable?.dispose()
    }
}
