package com.cyravex.help.utils;

import android.app.Application;
import android.content.pm.PackageManager;

import com.cyravex.core_common.config.Configuration;
import com.cyravex.core_common.utils.PackageInfoHelper;
import com.cyravex.goal.ui.GoalLayoutSpec;
import com.cyravex.onboarding.ui.register.NullChecks;
import com.cyravex.player.models.local.Player;
import com.cyravex.tracker.models.local.Tracker;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Wraps the Intercom client. Constructing it initializes Intercom, so an instance must exist
 * before login or updateUser reach Intercom.Companion.client().
 */
public final class HelpdeskManager {
    public final Application application;

    public HelpdeskManager(Application application, Configuration configuration) {
        this.application = application;
        Intercom.Companion companion = Intercom.Companion;
        companion.initialize(application, configuration.intercomApiKey, configuration.intercomAppId);
        // Bottom padding of 40 is set on the client once, at initialization.
        companion.client().setBottomPadding(40);
    }

    // Each set bit of defaults replaces the matching argument with its default value.
    public static void login(HelpdeskManager helpdeskManager, Player user, Tracker tracker, int defaults) {
        // Completion is only supplied through bit 4 of defaults. Bits 1 and 2 clear user and
        // tracker.
        GoalLayoutSpec completion = null;
        if ((defaults & 1) != 0) {
            user = null;
        }
        if ((defaults & 2) != 0) {
            tracker = null;
        }
        if ((defaults & 4) != 0) {
            completion = GoalLayoutSpec.variant4;
        }
        NullChecks.checkParameterNotNull(completion, "completion");
        // A non-null user logs in as identified, by email and id. Otherwise the session is
        // unidentified, and the follow-up update sends no player or tracker.
        if (user != null) {
            Registration registration = Registration.create().withEmail(user.getEmail()).withUserId(user.getId());
            Intercom client = Intercom.Companion.client();
            NullChecks.throwIfNull(registration);
            client.loginIdentifiedUser(registration, new IdentifiedLoginCallback(helpdeskManager, user, tracker, completion));
            return;
        }
        Intercom.Companion.client().loginUnidentifiedUser(new UnidentifiedLoginCallback(helpdeskManager, completion));
    }

    public final void updateUser(Player player, Tracker tracker, Function1 completion) {
        NullChecks.checkParameterNotNull(completion, "completion");
        // A null player or tracker leaves the matching attributes null. Language comes from the
        // device's default locale, e.g. "fr" for a French locale.
        UserAttributes.Builder builder = new UserAttributes.Builder().withUserId(player != null ? player.getId() : null).withName(player != null ? player.getPseudo() : null).withLanguageOverride(Locale.getDefault().getLanguage()).withCustomAttribute("OS", "Android").withCustomAttribute("type", player != null ? player.getUsageType() : null).withCustomAttribute("tracker", tracker != null ? tracker.getProviderIdentifier() : null);
        PackageInfoHelper packageInfoHelper = PackageInfoHelper.INSTANCE;
        Application application = this.application;
        NullChecks.checkParameterNotNull(application, "context");
        boolean googleFitInstalled;
        // Google Fit counts as installed only if the package lookup succeeds. A
        // NameNotFoundException sets googlefit to false instead of propagating.
        try {
            PackageInfoHelper.getPackageInfo(packageInfoHelper, application, "com.google.android.apps.fitness");
            googleFitInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            com.google.firebase.components.d.G();
            googleFitInstalled = false;
        }
        UserAttributes attributes = builder.withCustomAttribute("googlefit", googleFitInstalled).build();
        Intercom client = Intercom.Companion.client();
        NullChecks.throwIfNull(attributes);
        // Completion receives true or false from UpdateUserCallback once Intercom answers.
        client.updateUser(attributes, new UpdateUserCallback(completion));
    }
}
