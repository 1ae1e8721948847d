/*
 * Declares two activity endpoints: one reads daily activity from /api/2.0/activity/dailies, and
 * the other sends an ApiModelActivityPost to /api/2.0/activity.
 */
package com.cyravex.activity.network.interfaces;

import com.cyravex.activity.models.api.request.ApiModelActivityPost;
import com.cyravex.activity.models.api.response.ApiModelDailyActivity;

import java.util.List;

import retrofit2.http.f;
import retrofit2.http.o;
import retrofit2.http.t;

public interface ActivityApi {
    /**
     * dateFrom and nbWeeks are sent under the names date-from and nb-weeks.
     */
    @f("/api/2.0/activity/dailies")
    io.reactivex.rxjava3.core.o<List<ApiModelDailyActivity>> getDailyActivities(@t("date-from") String dateFrom, @t("nb-weeks") int nbWeeks);

    @o("/api/2.0/activity")
    io.reactivex.rxjava3.core.a postActivity(@retrofit2.http.a ApiModelActivityPost activityPost);
}
