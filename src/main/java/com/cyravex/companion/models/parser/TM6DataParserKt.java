/*
 * Converts local TM6 algorithm data and interval data into the request models sent to the API.
 */
package com.cyravex.companion.models.parser;

import com.cyravex.companion.models.api.request.ApiModelTestTm6AlternativeResult;
import com.cyravex.companion.models.api.request.ApiModelTestTm6Interval;
import com.cyravex.companion.models.local.TM6AlgoData;
import com.cyravex.companion.models.local.TM6AlgoDataInterval;

public final class TM6DataParserKt {
    /**
     * Nullable fields get fallbacks before sending: a missing algo name becomes an empty string
     * and missing points become 0, while distance, steps, accuracy and speed are passed on as they
     * are.
     */
    public static final ApiModelTestTm6AlternativeResult toApiModelTestTm6AlternativeResult(TM6AlgoData tM6AlgoData) {
        String algo;
        int points;
        String rawAlgo = tM6AlgoData.getAlgo();
        if (rawAlgo == null) {
            algo = "";
        } else {
            algo = rawAlgo;
        }
        Integer rawPoints = tM6AlgoData.getPoints();
        if (rawPoints != null) {
            points = rawPoints.intValue();
        } else {
            points = 0;
        }
        return new ApiModelTestTm6AlternativeResult(algo, tM6AlgoData.getDistance(), tM6AlgoData.getSteps(), tM6AlgoData.getAccuracy(), tM6AlgoData.getSpeed(), points);
    }

    public static final ApiModelTestTm6Interval toApiModelTestTm6Interval(TM6AlgoDataInterval tM6AlgoDataInterval) {
        // Copies every interval field across one to one, in start, end, distance, steps, accuracy,
        // speed, direction order.
        return new ApiModelTestTm6Interval(tM6AlgoDataInterval.getStart(), tM6AlgoDataInterval.getEnd(), tM6AlgoDataInterval.getDistance(), tM6AlgoDataInterval.getSteps(), tM6AlgoDataInterval.getAccuracy(), tM6AlgoDataInterval.getSpeed(), tM6AlgoDataInterval.getDirection());
    }
}
