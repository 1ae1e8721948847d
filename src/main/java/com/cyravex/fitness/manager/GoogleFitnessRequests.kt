package com.cyravex.fitness.manager

import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_common.utils.DateUtils
import com.cyravex.core_common.utils.iso8601Formatted
import com.cyravex.core_common.utils.startOfDay
import com.cyravex.fitness.models.api.request.ApiModelActivityPost
import com.cyravex.fitness.models.api.request.ApiModelActivityPost.Activity
import com.cyravex.fitness.models.api.request.ApiModelActivityPost.Daily
import com.cyravex.fitness.models.local.DailyActivity
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.min
import timber.log.Timber

fun GoogleFitnessManager.fetchData(): Single<ApiModelActivityPost> {
    val endTimestamp: Long
    val startTimestampDailies: Long
    val startTimestampForActivities: Long
    val startTimestampFakeActivity: Long
    val endTimestampDailies: Long

    val calFetchMilliSecondsDate: Calendar = Calendar.getInstance()
    val date = Date()
    // True for beta users. This changes both the start and the end of the activity session window.
    val currentLoggedUser = playerRepository.isBetaUser()
    // Decides whether daily steps come from the Google Fit aggregate or from the raw step count.
    val googleFitnessAppInstalled = googleFitIsInstalled()

    // this value ensure that in case of a new user we get all the data
    // calc timestampActivitiesFetch
    val timestampActivitiesFetch: Long =
        persistenceStore.getTimestampActivitiesFetch(playerRepository.getLocalPlayer().id)

    // Set end time first
    calFetchMilliSecondsDate.time = date

    // set date dayEndDate should be considered to be today
    endTimestamp = calFetchMilliSecondsDate.timeInMillis

    // calculate the days of the time interval to fetch activities/ blocks by defined by the Start Date and the End Date
    val initialNumberDaysToFetch =
        remoteConfiguration.initialDailiesNumberDaysToFetch - 1
    // Subtract one because today counts as a day: going back N-1 days and then moving to the start
    // of that day covers N calendar days. For example, a setting of 7 goes back 6 days and fetches
    // today plus the 6 days before it.
    val maximumNumberDaysToFetch =
        remoteConfiguration.maximumDailiesNumberDaysToFetch - 1
    // Same minus one, so the overlap counts today as one of the overlapping days.
    val overlappingNumberDays =
        remoteConfiguration.dailiesOverlappingNumberDays - 1

    // A stored timestamp of 0 means no fetch has been recorded for this player.
    if (timestampActivitiesFetch != 0L) {
        // if there exists already a fetch, we calculate :
        // nbDaysBetweenLastFetchDateAndEndDate = number days between now (end date) and the date of the last succesful fetch day
        val nbDaysBetweenLastFetchDateAndEndDate = TimeUnit.MILLISECONDS.toDays(
            endTimestamp - timestampActivitiesFetch
        ).toInt()
            // in case ot timezone bug and date of last fetch is for some reason in the futur
            // and to prevent negative setting of number of days to fetch
            .takeIf { it >= 0 } ?: 0
        Timber.d("GoogleFit Worker: nbDaysBetweenLastFetchDateAndEndDate: $nbDaysBetweenLastFetchDateAndEndDate ")
        // We need an overlap to be sure that the user has not added changes in his dailies (through another app)
        // with the max of the numberDaysNeeded
        // If there exists a fetch date: time to fetch is set to
        // (nbDaysBetweenLastFetchDateAndEndDate  + numberDaysToOverlapForSynchro) with a maximum of maximumNumberDaysToFetch
        calFetchMilliSecondsDate.add(
            Calendar.DAY_OF_WEEK,
            min(
                nbDaysBetweenLastFetchDateAndEndDate + overlappingNumberDays,
                maximumNumberDaysToFetch
            ) * -1
        )
    } else {
        // For initial Synchro we define a smaller interval than the size of the records defined for the DB.
        // We should only fetch initialNumberDaysToFetch, to have a smaller request initially
        calFetchMilliSecondsDate.add(Calendar.DAY_OF_WEEK, -(initialNumberDaysToFetch))
    }

    // Align the start to midnight so that the one-day buckets line up with calendar days. For
    // example, with the last fetch 3 days ago, an overlap setting of 3 and a maximum setting of
    // 30, this goes back min(3 + 2, 29) = 5 days.
    calFetchMilliSecondsDate.startOfDay()

    // Set start time for the daily query
    startTimestampDailies = calFetchMilliSecondsDate.timeInMillis

    // Fake activities :
    // used to detect manual entries and steps from cheating apps,
    // fetched from the last 14 days but not before the start of the dailies
    calFetchMilliSecondsDate.time = date
    // Adding to DAY_OF_WEEK shifts whole days across week and month borders, the same as
    // DAY_OF_MONTH.
    calFetchMilliSecondsDate.add(Calendar.DAY_OF_WEEK, -1 * 14)
    calFetchMilliSecondsDate.startOfDay()
    // The fake window never starts before the dailies start. Fake buckets are only matched against
    // daily buckets, so anything earlier would never be used.
    startTimestampFakeActivity =
        maxOf(calFetchMilliSecondsDate.timeInMillis, startTimestampDailies)
    Timber.d("GoogleFit Worker: startTimeDailies: ${Date(startTimestampDailies).iso8601Formatted()}, endTimeDailies: ${Date(endTimestamp).iso8601Formatted()}, lastFetchDate: ${Date(timestampActivitiesFetch).iso8601Formatted()}, startTimeFakeActivities: ${Date(startTimestampFakeActivity).iso8601Formatted()}")

    // This is a real Activity
    // We should get all the data from last real data fetch
    // Otherwise we get from the last 14 days,
    // no more than  14 days

    calFetchMilliSecondsDate.time = date
    if (timestampActivitiesFetch != 0L) {
        calFetchMilliSecondsDate.add(Calendar.DAY_OF_WEEK, -1 * 14)
        calFetchMilliSecondsDate.startOfDay()

        val timestampForRealActivies = Calendar.getInstance()

        // make sure we do not take more than last 14 days
        timestampForRealActivies.time = Date(timestampActivitiesFetch)
        // Beta users go back a whole day before the last fetch. Other users go back only 5
        // minutes, which, after the start-of-day step, lands on the start of the last fetch day
        // unless that fetch happened within 5 minutes after midnight.
        if (currentLoggedUser) {
            timestampForRealActivies.add(Calendar.DAY_OF_WEEK, -1 * 1)
        } else {
            timestampForRealActivies.add(Calendar.MINUTE, -1 * 5)
        }
        timestampForRealActivies.startOfDay()

        // The start is only moved later than 14 days ago, never earlier, so the activity window is
        // capped at 14 days.
        if (timestampForRealActivies.after(calFetchMilliSecondsDate)) {
            calFetchMilliSecondsDate.timeInMillis = timestampForRealActivies.timeInMillis
        }
    } else {
        // there are no fetch so far, we get the last 5 days
        calFetchMilliSecondsDate.add(Calendar.DAY_OF_WEEK, -5)
        calFetchMilliSecondsDate.startOfDay()
    }
    startTimestampForActivities = calFetchMilliSecondsDate.timeInMillis
    // end of the activity sessions range for beta users: start of yesterday instead of now
    calFetchMilliSecondsDate.time = date
    calFetchMilliSecondsDate.add(Calendar.DAY_OF_WEEK, -1)
    calFetchMilliSecondsDate.startOfDay()
    // For beta users this is the end of the activity session window: the start of yesterday
    // instead of now.
    endTimestampDailies = calFetchMilliSecondsDate.timeInMillis

    // get history client for fit activities requests
    val historyClient = Fitness.getHistoryClient(
        application,
        getGoogleAccount()
    )

    val dailyDataCapture = dailyDataRequestSingle(startTimestampDailies, endTimestamp, historyClient, overlappingNumberDays)
    val dailyBrutDataCapture = dailyBrutDataRequestSingle(startTimestampDailies, endTimestamp, historyClient, overlappingNumberDays)
    val fakeActivityDataCapture =
        fakeActivityDataRequestSingle(startTimestampFakeActivity, endTimestamp, historyClient)
    // When a beta user's window is empty, Unit stands in so the zip still gets five sources. The
    // cast below turns it into null and the session parsing is skipped.
    val activitySessionsRequestSource: Single<*> = (if (currentLoggedUser) {
        if (startTimestampForActivities < endTimestampDailies) {
            activitySessionsRequestSingle(startTimestampForActivities, endTimestampDailies, historyClient)
        } else {
            Single.just(Unit)
        }
    } else {
        activitySessionsRequestSingle(startTimestampForActivities, endTimestamp, historyClient)
    })

    val localActivitiesSource = if (remoteConfiguration.shouldLimitDailiesAlreadySent) {
        // Add one to count today. For example, a start 6 days before today's midnight with now at
        // midday gives toDays = 6, which becomes 7.
        val nbDaysBetweenStartDateAndEndDate = TimeUnit.MILLISECONDS.toDays(
            endTimestamp - startTimestampDailies
        ) + 1
        Timber.d("GoogleFit Worker: nbDaysBetweenStartDateAndEndDate for getLocalActivitiesByDays: $nbDaysBetweenStartDateAndEndDate ")
        val nbDaysToCheck = remoteConfiguration.dailiesOverlappingNumberDays
        // The computed span is used only when it lies between the overlap setting and the maximum
        // setting. Otherwise the overlap setting is used.
        val nbDaysToFetch =
            (if (nbDaysBetweenStartDateAndEndDate <= remoteConfiguration.maximumDailiesNumberDaysToFetch &&
                nbDaysToCheck <= nbDaysBetweenStartDateAndEndDate) {
                nbDaysBetweenStartDateAndEndDate
            } else {
                null
            }) ?: remoteConfiguration.dailiesOverlappingNumberDays
        Timber.d("GoogleFit Worker: nbDaysToCheck for getLocalActivitiesByDays: $nbDaysToFetch ")
        // If the local source completes without emitting, an empty list is used, so no day is
        // treated as already sent.
        activityRepository.getLocalActivitiesByDays(0, nbDaysToFetch.toInt()).first(emptyList())
    } else {
        Single.just(emptyList<DailyActivity>())
    }

    // After retrieving daily and activity data if any, parse it into the API model
    return Single.zip(
        dailyDataCapture,
        dailyBrutDataCapture,
        fakeActivityDataCapture,
        activitySessionsRequestSource,
        localActivitiesSource
    ) { dailyDataResponse,
        brutDailyDataResponse,
        fakeActivityDataResponse,
        activitySessionDataResponse,
        localActivities ->

        val activitySessionDataResponse = activitySessionDataResponse as? DataReadResponse

        // Check error statuses of requests
        if (!dailyDataResponse.status.isSuccess ||
            !brutDailyDataResponse.status.isSuccess
        ) {
            // Any failure of either daily request fails the whole zip, even if activity sessions
            // were read.
            throw Throwable("It seems that at least one request to GoogleFit failed")
        }

        // if some of the data is not empty, we can continue parsing
        if (dailyDataResponse.buckets.isEmpty() && brutDailyDataResponse.buckets.isEmpty()) {
            // This only fails when the daily, raw and session responses are all empty. Fake
            // activity buckets alone never count as data.
            if (activitySessionDataResponse?.buckets.isNullOrEmpty()) {
                throw Throwable("No data found in all requests")
            }
        }
        lateinit var internalFakeActivityDataResponse: List<Bucket>

        // Daily and raw daily responses must cover the same days
        if (dailyDataResponse.buckets.count() != brutDailyDataResponse.buckets.count()) {
            // Raw buckets are read by the same index as the daily buckets below, so the two lists
            // must have the same length. Each request has its own timeout, so if only one of them
            // falls back to its shorter retry window, the counts differ and the whole fetch fails
            // here.
            throw Throwable("All Daily buckets do not have the same size")
        }

        internalFakeActivityDataResponse = fakeActivityDataResponse.buckets

        val activitiesList = mutableListOf<Activity>()
        val dailiesList = mutableListOf<Daily>()

        // STEP : Parse daily activity data
        for ((index, dailyBucket) in dailyDataResponse.buckets.withIndex()) {
            // if one of the two datasets is not empty, then we can continue the parsing
            if (!dailyBucket.dataSets.isEmpty() || !brutDailyDataResponse.buckets[index].dataSets.isEmpty()
                ) {
                // the end of day is awkward. Sometimes the daily bucket will have a day behind
                // So the trick is to look at the hour of the reference for the day.
                // If it is noon or later, we use the next day. If it is before it is that day
                val bucketDayCal = Calendar.getInstance()
                // A daily bucket can start late on the previous day, depending on the timezone.
                // Starting at noon or later shifts it to the next day, so a 23:00 start counts as
                // the following day and a 00:00 start counts as the same day.
                bucketDayCal.timeInMillis = dailyBucket.getStartTime(TimeUnit.MILLISECONDS)
                if (bucketDayCal.get(Calendar.HOUR_OF_DAY) >= 12) {
                    bucketDayCal.add(Calendar.DAY_OF_WEEK, 1)
                }

                // This date string is what the dateKey of local activities is compared against.
                val daily =
                    Daily(DateUtils.convertTimeStampToSimpleFormat(bucketDayCal.timeInMillis))

                // we need to check if the stepCountField of the dataset is not null
                dailyBucket.getDataSet(DataType.TYPE_STEP_COUNT_DELTA)?.let { dataSet ->
                    daily.googleFitSteps = getValueFromDataSet(
                        dataSet,
                        Field.FIELD_STEPS
                    )
                }
                // Move minutes are held in seconds from here on, so cheat segment durations, which
                // are measured in seconds, can be subtracted directly. For example, 45 minutes
                // becomes 2700 s, minus a 600 s cheat segment gives 2100 s, which becomes 35
                // minutes.
                var moveMinutes = dailyBucket.getDataSet(DataType.AGGREGATE_MOVE_MINUTES)
                    ?.let {
                        getValueFromDataSet(it, Field.FIELD_DURATION) * 60L
                    } ?: 0L

                brutDailyDataResponse.buckets[index].getDataSet(DataType.TYPE_STEP_COUNT_DELTA)?.let { brutDataSet ->
                    daily.rawSteps = getValueFromDataSet(
                        brutDataSet,
                        Field.FIELD_STEPS
                    )
                }
                // The Google Fit aggregate is used when the app is installed, and the raw step
                // count otherwise.
                val dailySteps =
                    if (googleFitnessAppInstalled) daily.googleFitSteps else daily.rawSteps
                daily.steps = dailySteps

                var previousIndex = 0

                // manual entries and steps from cheating apps recorded that day
                for (dataseBucket in internalFakeActivityDataResponse) {
                    // Fake buckets are consumed in order, one day at a time. The first bucket that
                    // is not on this day stops the scan, and every bucket before it was counted
                    // for this day. If every remaining bucket is on this day, the list is left
                    // untouched.
                    if (!DateUtils.isSameDay(
                            bucketDayCal.timeInMillis,
                            dataseBucket.getStartTime(TimeUnit.MILLISECONDS)
                        )
                    ) {
                        // Drop the buckets already counted so that the next daily bucket starts
                        // its scan at the first bucket of a later day.
                        internalFakeActivityDataResponse = internalFakeActivityDataResponse.subList(
                            previousIndex,
                            internalFakeActivityDataResponse.size
                        )
                        break
                    }
                    previousIndex++
                    dataseBucket.getDataSet(DataType.TYPE_STEP_COUNT_DELTA)?.let { dataSet ->
                        if (dataSet.dataPoints.isNotEmpty() &&
                            dataSet.dataPoints.first().originalDataSource.streamName == "user_input") {
                            if (dataSet.dataPoints.first().originalDataSource.appPackageName == "com.google.android.apps.fitness") {
                                daily.manualSteps = daily.manualSteps + getValueFromDataSet(
                                    dataSet,
                                    Field.FIELD_STEPS
                                )
                                // Duration is in seconds and is divided with integer division, so
                                // a 90 s entry counts as 1 minute.
                                daily.manualMoveMinutes = daily.manualMoveMinutes + ((dataseBucket.getEndTime(
                                    TimeUnit.SECONDS
                                ) - dataseBucket.getStartTime(TimeUnit.SECONDS)) / 60).toInt()
                            }
                        }
                        // Package names are matched by substring, so any package containing a
                        // listed entry is treated as a cheating app.
                        if (dataSet.dataPoints.isNotEmpty() &&
                            cheatingAppList.any {
                                dataSet.dataPoints.first()
                                    .originalDataSource.appPackageName?.contains(it) == true
                            }
                        ) {
                            val stepsToRemove = getValueFromDataSet(dataSet, Field.FIELD_STEPS)
                            daily.steps -= stepsToRemove
                            // Steps never go below zero, even when the cheat steps exceed the day
                            // total.
                            if (daily.steps < 0) daily.steps = 0
                            // cheatSteps stays null until the first cheat segment, so null means
                            // no cheating was seen that day, while 0 means a cheat segment had no
                            // steps.
                            if (daily.cheatSteps == null) {
                                daily.cheatSteps = stepsToRemove
                            } else {
                                daily.cheatSteps = (daily.cheatSteps ?: 0) + stepsToRemove
                            }
                            // The segment duration is subtracted in seconds. Several cheat
                            // segments can push the total below zero, which is clamped when it is
                            // converted back to minutes.
                            moveMinutes -= (dataseBucket.getEndTime(TimeUnit.SECONDS) - dataseBucket.getStartTime(
                                TimeUnit.SECONDS
                            ))
                        }
                    }
                }

                // A day is treated as already sent only if a local record has the same date key
                // and exactly the same step count. Any change in steps sends it again.
                val lastLocalDaySteps = if (remoteConfiguration.shouldLimitDailiesAlreadySent) {
                    localActivities.find { it.dateKey == daily.date && it.daySteps == daily.steps.toLong() }
                } else {
                    null
                }

                // This is necessary because the daily query always return a response (whether or not data is null)
                // So we erase the daily reference that has steps equals to 0, and the days already sent with the same steps
                if ((daily.steps == 0 && daily.rawSteps == 0 && moveMinutes == 0L && daily.manualSteps == 0 && daily.manualMoveMinutes == 0) ||
                    lastLocalDaySteps != null
                    ) {
                    // Days where every counter is zero are dropped, because the daily query
                    // returns a bucket for every day. Days already sent unchanged are dropped as
                    // well.
                    continue
                }

                // Convert seconds back to whole minutes with integer division. A negative total
                // after the cheat deductions becomes 0.
                daily.moveMinutes = if (moveMinutes > 0) (moveMinutes / 60).toInt() else 0
                dailiesList.add(daily)
            }
        }

        // STEP: Parse activity data
        activitySessionDataResponse?.let { activitySessionDataResponse ->

            var activitySessionDataResponseLocal = activitySessionDataResponse.buckets

            // Only the last 2000 buckets, in response order, are parsed.
            activitySessionDataResponseLocal = activitySessionDataResponseLocal.takeLast(2000)

            for (bucket in activitySessionDataResponseLocal) {
                if (!bucket.dataSets.isEmpty())
                // if it is not empty we can continue the parsing
                {
                    // Setup Activity start and end time
                    val activityStartTime = Date(bucket.getStartTime(TimeUnit.MILLISECONDS))
                    val activityEndTime = Date(bucket.getEndTime(TimeUnit.MILLISECONDS))

                    val activity = Activity(
                        activityStartTime.iso8601Formatted(),
                        activityEndTime.iso8601Formatted()
                    )
                    activity.type = bucket.activity

                    // We should only have to check the value of the step count
                    bucket.getDataSet(DataType.TYPE_STEP_COUNT_DELTA)?.let { dataSet ->
                        activity.steps = getValueFromDataSet(
                            dataSet,
                            Field.FIELD_STEPS
                        )

                        // An activity is kept only if its step data set has at least one point.
                        // Its uid is the deviceUUID plus the bucket start in milliseconds, so two
                        // buckets on one device starting at the same millisecond share a uid.
                        if (dataSet.dataPoints.isNotEmpty()) {
                            // store source
                            activity.source =
                                dataSet.dataPoints.first().originalDataSource.streamIdentifier

                            // generate an unique id for this activity
                            activity.uid = "${configStore.deviceUUID}-${bucket.getStartTime(TimeUnit.MILLISECONDS)}"

                            activitiesList.add(activity)
                        }
                    }
                }
            }
        }

        // Both lists can be empty even when every request succeeded, because zero days and
        // already-sent days are dropped. That case is still reported as an error.
        if (activitiesList.isEmpty() && dailiesList.isEmpty()) {
            throw Throwable("Parsing Ok but No data found")
        }
        Timber.d("Fetching data from Google Fit successfully")
        ApiModelActivityPost(dailiesList, activitiesList)
    }
        .subscribeOn(
            Schedulers.io()
        )
        .observeOn(
            Schedulers.io()
        )
}

