/*
 * Builds boxed Integer arrays of consecutive indexes once, in the static initializer, when the
 * class is first used. Each array is created with Kotlin ranges, turned into a list, then copied
 * into an Integer array.
 */
package com.cyravex.companion.config;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract class RangeArrays {
    public static final Integer[] indexes0To7;
    public static final Integer[] indexes0To70;
    public static final Integer[] indexes0To55Step5;
    public static final Integer[] indexes0To210;
    public static final Integer[] indexes0To16;

    static {
        // IntRange bounds are inclusive, so this array holds 0 to 7, which is eight elements. In
        // the same way, the 0..70, 0..210 and 0..16 arrays hold 71, 211 and 17 elements.
        indexes0To7 = (Integer[]) ((Collection) CollectionsKt.toList(new IntRange(0, 7))).toArray(new Integer[0]);
        indexes0To70 = (Integer[]) ((Collection) CollectionsKt.toList(new IntRange(0, 70))).toArray(new Integer[0]);
        // Stepping 0..55 by 5 gives 0, 5, ..., 55, which is twelve elements.
        indexes0To55Step5 = (Integer[]) ((Collection) CollectionsKt.toList(RangesKt.step(new IntRange(0, 55), 5))).toArray(new Integer[0]);
        indexes0To210 = (Integer[]) ((Collection) CollectionsKt.toList(new IntRange(0, 210))).toArray(new Integer[0]);
        indexes0To16 = (Integer[]) ((Collection) CollectionsKt.toList(new IntRange(0, 16))).toArray(new Integer[0]);
    }

}
