package com.cyravex.companion.config;

import androidx.camera.core.impl.utils.executor.f;

import java.util.Collection;

import kotlin.collections.q;
import kotlin.ranges.g;

/**
 * Fixed Integer arrays, built once when the class loads and shared by all readers.
 */
public abstract class RangeArrays {
    public static final Integer[] indexes0To7;
    public static final Integer[] indexes0To70;
    public static final Integer[] indexes0To55Step5;
    public static final Integer[] indexes0To210;
    public static final Integer[] indexes0To16;

    static {
        // Passing an empty Integer[] makes toArray allocate a boxed array of the needed size.
        indexes0To7 = (Integer[]) ((Collection) q.z1(new g(0, 7))).toArray(new Integer[0]);
        indexes0To70 = (Integer[]) ((Collection) q.z1(new g(0, 70))).toArray(new Integer[0]);
        indexes0To55Step5 = (Integer[]) ((Collection) q.z1(f.x0(new g(0, 55), 5))).toArray(new Integer[0]);
        indexes0To210 = (Integer[]) ((Collection) q.z1(new g(0, 210))).toArray(new Integer[0]);
        indexes0To16 = (Integer[]) ((Collection) q.z1(new g(0, 16))).toArray(new Integer[0]);
    }

}
