/*
 * Turns API activity records into local models. The weekly builder requires exactly weekSize
 * records and reverses them. The list builder keeps the given order and checks no size.
 */
package com.cyravex.fitness.models.parser

import com.cyravex.fitness.models.api.response.ApiModelActivity
import com.cyravex.fitness.models.local.DailyActivity
import com.cyravex.fitness.models.local.HebdoActivityData

fun HebdoActivityData.Companion.fromApiModelActivity(apiModelActivities: List<ApiModelActivity>): HebdoActivityData {
    // Six or eight records throw here, and so does an empty list.
    if (apiModelActivities.size != HebdoActivityData.weekSize) {
        throw Exception("Issue while parsing activities from API, the week has ${apiModelActivities.size} item insteaf of ${HebdoActivityData.weekSize}")
    }

    // The order is reversed, so an input of [a, b, …, g] yields days [g, f, …, a].
    return HebdoActivityData(apiModelActivities.reversed().map { DailyActivity(it.date, it.steps) }.toList())
}

fun DailyActivity.Companion.fromApiModelActivity(apiModelActivity: ApiModelActivity): DailyActivity {
    return DailyActivity(apiModelActivity.date, apiModelActivity.steps)
}

/**
 * Converts one record at a time through the single-item overload above.
 */
fun DailyActivity.Companion.fromApiModelActivity(apiModelActivity: List<ApiModelActivity>): List<DailyActivity> {
    val dailyActivityList = mutableListOf<DailyActivity>()

    for (modelActivity in apiModelActivity) {
        dailyActivityList.add(DailyActivity.fromApiModelActivity(modelActivity))
    }

    return dailyActivityList
}
