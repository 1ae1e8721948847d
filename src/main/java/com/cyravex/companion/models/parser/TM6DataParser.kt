/*
 * Maps local TM6 algorithm data and its intervals onto API request models.
 */
package com.cyravex.companion.models.parser

import com.cyravex.companion.models.api.request.ApiModelTestTm6AlternativeResult
import com.cyravex.companion.models.api.request.ApiModelTestTm6Interval
import com.cyravex.companion.models.local.TM6AlgoData
import com.cyravex.companion.models.local.TM6AlgoDataInterval

/**
 * Copies each interval field by name, with no conversion.
 */
fun TM6AlgoDataInterval.toApiModelTestTm6Interval() = ApiModelTestTm6Interval(
    start = start,
    end = end,
    distance = distance,
    steps = steps,
    accuracy = accuracy,
    speed = speed,
    direction = direction,
)

/**
 * Arguments are positional, so their order must match the constructor's; a null algo becomes an
 * empty string and null points become 0.
 */
fun TM6AlgoData.toApiModelTestTm6AltervativeResult() = ApiModelTestTm6AlternativeResult(
    algo ?: "",
    distance,
    steps,
    accuracy,
    speed,
    points ?: 0,
)
