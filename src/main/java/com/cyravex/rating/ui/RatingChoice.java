package com.cyravex.rating.ui;

import com.cyravex.app.R;

/**
 * The two answers of the rating sheet, each with the analytics event that confirming it sends.
 */
public enum RatingChoice {
    LIKE(R.string.analytics_rating_like),
    DISLIKE(R.string.analytics_rating_dislike);

    public final int analyticsEvent;

    RatingChoice(int analyticsEvent) {
        this.analyticsEvent = analyticsEvent;
    }
}
