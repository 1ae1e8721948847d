/*
 * Sets the JVM default locale to the app-chosen language, paired with the country of the default
 * locale captured when this object was created. If AppCompat has no app locale or the lookup
 * fails, the captured locale's language is used instead.
 */
package com.cyravex.core_common.utils;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import java.util.Locale;

public final class LocaleSynchronizer {
    public final Locale systemLocale = Locale.getDefault();

    public final void syncDefaultLocale() {
        Locale currentLocale;

        try {
            try {
                currentLocale = AppCompatDelegate.getApplicationLocales().get(0);

                if (currentLocale == null) {
                    currentLocale = systemLocale;
                }

                Intrinsics.checkNotNull(currentLocale);
            } catch (Exception e) {
                Timber.w(e);

                currentLocale = systemLocale;
                Intrinsics.checkNotNull(currentLocale);
            }

            String language = currentLocale.getLanguage();
            // Country always comes from systemLocale, so app language fr with a captured en_US
            // gives fr_US.
            String country = systemLocale.getCountry();
            Locale.setDefault(new Locale(language, country));
        } catch (Exception e) {
            Timber.w(e);
        }
    }
}
