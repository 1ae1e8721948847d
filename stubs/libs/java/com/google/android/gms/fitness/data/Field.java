package com.google.android.gms.fitness.data;

/**
 * Stand-in for play-services-fitness's Field (see com.google.android.gms.fitness.Fitness): the
 * fields the app reads.
 */
public final class Field {

    public static final Field FIELD_STEPS = new Field("steps");
    public static final Field FIELD_DURATION = new Field("duration");

    private final String name;

    private Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
