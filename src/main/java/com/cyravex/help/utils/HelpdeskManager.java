/*
 * Initializes the Intercom client in the constructor, then pushes the current player's details to
 * it. logIn does an identified login with email and id when a player is given, and an anonymous
 * one otherwise. Each login callback calls updateUser on success, which builds and sends the user
 * attributes. The caller's completion is called once with a Boolean at the end of that chain, or
 * with false as soon as a step fails. Both methods use the client that the constructor has
 * initialized.
 */
package com.cyravex.help.utils;

import android.app.Application;
import android.content.pm.PackageManager;

import com.cyravex.core_common.config.Configuration;
import com.cyravex.core_common.utils.PackageInfoHelper;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.player.models.local.Player;
import com.cyravex.player.models.local.Tracker;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class HelpdeskManager {
    public final Application application;

    public HelpdeskManager(Application application, Configuration configuration) {
        this.application = application;
        Intercom.Companion companion = Intercom.Companion;
        companion.initialize(application, configuration.intercomApiKey, configuration.intercomAppId);
        companion.client().setBottomPadding(40);
    }

    public final void logIn(Player user, Tracker tracker, Function1 completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        if (user != null) {
            Registration registration = Registration.create().withEmail(user.getEmail()).withUserId(user.getId());
            Intercom client = Intercom.Companion.client();
            Intrinsics.checkNotNull(registration);
            // The callback keeps the player and tracker so that updateUser gets them once the
            // login succeeds.
            client.loginIdentifiedUser(registration, new IdentifiedLoginCallback(this, user, tracker, completion));
            return;
        }
        // With no player the login is anonymous, and on success updateUser runs with a null player
        // and tracker.
        Intercom.Companion.client().loginUnidentifiedUser(new UnidentifiedLoginCallback(this, completion));
    }

    public final void updateUser(Player player, Tracker tracker, Function1 completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // A null player or tracker sends null for the id, name, type and tracker attributes; the
        // language comes from the device's default locale, for example "fr" on a French device.
        UserAttributes.Builder builder = new UserAttributes.Builder().withUserId(player != null ? player.getId() : null).withName(player != null ? player.getPseudo() : null).withLanguageOverride(Locale.getDefault().getLanguage()).withCustomAttribute("OS", "Android").withCustomAttribute("type", player != null ? player.getUsageType() : null).withCustomAttribute("tracker", tracker != null ? tracker.getProvider() : null);
        PackageInfoHelper packageInfoHelper = PackageInfoHelper.INSTANCE;
        Application application = this.application;
        Intrinsics.checkNotNullParameter(application, "context");
        boolean googleFitInstalled;
        // Google Fit is taken as installed when the package lookup does not throw; a
        // NameNotFoundException logs a warning and sends false.
        try {
            PackageInfoHelper.getPackageInfo(packageInfoHelper, application, "com.google.android.apps.fitness");
            googleFitInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.Forest.w(e);
            googleFitInstalled = false;
        }
        UserAttributes attributes = builder.withCustomAttribute("googlefit", googleFitInstalled).build();
        Intercom client = Intercom.Companion.client();
        Intrinsics.checkNotNull(attributes);
        // UpdateUserCallback turns the result into true or false for the completion.
        client.updateUser(attributes, new UpdateUserCallback(completion));
    }
}
