/*
 * Filters the preset test buckets instead of aggregating recorded data: data types are ignored,
 * and a bucket matches by kind when its start lies in [start, end).
 */
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for play-services-fitness's HistoryClient (see Fitness). readData answers the test
 * buckets of the request's bucket kind that start inside the request's time range, in order.
 */
public class HistoryClient {

    HistoryClient() {
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        synchronized (Fitness.class) {
            if (Fitness.failure != null) {
                return Tasks.forException(Fitness.failure);
            }
            long start = request.getStartTime(TimeUnit.MILLISECONDS);
            long end = request.getEndTime(TimeUnit.MILLISECONDS);
            List<Bucket> found = new ArrayList<>();
            for (Bucket bucket : Fitness.buckets) {
                long bucketStart = bucket.getStartTime(TimeUnit.MILLISECONDS);
                if (bucket.getBucketType() == request.getBucketType() && bucketStart >= start && bucketStart < end) {
                    found.add(bucket);
                }
            }
            return Tasks.forResult(new DataReadResponse(Status.RESULT_SUCCESS, found));
        }
    }
}
