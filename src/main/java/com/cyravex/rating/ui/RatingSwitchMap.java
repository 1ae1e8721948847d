/*
 * Builds an int table in a static initializer, sized to the number of RatingChoice constants. Each
 * write is wrapped so that a NoSuchFieldError is ignored, and any entry that is not written stays
 * 0.
 */
package com.cyravex.rating.ui;

/** Maps rating choice ordinals to switch case indices. */
public abstract class RatingSwitchMap {
    public static final int[] $SwitchMap$com$cyravex$rating$ui$RatingChoice;

    static {
        int[] map = new int[RatingChoice.values().length];
        try {
            RatingChoice choice = RatingChoice.LIKE;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            RatingChoice choice = RatingChoice.LIKE;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$cyravex$rating$ui$RatingChoice = map;
    }
}
