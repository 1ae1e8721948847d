package com.google.android.gms.fitness.data;

/**
 * Stand-in for play-services-fitness's Value (see com.google.android.gms.fitness.Fitness): an int
 * field value.
 */
public final class Value {

    private final int value;

    Value(int value) {
        this.value = value;
    }

    public int asInt() {
        return value;
    }
}
