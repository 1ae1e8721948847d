/*
 * Sends Mixpanel analytics events whose names are Android string resources, each resolved through
 * the stored context. Plain events, timed events and a push-notification super property all go
 * through the one MixpanelAPI fetched in the constructor. Every method except the constructor
 * catches any exception and logs it with Timber as a warning, so a bad id or failed call never
 * reaches the caller.
 */
package com.cyravex.core_common.utils;

import android.content.Context;

import com.cyravex.core_common.R;
import com.cyravex.core_common.config.Configuration;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import timber.log.Timber;

public final class AnalyticsTracker {
    public final Context context;
    public final MixpanelAPI mixpanel;

    /**
     * One Mixpanel instance is shared per token and application context (MixpanelAPI.getInstance).
     */
    public AnalyticsTracker(Context context, Configuration configuration) {
        MixpanelAPI mixpanelInstance = MixpanelAPI.getInstance(context, configuration.mixpanelApiKey, true);
        // Throws at once if getInstance returns null, so the field is never null afterward.
        Intrinsics.checkNotNullExpressionValue(mixpanelInstance, "getInstance(...)");

        this.context = context;
        this.mixpanel = mixpanelInstance;
    }

    public final void clearTimeTracker(int eventId) {
        try {
            // getString throws for an unknown id; the catch logs it and Mixpanel is not called.
            String eventName = context.getString(eventId);
            Intrinsics.checkNotNullExpressionValue(eventName, "getString(...)");

            Timber.d("Clear time tracker mix panel for event:".concat(eventName));

            // Drops a start time set by startTimeTracker for this name, so a later track of it
            // carries no duration.
            mixpanel.clearTimedEvent(eventName);
        } catch (Exception e) {
            Timber.w(e);
        }
    }

    public final void startTimeTracker(int eventId) {
        try {
            String eventName = context.getString(eventId);
            Intrinsics.checkNotNullExpressionValue(eventName, "getString(...)");

            Timber.d("Start time track mix panel event:".concat(eventName));

            // Mixpanel keeps the start time, and the next track with the same name records the
            // elapsed duration.
            mixpanel.timeEvent(eventName);
        } catch (Exception e) {
            Timber.w(e);
        }
    }

    public final void trackEvent(int eventId) {
        try {
            String eventName = context.getString(eventId);
            Intrinsics.checkNotNullExpressionValue(eventName, "getString(...)");

            Timber.d("Track mix panel event:".concat(eventName));

            MixpanelAPI mixpanel = this.mixpanel;
            // Events are sent only while the user has not opted out of tracking.
            if (!mixpanel.hasOptedOutTracking()) {
                mixpanel.track(eventName);
            }
        } catch (Exception e) {
            Timber.w(e);
        }
    }

    public final void trackEventWithProperties(int eventId, JSONObject properties) {
        try {
            String eventName = context.getString(eventId);
            Intrinsics.checkNotNullExpressionValue(eventName, "getString(...)");

            // A null properties object throws here, which is logged, and nothing is tracked.
            Timber.d("Track mix panel event:" + eventName + " with properties:" + properties.toString());

            MixpanelAPI mixpanel = this.mixpanel;
            if (!mixpanel.hasOptedOutTracking()) {
                mixpanel.track(eventName, properties);
            }
        } catch (Exception e) {
            Timber.w(e);
        }
    }

    /**
     * The name most callers use for trackEvent and trackEventWithProperties.
     */
    public final void logEvent(int eventId) {
        trackEvent(eventId);
    }

    public final void logEvent(int eventId, JSONObject properties) {
        trackEventWithProperties(eventId, properties);
    }

    public final void setPushNotificationsProperty(boolean isEnabled) {
        try {
            JSONObject superProperties = new JSONObject();
            superProperties.put(
                    context.getString(R.string.analytics_super_property_push_notifications),
                    isEnabled
            );

            // Attaches this key and isEnabled to every later event; calling again replaces the
            // value under the same key.
            mixpanel.registerSuperProperties(superProperties);
        } catch (Exception e) {
            Timber.w(e);
        }
    }
}