private fun buildDailyDataReadRequest(startTime: Long, endTime: Long): DataReadRequest {
    return DataReadRequest.Builder()
        .aggregate(GoogleFitnessManager.ESTIMATED_STEP_DELTAS)
        .aggregate(DataType.AGGREGATE_STEP_COUNT_DELTA)
        .aggregate(DataType.TYPE_MOVE_MINUTES)
        .aggregate(DataType.AGGREGATE_MOVE_MINUTES)
        .bucketByTime(1, TimeUnit.DAYS)
        .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
        .build()
}

/**
 * The daily aggregate read has a 30 s timeout. On timeout it reports the event and retries once
 * with a window no longer than defaultOverlapping days. An error from the retry fails the Single.
 */
private fun GoogleFitnessManager.dailyDataRequestSingle(
    startTimestampDailies: Long,
    endTimestamp: Long,
    historyClient: HistoryClient,
    defaultOverlapping: Int
): Single<DataReadResponse> {
    return Single.create<DataReadResponse> { emitter ->
        // Results is the request we send through the client
        historyClient.readData(
            buildDailyDataReadRequest(startTimestampDailies, endTimestamp)
        )
            .addOnSuccessListener { response -> emitter.onSuccess(response) }
            .addOnFailureListener { e ->
                Timber.e(e, "Fail to fetch activity dailies")
                // Once the Single is disposed, a late failure is dropped instead of being emitted.
                if (!emitter.isDisposed) emitter.tryOnError(e)
            }

    }.timeout(30, TimeUnit.SECONDS, Schedulers.io()) { observer ->
        CrashUtils.reportException(Exception("Timeout on getting dailyDataRequestSingle with startTimestamp: $startTimestampDailies and endTimestamp: $endTimestamp"))
        // The retry starts at midnight defaultOverlapping days before the end, or at the original
        // start if that is later.
        val newStartTimestampDate: Long =
            calcRetryStartDateOnTimeout(startTimestampDailies, endTimestamp, defaultOverlapping)
        // Results is the request we send through the client
        historyClient.readData(
            buildDailyDataReadRequest(newStartTimestampDate, endTimestamp)
        )
            .addOnSuccessListener { response -> observer.onSuccess(response) }
            .addOnFailureListener { e ->
                Timber.e(e, "Fail to fetch dailyDataRequestSingle activity dailies after timeout")
                // The retry has no fallback of its own, so its failure ends the Single.
                observer.onError(e)
            }
    }
}

