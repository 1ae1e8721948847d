/*
 * Maps each gauge display state to a background drawable and an optional progress drawable for
 * drawing the gauge.
 */
package com.cyravex.assessments.models.local

import androidx.annotation.DrawableRes
import com.cyravex.assessments.R

/**
 * Both values are drawable resource IDs; a null progressDrawableResId means the state has no
 * progress drawable.
 */
enum class DisplayGaugeCase(
    @DrawableRes val backgroundDrawableResId: Int,
    @DrawableRes val progressDrawableResId: Int?
) {
    /**
     * Uses the same background as INCOMPLETE but has no progress drawable.
     */
    SCHEDULED(
        backgroundDrawableResId = R.drawable.bg_gauge_background_incomplete,
        progressDrawableResId = null
    ),
    INCOMPLETE(
        backgroundDrawableResId = R.drawable.bg_gauge_background_incomplete,
        progressDrawableResId = R.drawable.bg_gauge_progress_incomplete
    ),
    MANDATORY(
        backgroundDrawableResId = R.drawable.bg_gauge_background_mandatory,
        progressDrawableResId = R.drawable.bg_gauge_progress_mandatory
    ),
    COMPLETE(
        backgroundDrawableResId = R.drawable.bg_gauge_background_complete,
        progressDrawableResId = R.drawable.bg_gauge_progress_complete
    );
}
