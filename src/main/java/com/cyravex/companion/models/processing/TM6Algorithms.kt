/*
 * Turns a recorded list of TM6DataPoint samples into a TM6AlgoData summary, with several
 * interchangeable strategies for measuring distance and averaging accuracy and speed. Each public
 * function takes the same point list and a separately counted step total, which is passed through
 * unchanged as the result's step count, and returns null when there are too few points.
 * mainAlgorithm also splits the track into intervals of about thirty seconds. The accuracy filter
 * drops imprecise points, and the average and median variants cap outlying per-segment speeds and
 * rebuild those segments' distances. The functions keep no shared state, so they can run in any
 * order on the same list.
 */
package com.cyravex.companion.models.processing

import com.cyravex.companion.models.local.TM6AlgoData
import com.cyravex.companion.models.local.TM6AlgoDataInterval
import com.cyravex.companion.models.local.TM6DataInterval
import com.cyravex.companion.models.local.TM6DataPoint
import com.cyravex.companion.utils.finite
import timber.log.Timber
import kotlin.math.sqrt

object TM6Algorithms {

    /**
     * Sums point-to-point distance over the whole list and averages accuracy and speed over every
     * point. In the same pass it cuts the track into consecutive intervals, each carrying its own
     * distance, summed steps and averaged accuracy, speed and azimut. A single point gives zero
     * distance, that point's accuracy and speed, and an empty interval list.
     */
    fun mainAlgorithm(
        tm6DataPointArray: List<TM6DataPoint>,
        testStepsCount: Int
    ): TM6AlgoData? {
        // Only an empty list returns null; unlike the other strategies, one point is enough.
        if (tm6DataPointArray.isNotEmpty()) {
            var distance = 0f
            // Running sums seeded with the first point and divided by the point count after the
            // loop.
            var acc = tm6DataPointArray[0].accuracy
            var plr = tm6DataPointArray[0].speed
            val dataIntervalList = mutableListOf<TM6AlgoDataInterval>()

            // Current Interval Params
            var intervalStartIndex = 0
            // Per-interval running sums, seeded with the interval's start point so that its values
            // are part of the average taken when the interval closes.
            var secondUntilNextIntervalAcc = tm6DataPointArray[0].accuracy
            var secondUntilNextIntervalPlr = tm6DataPointArray[0].speed
            var secondUntilNextIntervalAzimut = tm6DataPointArray[0].azimut
            // Steps are summed, not averaged, so they stay a total for the interval.
            var secondUntilNextIntervalSteps = tm6DataPointArray[0].steps
            var secondUntilNextIntervalDist = 0.0f

            for (i in 1 until tm6DataPointArray.size) {
                // Each segment distance is added both to the track total and to the open interval,
                // so the interval distances add up to the total.
                distance += tm6DataPointArray[i - 1].location.distanceTo(
                    tm6DataPointArray[i].location
                )
                acc += tm6DataPointArray[i].accuracy
                plr += tm6DataPointArray[i].speed

                secondUntilNextIntervalAcc += tm6DataPointArray[i].accuracy
                secondUntilNextIntervalPlr += tm6DataPointArray[i].speed
                secondUntilNextIntervalAzimut += tm6DataPointArray[i].azimut
                secondUntilNextIntervalSteps += tm6DataPointArray[i].steps
                secondUntilNextIntervalDist += tm6DataPointArray[i - 1].location.distanceTo(
                    tm6DataPointArray[i].location
                )

                // An interval closes once it spans more than 30 seconds, or at the last point
                if ((tm6DataPointArray[intervalStartIndex].date + 30000
                            < tm6DataPointArray[i].date) || (i == tm6DataPointArray.size - 1)
                ) {
                    // i - intervalStartIndex + 1 counts the start point, the closing point and
                    // every point between them. For a start at date 0 and points at 10000, 20000,
                    // 30000 and 31000, the interval closes at 31000 because 0 + 30000 < 31000, and
                    // each sum is divided by 5. A point exactly 30000 after the start does not
                    // close it. The last point closes whatever interval is open, however short.
                    secondUntilNextIntervalAcc /= i - intervalStartIndex + 1
                    secondUntilNextIntervalPlr /= i - intervalStartIndex + 1
                    secondUntilNextIntervalAzimut /= i - intervalStartIndex + 1

                    // Debug log of each closed interval, numbered by its position in the list.
                    Timber.d(
                        "Test : MainTest - Interval ${dataIntervalList.size} " +
                                "\n dist: $secondUntilNextIntervalDist" +
                                "\n acc: $secondUntilNextIntervalAcc" +
                                "\n speed: $secondUntilNextIntervalPlr" +
                                "\n steps: $secondUntilNextIntervalSteps" +
                                "\n azimut: $secondUntilNextIntervalAzimut" +
                                "\n startDate: ${tm6DataPointArray[intervalStartIndex].date}" +
                                "\n endDate: ${tm6DataPointArray[i].date}"
                    )

                    dataIntervalList.add(
                        TM6AlgoDataInterval(
                            tm6DataPointArray[intervalStartIndex].date,
                            tm6DataPointArray[i].date,
                            secondUntilNextIntervalDist.finite(),
                            secondUntilNextIntervalSteps,
                            secondUntilNextIntervalAcc.finite(),
                            secondUntilNextIntervalPlr.finite(),
                            secondUntilNextIntervalAzimut.finite()
                        )
                    )

                    // Renew Current Interval Params, the closing point starts the next interval
                    intervalStartIndex = i
                    // Reseeding with point i means the closing point's accuracy, speed, azimut and
                    // steps count in both the closed interval and the next one. The distance
                    // restarts at zero because the segment ending at i already went to the closed
                    // interval.
                    secondUntilNextIntervalAcc = tm6DataPointArray[i].accuracy
                    secondUntilNextIntervalPlr = tm6DataPointArray[i].speed
                    secondUntilNextIntervalAzimut = tm6DataPointArray[i].azimut
                    secondUntilNextIntervalSteps = tm6DataPointArray[i].steps
                    secondUntilNextIntervalDist = 0.0f
                }
            }
            // Divided by the full point count, since every point was added exactly once.
            acc /= tm6DataPointArray.size
            plr /= tm6DataPointArray.size

            Timber.d(
                "Test : MainAlgo \n dist: $distance\n acc: $acc\n speed: $plr\n steps: ${testStepsCount}\n"
            )
            // The steps field gets testStepsCount, not the interval step sums. Maximum and minimum
            // accuracy are taken over every point.
            return TM6AlgoData(
                distance.finite(),
                testStepsCount,
                acc.finite(),
                plr.finite(),
                dataIntervalList,
                points = tm6DataPointArray.size,
                maxAccuracy = tm6DataPointArray.map { it.accuracy }.maxOrNull().finite(),
                minAccuracy = tm6DataPointArray.map { it.accuracy }.minOrNull().finite(),
            )
        }
        return null
    }