/**
 * Same one-day buckets and range as the daily request, but over the raw step count type only.
 */
private fun buildDailyBrutDataReadRequest(startTime: Long, endTime: Long): DataReadRequest {
    return DataReadRequest.Builder()
        .aggregate(DataType.TYPE_STEP_COUNT_DELTA)
        .aggregate(DataType.AGGREGATE_STEP_COUNT_DELTA)
        .bucketByTime(1, TimeUnit.DAYS)
        .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
        .build()
}

private fun GoogleFitnessManager.dailyBrutDataRequestSingle(
    startTimestampDailies: Long,
    endTimestamp: Long,
    historyClient: HistoryClient,
    defaultOverlapping: Int
): Single<DataReadResponse> {
    return Single.create<DataReadResponse> { emitter ->
        // Results is the request we send through the client
        historyClient.readData(
            buildDailyBrutDataReadRequest(startTimestampDailies, endTimestamp)
        )
            .addOnSuccessListener { response -> emitter.onSuccess(response) }
            .addOnFailureListener { e ->
                Timber.e(e, "Fail to fetch activity dailies")
                if (!emitter.isDisposed) emitter.tryOnError(e)
            }

    }.timeout(30, TimeUnit.SECONDS, Schedulers.io()) { observer ->
        CrashUtils.reportException(Exception("Timeout on getting dailyBrutDataRequestSingle with startTimestamp: $startTimestampDailies and endTimestamp: $endTimestamp"))
        val newStartTimestampDate: Long =
            calcRetryStartDateOnTimeout(startTimestampDailies, endTimestamp, defaultOverlapping)
        // Results is the request we send through the client
        historyClient.readData(
            buildDailyBrutDataReadRequest(newStartTimestampDate, endTimestamp)
        )
            .addOnSuccessListener { response -> observer.onSuccess(response) }
            .addOnFailureListener { e ->
                Timber.e(e, "Fail to fetch dailyBrutDataRequestSingle activity dailies after timeout")
                observer.onError(e)
            }
    }
}

