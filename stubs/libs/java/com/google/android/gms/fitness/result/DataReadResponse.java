package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for play-services-fitness's DataReadResponse (see com.google.android.gms.fitness.Fitness):
 * the status and buckets of a history read. Aggregated reads carry their data in the buckets, so
 * the top-level data sets are empty.
 */
public final class DataReadResponse {

    private final Status status;
    private final List<Bucket> buckets;

    public DataReadResponse(Status status, List<Bucket> buckets) {
        this.status = status;
        this.buckets = new ArrayList<>(buckets);
    }

    public Status getStatus() {
        return status;
    }

    public List<Bucket> getBuckets() {
        return Collections.unmodifiableList(buckets);
    }

    public List<DataSet> getDataSets() {
        return Collections.emptyList();
    }
}
