package com.google.android.gms.fitness.data;

/**
 * Stand-in for play-services-fitness's Subscription (see com.google.android.gms.fitness.Fitness):
 * a recording subscription to one data type.
 */
public final class Subscription {

    private final DataType dataType;

    public Subscription(DataType dataType) {
        this.dataType = dataType;
    }

    public DataType getDataType() {
        return dataType;
    }
}