/**
 * Session buckets with no timeout or retry. Failures are emitted unless the Single is disposed.
 */
private fun GoogleFitnessManager.manuallyAddedDataRequestSingle(
    startTimestamp: Long,
    endTimestamp: Long,
    historyClient: HistoryClient
): Single<DataReadResponse> {
    return Single.create<DataReadResponse> { emitter ->
        // Results is the request we send through the client
        val request = DataReadRequest.Builder()
            .aggregate(GoogleFitnessManager.ESTIMATED_STEP_DELTAS)
            .aggregate(DataType.AGGREGATE_STEP_COUNT_DELTA)
            .aggregate(DataType.TYPE_MOVE_MINUTES)
            .aggregate(DataType.AGGREGATE_MOVE_MINUTES)
            .bucketBySession(1, TimeUnit.SECONDS)
            .setTimeRange(startTimestamp, endTimestamp, TimeUnit.MILLISECONDS)
            .build()

        historyClient.readData(request)
            .addOnSuccessListener { response -> emitter.onSuccess(response) }
            .addOnFailureListener { e ->
                Timber.e(e, "Fail to fetch activity dailies")
                if (!emitter.isDisposed) emitter.tryOnError(e)
            }
    }
}

/**
 * One bucket per activity segment, so each manual or cheating entry can be judged by its own
 * source and duration.
 */
