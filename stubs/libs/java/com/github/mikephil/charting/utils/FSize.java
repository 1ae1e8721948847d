// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry): FSize, a width and height pair.
package com.github.mikephil.charting.utils;

public final class FSize {
    public float width;
    public float height;

    public FSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public static FSize getInstance(float width, float height) {
        return new FSize(width, height);
    }

    /** The real library pools instances; here a recycled instance is left to the garbage collector. */
    public static void recycleInstance(FSize instance) {
    }
}