    /**
     * Keeps only the points whose accuracy is not above 20, plus the last point.
     */
    fun twentyMeterAlgorithm(
        tm6DataPointArray: List<TM6DataPoint>,
        testStepsCount: Int
    ): TM6AlgoData? {
        // Needs at least two points; otherwise the result is null.
        if (tm6DataPointArray.size > 1) {
            var distance = 0f
            var acc = tm6DataPointArray[0].accuracy
            var plr = tm6DataPointArray[0].speed
            // Kept points in track order. The first point is kept whatever its accuracy, so
            // distance is always measured from it.
            val intervalList = mutableListOf<TM6DataPoint>()
            val maxAcc = 20f

            intervalList.add(tm6DataPointArray[0])

            for (i in 1 until tm6DataPointArray.size) {
                // Keeps points whose accuracy is at most 20, and always keeps the last point.
                // Accuracies 30, 25, 10, 40 and 50 keep indices 0, 2 and 4.
                if (!(tm6DataPointArray[i].accuracy > maxAcc) || i >= tm6DataPointArray.size - 1) {
                    intervalList.add(
                        tm6DataPointArray[i]
                    )

                    // After the add, size - 2 is the previously kept point, so skipped points are
                    // bridged by one straight segment. For the kept indices 0, 2 and 4, the
                    // distance is d(0,2) + d(2,4).
                    distance += intervalList[intervalList.size - 2].location.distanceTo(
                        tm6DataPointArray[i].location
                    )
                    acc += tm6DataPointArray[i].accuracy
                    plr += tm6DataPointArray[i].speed
                }
            }
            // Averages over the kept points only, the first one included; points reports the same
            // kept count.
            acc /= intervalList.size
            plr /= intervalList.size
            Timber.d(
                "Test : accuracy20 \n dist: $distance\n acc: $acc\n speed: $plr\n steps: $testStepsCount\n"
            )
            return TM6AlgoData(
                distance.finite(),
                testStepsCount,
                acc.finite(),
                plr.finite(),
                algo = "accuracy20",
                points = intervalList.size,
            )
        }
        return null
    }

