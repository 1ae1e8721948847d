/*
 * Converts locally recorded fitness data into the activity post body. Each FitnessDaily becomes a
 * Daily and each FitnessActivity becomes an Activity, field by field, and the list overload
 * collects both into one ApiModelActivityPost. The companion arguments only select the overload;
 * each is null-checked and otherwise unused.
 */
package com.cyravex.activity.models.parser;

import com.cyravex.activity.models.api.request.ApiModelActivityPost;
import com.cyravex.fitness.manager.models.local.FitnessActivity;
import com.cyravex.fitness.manager.models.local.FitnessDaily;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.n;
import kotlin.jvm.internal.Intrinsics;

public final class ApiModelActivityPostParserKt {
    /**
     * Each output list keeps input order with one entry per input. Empty inputs give empty lists,
     * and a null list fails checkNotNullParameter before any mapping happens.
     */
    public static final ApiModelActivityPost fromFitnessModel(ApiModelActivityPost.Companion companion, List<FitnessDaily> fitnessDailies, List<FitnessActivity> fitnessActivities) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(fitnessDailies, "fitnessDailies");
        Intrinsics.checkNotNullParameter(fitnessActivities, "fitnessActivities");
        Iterable<FitnessDaily> iterable = fitnessDailies;
        ArrayList<ApiModelActivityPost.Daily> dailies = new ArrayList<>(n.O0(iterable, 10));
        Iterator<FitnessDaily> it = iterable.iterator();
        while (it.hasNext()) {
            dailies.add(fromFitnessModel(ApiModelActivityPost.Daily.Companion, it.next()));
        }
        Iterable<FitnessActivity> activityIterable = fitnessActivities;
        ArrayList<ApiModelActivityPost.Activity> activities = new ArrayList<>(n.O0(activityIterable, 10));
        Iterator<FitnessActivity> activityIterator = activityIterable.iterator();
        while (activityIterator.hasNext()) {
            activities.add(fromFitnessModel(ApiModelActivityPost.Activity.Companion, activityIterator.next()));
        }
        return new ApiModelActivityPost(dailies, activities);
    }

    public static final ApiModelActivityPost.Daily fromFitnessModel(ApiModelActivityPost.Daily.Companion companion, FitnessDaily fitnessDaily) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(fitnessDaily, "fitnessDaily");
        // Arguments are positional, so this order must match the Daily constructor: date, steps,
        // rawSteps, manualSteps, moveMinutes, manualMoveMinutes, cheatSteps, googleSteps.
        return new ApiModelActivityPost.Daily(fitnessDaily.date, fitnessDaily.steps, fitnessDaily.rawSteps, fitnessDaily.manualSteps, fitnessDaily.moveMinutes, fitnessDaily.manualMoveMinutes, fitnessDaily.cheatSteps, fitnessDaily.googleSteps);
    }

    public static final ApiModelActivityPost.Activity fromFitnessModel(ApiModelActivityPost.Activity.Companion companion, FitnessActivity fitnessActivity) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(fitnessActivity, "fitnessActivity");
        // The same positional rule holds for Activity: uid, startDate, endDate, steps, type,
        // source.
        return new ApiModelActivityPost.Activity(fitnessActivity.uid, fitnessActivity.startDate, fitnessActivity.endDate, fitnessActivity.steps, fitnessActivity.type, fitnessActivity.source);
    }
}
