/*
 * Turns the filtered dailies into an ApiModelActivityPost, pairing them with the activity list
 * captured at construction.
 */
package com.cyravex.activity.repositories;

import com.cyravex.activity.models.api.request.ApiModelActivityPost;
import com.cyravex.activity.models.parser.ApiModelActivityPostParserKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityPostMapper implements io.reactivex.rxjava3.functions.Function {
    public final List fitnessActivities;

    public ActivityPostMapper(List list) {
        this.fitnessActivities = list;
    }

    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The same activities list is reused for every call; only the dailies come from the
        // incoming value.
        return ApiModelActivityPostParserKt.fromFitnessModel(ApiModelActivityPost.Companion, it, this.fitnessActivities);
    }
}