    /**
     * Builds one TM6DataInterval for each consecutive pair, from the segment distance and the date
     * difference. A segment is an outlier if its speed is above the mean plus two population
     * standard deviations. Each outlier's distance becomes its time multiplied by the mean speed
     * of the remaining segments, divided by 1000. The result carries the sum of the adjusted
     * distances and their mean speed; the raw distance and the point-average speed are only
     * logged.
     */
    fun averageAlgorithm(
        tm6DataPointArray: List<TM6DataPoint>,
        testStepsCount: Int
    ): TM6AlgoData? {
        if (tm6DataPointArray.size > 1) {
            var distance = 0f
            val tm6DataIntervalList = mutableListOf<TM6DataInterval>()
            var acc = tm6DataPointArray[0].accuracy
            var plr = tm6DataPointArray[0].speed

            for (i in 1 until tm6DataPointArray.size) {
                distance += tm6DataPointArray[i - 1].location.distanceTo(tm6DataPointArray[i].location)
                acc += tm6DataPointArray[i].accuracy
                plr += tm6DataPointArray[i].speed
                tm6DataIntervalList.add(
                    TM6DataInterval(
                        tm6DataPointArray[i - 1].location.distanceTo(tm6DataPointArray[i].location),
                        tm6DataPointArray[i].date - tm6DataPointArray[i - 1].date
                    )
                )
            }
            val speedList = tm6DataIntervalList.map { it.speed }
            val speedListAvg = speedList.average()
            val standardDeviationVariance = speedList.map {
                val deviation = speedListAvg - it
                deviation * deviation
            }.sum()
            // Population deviation: divides by the interval count, not by the count minus one.
            val standardDeviation = sqrt(standardDeviationVariance / tm6DataIntervalList.size)
            // Nine speeds of 1 and one of 20 give a mean of 2.9, a deviation of 5.7 and a limit of
            // 14.3. Only the 20 is replaced, using 1, the mean of the other nine.
            val maxSpeed = speedListAvg + standardDeviation * 2
            val higherMaxSpeedFixedValueAvg = speedList.filter { it <= maxSpeed }.average()

            // Intervals faster than the limit get a distance rebuilt from the average of the other speeds
            val fixedTm6DataIntervalList = tm6DataIntervalList.map {
                // For that outlier, a time of 2000 gives a rebuilt distance of 2000 × 1 / 1000 =
                // 2.
                if (it.speed > maxSpeed) {
                    TM6DataInterval(
                        (it.time * higherMaxSpeedFixedValueAvg.toFloat() / 1000),
                        it.time
                    )
                } else it
            }

            // Accuracy and plr are still averaged over every point, outliers included.
            acc /= tm6DataPointArray.size
            plr /= tm6DataPointArray.size

            Timber.d(
                "Test : intervalAvg \n dist: $distance\n acc: $acc\n speed: $plr\n steps: $testStepsCount\n"
            )
            return TM6AlgoData(
                fixedTm6DataIntervalList.map { it.distance }.sum().finite(),
                testStepsCount,
                acc.finite(),
                fixedTm6DataIntervalList.map { it.speed }.average().toFloat().finite(),
                algo = "intervalAvg",
                points = tm6DataPointArray.size,
            )
        }
        return null
    }

    /**
     * Median interval algorithm with a limit of the median speed plus one standard deviation.
     */
    fun medianX1Algorithm(
        tm6DataPointArray: List<TM6DataPoint>,
        testStepsCount: Int
    ): TM6AlgoData? {
        return medianAlgorithm(tm6DataPointArray, testStepsCount, 1)
    }

