package com.cyravex.assessments.models.local;

import com.cyravex.app.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Represents different cases for displaying gauges and determines the associated drawable resources.
 *
 * @property backgroundDrawableResId The resource ID for the background drawable.
 * @property progressDrawableResId The resource ID for the progress drawable. May be null if not applicable.
 */
public enum DisplayGaugeCase {

    /**
     * SCHEDULED reuses the incomplete background and has no progress drawable, so
     * getProgressDrawableResId must be null-checked by callers.
     */
    SCHEDULED(R.drawable.bg_gauge_background_incomplete, null),
    INCOMPLETE(R.drawable.bg_gauge_background_incomplete, R.drawable.bg_gauge_progress_incomplete),
    MANDATORY(R.drawable.bg_gauge_background_mandatory, R.drawable.bg_gauge_progress_mandatory),
    COMPLETE(R.drawable.bg_gauge_background_complete, R.drawable.bg_gauge_progress_complete);

    /**
     * Built once from values() when the enum class loads, so it lists constants in declaration
     * order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int backgroundDrawableResId;
    /**
     * Boxed Integer so that SCHEDULED can hold null. Every other constant has a value.
     */
    private final Integer progressDrawableResId;

    DisplayGaugeCase(int backgroundDrawableResId, Integer progressDrawableResId) {
        this.backgroundDrawableResId = backgroundDrawableResId;
        this.progressDrawableResId = progressDrawableResId;
    }

    /**
     * Retrieves the resource ID for the background drawable associated with the display gauge case.
     *
     * @return An integer representing the resource ID of the background drawable.
     */
    public final int getBackgroundDrawableResId() {
        return this.backgroundDrawableResId;
    }

    /**
     * Retrieves the resource ID for the progress drawable associated with the display gauge case.
     *
     * @return An Integer representing the resource ID of the progress drawable, or null if not applicable.
     */
    public final Integer getProgressDrawableResId() {
        // Null only for SCHEDULED. Unboxing that result to int throws NullPointerException.
        return this.progressDrawableResId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

}
