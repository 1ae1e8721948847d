package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for play-services-fitness's DataSet (see com.google.android.gms.fitness.Fitness): the
 * data points of one data source.
 */
public final class DataSet {

    private final DataSource dataSource;
    private final List<DataPoint> dataPoints;

    private DataSet(DataSource dataSource, List<DataPoint> dataPoints) {
        this.dataSource = dataSource;
        this.dataPoints = dataPoints;
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public List<DataPoint> getDataPoints() {
        return Collections.unmodifiableList(dataPoints);
    }

    public boolean isEmpty() {
        return dataPoints.isEmpty();
    }

    public static final class Builder {
        private final DataSource dataSource;
        private final List<DataPoint> dataPoints = new ArrayList<>();

        Builder(DataSource dataSource) {
            this.dataSource = dataSource;
        }

        public Builder add(DataPoint dataPoint) {
            dataPoints.add(dataPoint);
            return this;
        }

        /**
         * The library's build may be called only once and then rejects further adds; this stub
         * checks neither, and the built set shares the builder's list.
         */
        public DataSet build() {
            return new DataSet(dataSource, dataPoints);
        }
    }
}