private fun buildFakeActivityDataReadRequest(startTime: Long, endTime: Long): DataReadRequest {
    return DataReadRequest.Builder()
        .aggregate(GoogleFitnessManager.ESTIMATED_STEP_DELTAS)
        .aggregate(DataType.AGGREGATE_STEP_COUNT_DELTA)
        .aggregate(DataType.TYPE_MOVE_MINUTES)
        .aggregate(DataType.AGGREGATE_MOVE_MINUTES)
        .bucketByActivitySegment(1, TimeUnit.SECONDS)
        .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
        .build()
}

private fun GoogleFitnessManager.fakeActivityDataRequestSingle(
    startTimestamp: Long,
    endTimestamp: Long,
    historyClient: HistoryClient
): Single<DataReadResponse> {
    return Single.create<DataReadResponse> { emitter ->
            // Results is the request we send through the client
            historyClient.readData(
                buildFakeActivityDataReadRequest(startTimestamp, endTimestamp)
            )
                .addOnSuccessListener { response -> emitter.onSuccess(response) }
                .addOnFailureListener { e ->
                    Timber.e(e, "Fail to fetch activity dailies")
                    if (!emitter.isDisposed) emitter.tryOnError(e)
                }

        }.timeout(30, TimeUnit.SECONDS, Schedulers.io()) { observer ->
            CrashUtils.reportException(Exception("Timeout on getting fake activities for cheating with startTimestamp: $startTimestamp and endTimestamp: $endTimestamp"))
            // On timeout the fake window shrinks to at most 5 days before the end.
            val newStartTimestampDate: Long =
                calcRetryStartDateOnTimeout(startTimestamp, endTimestamp, 5)
            // Results is the request we send through the client
            historyClient.readData(
                buildFakeActivityDataReadRequest(newStartTimestampDate, endTimestamp)
            )
                .addOnSuccessListener { response -> observer.onSuccess(response) }
                .addOnFailureListener { e ->
                    Timber.e(e, "Fail to fetch fakeActivityDataRequestSingle after timeout")
                    observer.onError(e)
                }
        }
}

