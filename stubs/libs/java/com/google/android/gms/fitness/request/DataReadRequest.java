package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for play-services-fitness's DataReadRequest (see com.google.android.gms.fitness.Fitness):
 * the aggregated types, the bucket kind and the time range of a history read.
 */
public final class DataReadRequest {

    private final List<DataType> aggregatedDataTypes;
    private final List<DataSource> aggregatedDataSources;
    private final int bucketType;
    private final long startMillis;
    private final long endMillis;

    private DataReadRequest(Builder builder) {
        aggregatedDataTypes = builder.dataTypes;
        aggregatedDataSources = builder.dataSources;
        bucketType = builder.bucketType;
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
    }

    public List<DataType> getAggregatedDataTypes() {
        return Collections.unmodifiableList(aggregatedDataTypes);
    }

    public List<DataSource> getAggregatedDataSources() {
        return Collections.unmodifiableList(aggregatedDataSources);
    }

    public int getBucketType() {
        return bucketType;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private final List<DataSource> dataSources = new ArrayList<>();
        private int bucketType;
        private long startMillis;
        private long endMillis;

        public Builder aggregate(DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        public Builder aggregate(DataSource dataSource) {
            dataSources.add(dataSource);
            return this;
        }

        /**
         * The duration and unit are ignored here, so only the bucket kind is kept; the library
         * also keeps the bucket duration.
         */
        public Builder bucketByTime(int duration, TimeUnit unit) {
            bucketType = Bucket.TYPE_TIME;
            return this;
        }

        /**
         * The minimum duration and unit are ignored here, unlike the library, which keeps them and
         * drops shorter sessions.
         */
        public Builder bucketBySession(int minDuration, TimeUnit unit) {
            bucketType = Bucket.TYPE_SESSION;
            return this;
        }

        public Builder bucketByActivitySegment(int minDuration, TimeUnit unit) {
            bucketType = Bucket.TYPE_ACTIVITY_SEGMENT;
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        public DataReadRequest build() {
            if (startMillis <= 0 || endMillis <= startMillis) {
                throw new IllegalStateException("Invalid time range");
            }
            return new DataReadRequest(this);
        }
    }
}