    /**
     * Median interval algorithm with a limit of the median speed plus two standard deviations.
     */
    fun medianX2Algorithm(
        tm6DataPointArray: List<TM6DataPoint>,
        testStepsCount: Int
    ): TM6AlgoData? {
        return medianAlgorithm(tm6DataPointArray, testStepsCount, 2)
    }


    /**
     * Replaces every interval faster than the median interval speed plus
     * [standardDeviationCount] standard deviations with one at the average speed of the others.
     */
    private fun medianAlgorithm(
        tm6DataPointArray: List<TM6DataPoint>,
        testStepsCount: Int,
        standardDeviationCount: Int
    ): TM6AlgoData? {
        // Yields names such as intervalMedian1SD, used both as the algo label and in the log.
        val algoName = "intervalMedian${standardDeviationCount}SD"
        // At least two points guarantee at least one interval, so the median index below is always
        // valid.
        if (tm6DataPointArray.size > 1) {
            var distance = 0f
            val tm6DataIntervalList = mutableListOf<TM6DataInterval>()
            var acc = tm6DataPointArray[0].accuracy
            var plr = tm6DataPointArray[0].speed

            for (i in 1 until tm6DataPointArray.size) {
                distance += tm6DataPointArray[i - 1].location.distanceTo(tm6DataPointArray[i].location)
                acc += tm6DataPointArray[i].accuracy
                plr += tm6DataPointArray[i].speed
                tm6DataIntervalList.add(
                    TM6DataInterval(
                        tm6DataPointArray[i - 1].location.distanceTo(tm6DataPointArray[i].location),
                        tm6DataPointArray[i].date - tm6DataPointArray[i - 1].date
                    )
                )
            }
            val speedList = tm6DataIntervalList.map { it.speed }
            val speedListAvg = speedList.average()
            val standardDeviationVariance = speedList.map {
                val deviation = speedListAvg - it
                deviation * deviation
            }.sum()
            // The spread is measured around the mean, while the limit below is centred on the
            // median.
            val standardDeviation = sqrt(standardDeviationVariance / tm6DataIntervalList.size)
            // Sorts a copy, so tm6DataIntervalList keeps track order for the rebuild below.
            val tm6DataIntervalMediumList = tm6DataIntervalList.toMutableList()
            if (tm6DataIntervalMediumList.size > 1) {
                tm6DataIntervalMediumList.sortBy { it.speed }
            }
            // An even count averages the two middle speeds. With a count of 1, speeds 1, 2, 3 and
            // 10 have a mean of 4, a deviation of about 3.54 and a median of 2.5. The limit is
            // then about 6.04, so the 10 is replaced using 2, the mean of the rest. With two
            // points there is one interval with deviation 0 and a limit equal to its own speed, so
            // nothing changes.
            val speedListMedian = if (tm6DataIntervalMediumList.size % 2 == 0) {
                (tm6DataIntervalMediumList[tm6DataIntervalMediumList.size / 2].speed + tm6DataIntervalMediumList[(tm6DataIntervalMediumList.size / 2) - 1].speed) / 2
            } else {
                tm6DataIntervalMediumList[tm6DataIntervalMediumList.size / 2].speed
            }
            val maxSpeed = speedListMedian + standardDeviation * standardDeviationCount
            val higherMaxSpeedFixedValueAvg = speedList.filter { it <= maxSpeed }.average()

            val fixedTm6DataIntervalList = tm6DataIntervalList.map {
                if (it.speed > maxSpeed) {
                    TM6DataInterval(
                        (it.time * higherMaxSpeedFixedValueAvg.toFloat() / 1000),
                        it.time
                    )
                } else it
            }

            // Averaged over every point, outliers included, as in averageAlgorithm.
            acc /= tm6DataPointArray.size
            plr /= tm6DataPointArray.size

            Timber.d(
                "Test : $algoName \n dist: $distance\n acc: $acc\n speed: $plr\n steps: $testStepsCount\n"
            )
            return TM6AlgoData(
                fixedTm6DataIntervalList.map { it.distance }.sum().finite(),
                testStepsCount,
                acc.finite(),
                fixedTm6DataIntervalList.map { it.speed }.average().toFloat().finite(),
                algo = algoName,
                points = tm6DataPointArray.size,
            )
        }
        return null
    }
}