/**
 * Step data bucketed per activity segment. Each bucket becomes one Activity when parsed.
 */
private fun buildActivitySessionsReadRequest(startTime: Long, endTime: Long): DataReadRequest {
    return DataReadRequest.Builder()
        .aggregate(GoogleFitnessManager.ESTIMATED_STEP_DELTAS)
        .aggregate(DataType.AGGREGATE_STEP_COUNT_DELTA)
        .bucketByActivitySegment(1, TimeUnit.SECONDS)
        .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
        .build()
}

private fun GoogleFitnessManager.activitySessionsRequestSingle(
    startTimestamp: Long,
    endTimestamp: Long,
    historyClient: HistoryClient
): Single<DataReadResponse> {
    return Single.create<DataReadResponse> { emitter ->

            // Results is the request we send through the client
            historyClient.readData(
                buildActivitySessionsReadRequest(startTimestamp, endTimestamp)
            )
                .addOnSuccessListener { response -> emitter.onSuccess(response) }
                .addOnFailureListener { e ->
                    Timber.e(e, "Fail to fetch activity dailies")
                    if (!emitter.isDisposed) emitter.tryOnError(e)
                }

        }.timeout(30, TimeUnit.SECONDS, Schedulers.io()) { observer ->
            CrashUtils.reportException(Exception("Timeout on getting activitySessionsRequestSingle with startTimestamp: $startTimestamp and endTimestamp: $endTimestamp"))
            // On timeout the session window shrinks to at most 5 days before the end.
            val newStartTimestampDate: Long =
                calcRetryStartDateOnTimeout(startTimestamp, endTimestamp, 5)
            // Results is the request we send through the client
            historyClient.readData(
                buildActivitySessionsReadRequest(newStartTimestampDate, endTimestamp)
            )
                .addOnSuccessListener { response -> observer.onSuccess(response) }
                .addOnFailureListener { e ->
                    Timber.e(e, "Fail to fetch activitySessionsRequestSingle after timeout")
                    observer.onError(e)
                }
        }
}

/**
 * Returns the later of startTimestamp and midnight N days before endTimestamp, so a retry never
 * widens the window. For example, with an end of Wednesday 15:00 and N = 5 the result is Friday
 * 00:00, unless the original start is later.
 */
private fun calcRetryStartDateOnTimeout(startTimestamp: Long, endTimestamp: Long, nbDaysForNewStartDate: Int): Long {
    val startCal: Calendar = Calendar.getInstance()
    startCal.timeInMillis = startTimestamp

    val newStartDate: Calendar = Calendar.getInstance()
    newStartDate.timeInMillis = endTimestamp
    newStartDate.add(Calendar.DAY_OF_WEEK, -1 * nbDaysForNewStartDate)
    newStartDate.startOfDay()

    return when {
        // A start equal to the computed date returns startTimestamp, which has the same value.
        newStartDate.after(startCal) -> newStartDate.timeInMillis
        else -> startTimestamp
    }
}
