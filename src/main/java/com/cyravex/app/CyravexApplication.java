/*
 * Runs application startup in a fixed sequence. It picks a theme by name, sets the default night
 * mode, gives WebView a per-process data directory, calls into Play services and logs its
 * failures, installs a global error consumer, and stores the first-launch time. themeManager and
 * persistenceStore must be set by the time onCreate reaches them. If either is missing, the
 * uninitialized-property exception is caught by the surrounding catch, logged, and that step is
 * skipped while startup continues.
 */
package com.cyravex.app;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.p0;
import androidx.appcompat.app.v;

import com.cyravex.account.ui.LoggingErrorConsumer;
import com.cyravex.core_common.storage.TimestampStore;
import com.cyravex.core_ui.utils.ThemeResolver;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.y;
import kotlin.jvm.internal.Intrinsics;

public class CyravexApplication extends BaseApplication implements androidx.work.c {
    public androidx.hilt.work.a workerFactory;
    public TimestampStore persistenceStore;
    public ThemeResolver themeManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            ThemeResolver themeResolver = this.themeManager;
            if (themeResolver == null) {
                Intrinsics.throwUninitializedPropertyAccessException("themeManager");
                throw null;
            }
            // Maps theme names to style ids, with the standard theme id also passed as the default
            // value.
            Pair[] themes = new Pair[2];
            Integer christmasTheme = Integer.valueOf(R.style.ChristmasTheme);
            themes[0] = new Pair("christmas", christmasTheme);
            Integer standardTheme = Integer.valueOf(R.style.AppTheme);
            themes[1] = new Pair("standard", standardTheme);
            Map<String, Integer> themesByName = y.C0(themes);
            int themeId = themeResolver.resolveThemeValue(themesByName, standardTheme.intValue());
            // Only reached if resolving succeeds; any exception leaves the theme from the manifest
            // in place.
            setTheme(themeId);
        } catch (Exception e) {
            timber.log.a.a.getClass();
            com.google.firebase.components.d.G();
        }
        // Sets the default night mode and reapplies it to every live delegate
        if (v.Y != 1) {
            v.Y = 1;
            // Delegates are iterated under the v.A0 lock. Entries whose weak reference has been
            // cleared return null and are skipped.
            synchronized (v.A0) {
                androidx.collection.g delegates = v.z0;
                delegates.getClass();
                androidx.collection.h iterator = new androidx.collection.b(delegates);
                while (iterator.hasNext()) {
                    v delegate = (v) ((WeakReference) iterator.next()).get();
                    if (delegate != null) {
                        ((p0) delegate).r(true, true);
                    }
                }
            }
        }
        // From API 28, each process other than the main one, whose name differs from the package
        // name, gets its own WebView data directory suffix, because processes cannot share one.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!Intrinsics.areEqual(getPackageName(), processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        try {
            // Both failure types are logged; only the second also shows a long toast about Play
            // services.
            com.google.android.gms.security.a.a(this);
        } catch (com.google.android.gms.common.e e) {
            com.google.firebase.components.d logger = timber.log.a.a;
            Object[] args = new Object[0];
            logger.getClass();
            com.google.firebase.components.d.g(args);
        } catch (com.google.android.gms.common.d e) {
            com.google.firebase.components.d logger = timber.log.a.a;
            Object[] args = new Object[0];
            logger.getClass();
            com.google.firebase.components.d.g(args);
            Toast.makeText(this, R.string.error_play_services, 1).show();
        }
        com.google.firebase.b.h_2 = LoggingErrorConsumer.INSTANCE;
        try {
            TimestampStore timestampStore = this.persistenceStore;
            if (timestampStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("persistenceStore");
                throw null;
            }
            // The first launch time is only recorded once
            if (timestampStore.preferences.getLong("timestamp_first_launch", 0L) <= 0L) {
                TimestampStore timestampStore2 = this.persistenceStore;
                if (timestampStore2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("persistenceStore");
                    throw null;
                }
                long time = new Date().getTime();
                SharedPreferences.Editor editor = timestampStore2.preferences.edit();
                editor.putLong("timestamp_first_launch", time);
                // apply writes in the background, so the value is not guaranteed on disk when
                // onCreate returns.
                editor.apply();
            }
        } catch (Exception e) {
            timber.log.a.a.getClass();
            com.google.firebase.components.d.G();
        }
    }
}
