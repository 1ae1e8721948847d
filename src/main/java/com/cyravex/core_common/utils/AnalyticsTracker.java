package com.cyravex.core_common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.cyravex.app.R;
import com.cyravex.core_common.config.Configuration2;
import com.cyravex.help.network.extensions.EnumEntriesFactory;
import com.cyravex.onboarding.ui.register.NullChecks;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Wraps one shared Mixpanel instance. Every tracking method catches all exceptions, so analytics
 * failures never reach callers.
 */
public final class AnalyticsTracker {
    public final Context context;
    public final MixpanelAPI mixpanel;

    /**
     * With a null token, or without the INTERNET permission, no instance is created and null
     * reaches the check below.
     */
    public AnalyticsTracker(Context context, Configuration2 configuration) {
        String mixpanelToken = configuration.mixpanelApiKey;
        HashMap instanceMap = MixpanelAPI.k;
        MixpanelAPI mixpanelInstance = null;

        // Looks up, or creates and registers, the Mixpanel instance for this token and application context
        if (mixpanelToken != null) {
            // All construction runs under the shared map's lock, so two trackers built at once
            // cannot register duplicate instances for one token.
            synchronized (instanceMap) {
                Context applicationContext = context.getApplicationContext();
                if (MixpanelAPI.m_2 == null) {
                    MixpanelAPI.m_2 = MixpanelAPI.l.c(context, "com.mixpanel.android.mpmetrics.ReferralInfo", null);
                }
                // Instances are keyed by token and then by application context, so every context
                // of one app shares a single instance.
                Map contextInstances = (Map) instanceMap.get(mixpanelToken);
                if (contextInstances == null) {
                    contextInstances = new HashMap<>();
                    instanceMap.put(mixpanelToken, contextInstances);
                }
                mixpanelInstance = (MixpanelAPI) contextInstances.get(applicationContext);
                if (mixpanelInstance == null) {
                    PackageManager packageManager = applicationContext.getPackageManager();
                    String packageName = applicationContext.getPackageName();
                    boolean hasInternetPermission;
                    if (packageManager != null && packageName != null) {
                        // A result of 0 is PackageManager.PERMISSION_GRANTED.
                        if (packageManager.checkPermission("android.permission.INTERNET", packageName) == 0) {
                            hasInternetPermission = true;
                        } else {
                            EnumEntriesFactory.logWarning("MixpanelAPI.ConfigurationChecker",
                                    "Package does not have permission android.permission.INTERNET - Mixpanel will not work at all!");
                            if (EnumEntriesFactory.isLogLevelEnabled(4)) {
                                Log.i("MixpanelAPI.ConfigurationChecker",
                                        "You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"android.permission.INTERNET\" />");
                            }
                            hasInternetPermission = false;
                        }
                    } else {
                        EnumEntriesFactory.logWarning("MixpanelAPI.ConfigurationChecker",
                                "Can't check configuration when using a Context with null packageManager or packageName");
                        hasInternetPermission = false;
                    }
                    // Without the permission nothing is cached, so the next construction checks
                    // the permission again.
                    if (hasInternetPermission) {
                        mixpanelInstance = new MixpanelAPI(applicationContext, MixpanelAPI.m_2, mixpanelToken);
                        MixpanelAPI.h(context, mixpanelInstance);
                        contextInstances.put(applicationContext, mixpanelInstance);
                    }
                }
                // This call runs on every construction, including when a cached instance was
                // reused.
                MixpanelAPI.b(context);
            }
        }

        NullChecks.checkNotNullMessage(mixpanelInstance, "getInstance(...)");

        this.context = context;
        this.mixpanel = mixpanelInstance;
    }

    public final void clearTimeTracker(int eventId) {
        try {
            // An unknown resource id throws here, and the catch below swallows it, so nothing is
            // sent.
            String eventName = context.getString(eventId);
            NullChecks.checkNotNullMessage(eventName, "getString(...)");

            "Clear time tracker mix panel for event:".concat(eventName);
            Object[] emptyArgs = new Object[0];
            com.google.firebase.components.d.d(emptyArgs);

            MixpanelAPI mixpanel = this.mixpanel;
            synchronized (mixpanel.i_2) {
                mixpanel.i_2.remove(eventName);
                mixpanel.g.j(eventName);
            }
        } catch (Exception e) {
            com.google.firebase.components.d.G();
        }
    }

    public final void startTimeTracker(int eventId) {
        try {
            String eventName = context.getString(eventId);
            NullChecks.checkNotNullMessage(eventName, "getString(...)");

            "Start time track mix panel event:".concat(eventName);
            Object[] emptyArgs = new Object[0];
            com.google.firebase.components.d.d(emptyArgs);

            mixpanel.k(eventName);
        } catch (Exception e) {
            com.google.firebase.components.d.G();
        }
    }

    public final void trackEvent(int eventId) {
        try {
            String eventName = context.getString(eventId);
            NullChecks.checkNotNullMessage(eventName, "getString(...)");

            "Track mix panel event:".concat(eventName);
            Object[] emptyArgs = new Object[0];
            com.google.firebase.components.d.d(emptyArgs);

            MixpanelAPI mixpanel = this.mixpanel;
            if (!mixpanel.g() && !mixpanel.g()) {
                mixpanel.l(eventName, null, false);
            }
        } catch (Exception e) {
            com.google.firebase.components.d.G();
        }
    }

    public final void trackEventWithProperties(int eventId, JSONObject properties) {
        try {
            String eventName = context.getString(eventId);
            NullChecks.checkNotNullMessage(eventName, "getString(...)");

            // A null properties object throws here and is swallowed, so the event is not tracked.
            properties.toString();
            Object[] emptyArgs = new Object[0];
            com.google.firebase.components.d.d(emptyArgs);

            MixpanelAPI mixpanel = this.mixpanel;
            if (!mixpanel.g()) {
                mixpanel.l(eventName, properties, false);
            }
        } catch (Exception e) {
            com.google.firebase.components.d.G();
        }
    }

    public final void setPushNotificationsProperty(boolean isEnabled) {
        try {
            JSONObject superProperties = new JSONObject();
            // A JSONException from put is caught below, and the super property is then left
            // unchanged.
            superProperties.put(
                    context.getString(R.string.analytics_super_property_push_notifications),
                    isEnabled
            );

            mixpanel.i(superProperties);
        } catch (Exception e) {
            com.google.firebase.components.d.G();
        }
    }
}
