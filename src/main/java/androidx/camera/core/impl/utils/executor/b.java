/*
 * Bundles several unrelated background jobs behind one Callable, where the kind fixed at
 * construction decides how call() treats the target and the payload. Kinds 0, 5, 7 and 10, and any
 * kind not listed, go through b(), which only has side effects, so call() returns null for them.
 * Kinds 6 and 8 go through a(), whose result call() returns directly, and kinds 1 to 4 and 9 do
 * their work inline. Each job casts the target and payload to the types its kind expects only when
 * it runs, so a mismatched pair fails then and not at construction. Only the payload field is
 * mutable, and finalize() also checks the kind so that it can release the query held by kind 9.
 */
package androidx.camera.core.impl.utils.executor;

import android.database.Cursor;
import android.os.Binder;
import android.os.Bundle;
import android.util.Log;

import androidx.room.z;

import com.google.android.gms.internal.measurement.l4;
import com.google.android.gms.internal.measurement.r9;
import com.google.android.gms.measurement.internal.h4;
import com.google.android.gms.measurement.internal.l;
import com.google.android.gms.measurement.internal.q4;
import com.google.android.gms.measurement.internal.s6;
import com.google.android.gms.measurement.internal.u6;
import com.google.android.gms.measurement.internal.v6;
import com.google.android.gms.measurement.internal.y4;
import com.google.android.gms.measurement.internal.z4;
import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.tasks.i;
import com.google.android.gms.tasks.j;
import com.google.android.gms.tasks.q;
import com.google.firebase.crashlytics.internal.common.h;
import com.google.firebase.crashlytics.internal.common.o;
import com.google.firebase.crashlytics.internal.common.r;
import com.google.firebase.crashlytics.internal.model.x;
import com.cyravex.activity.models.local.DailyActivity;
import com.cyravex.activity.storage.dao.DailyActivityDao;
import com.cyravex.help.network.extensions.EnumEntriesFactory;
import com.cyravex.player.models.local.PlayerUpdate;
import com.cyravex.player.storage.dao.PlayerDao;
import com.cyravex.tracker.storage.dao.TrackerDao;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

// X selects which background job runs on Z with the argument Y.
public final class b implements Callable {
    /**
     * Job kind. It never changes after construction and is read again by call(), a(), b() and
     * finalize().
     */
    public final int X;
    /**
     * Object the job acts on, such as a DAO, a service or a loader; its expected type depends on
     * X.
     */
    public final Object Z;
    /**
     * Argument for the job. It stays null when the loader constructor is used.
     */
    public Object Y;

    /**
     * Arguments come in the order target, kind, payload. Nothing is validated, so an unknown kind
     * ends up in the default branches and behaves like the tracker delete job.
     */
    public b(Object target, int kind, Object payload) {
        this.X = kind;
        this.Z = target;
        this.Y = payload;
    }

    /**
     * Serves kinds 6 and 8. Kind 6 either sends or deletes cached crash reports depending on its
     * Boolean payload, and every other kind reaching here forwards to r.a.
     */
    public final q a() {
        boolean booleanValue;
        switch (this.X) {
            case 6:
                // A true payload takes the sending path, and false falls through to the deletion
                // steps below.
                if (((Boolean) this.Y).booleanValue()) {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    booleanValue = ((Boolean) this.Y).booleanValue();
                    androidx.work.impl.model.c request = (androidx.work.impl.model.c) this.Z;
                    androidx.camera.camera2.interop.c dataCollection = ((o) request.Z).b_2;
                    if (!booleanValue) {
                        dataCollection.getClass();
                        throw new IllegalStateException(
                                "An invalid data collection token was used.");
                    }
                    ((j) dataCollection.i).d(null);
                    // The same executor runs the continuation and is also handed to the callback
                    // object along with this job.
                    Executor executor = (Executor) ((o) request.Z).e.a_2;
                    return ((i) request.Y)
                            .k(
                                    executor,
                                    new retrofit2.adapter.rxjava3.e(this, executor, 27));
                }
                // Deletion path: it logs at verbose level, then clears every cached report
                // location.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                }
                androidx.work.impl.model.c request = (androidx.work.impl.model.c) this.Z;
                o controller = (o) request.Z;
                h filter = o.r;
                // Only files accepted by the shared filter o.r are deleted, and the boolean
                // returned by each delete is not checked.
                for (File file : (List<File>) com.google.firebase.crashlytics.internal.persistence.b.x(((File) controller.g_2.b_2).listFiles(filter))) {
                    file.delete();
                }
                // Next, all files in the three directories held by the file store are listed
                // without a filter and each list is passed to persistence.a.a.
                com.google.firebase.crashlytics.internal.persistence.b fileStore = ((com.google.firebase.crashlytics.internal.persistence.a) ((o) request.Z).m.b_2).b_2;
                com.google.firebase.crashlytics.internal.persistence.a.a(
                        com.google.firebase.crashlytics.internal.persistence.b.x(
                                ((File) fileStore.d_2).listFiles()));
                com.google.firebase.crashlytics.internal.persistence.a.a(
                        com.google.firebase.crashlytics.internal.persistence.b.x(
                                ((File) fileStore.e).listFiles()));
                com.google.firebase.crashlytics.internal.persistence.a.a(
                        com.google.firebase.crashlytics.internal.persistence.b.x(
                                ((File) fileStore.f).listFiles()));
                ((o) request.Z).q_2.d(null);
                return l4.A(null);
            default:
                // Kind 8 casts the target to r and the payload to x and returns whatever r.a
                // yields.
                return r.a((r) this.Z, (x) this.Y);
        }
    }

    /**
     * Runs the side-effect jobs. Kinds 0 and 5 just run the Runnable payload, so its exceptions
     * propagate out of call().
     */
    public final void b() {
        switch (this.X) {
            case 0:
                ((Runnable) this.Y).run();
                break;
            case 5:
                ((Runnable) this.Y).run();
                break;
            case 7:
                // Kind 7 passes the target and the String payload to o.a.
                o.a((o) this.Z, (String) this.Y);
                break;
            case 10:
                // Kind 10 writes a single PlayerUpdate through the update adapter, bracketed by
                // database.c() before it and database.k() after it.
                PlayerDao playerDao = (PlayerDao) this.Z;
                playerDao.database.c();
                try {
                    androidx.work.impl.model.r updateAdapter = ((PlayerDao) this.Z).updateAdapter;
                    PlayerUpdate playerUpdate = (PlayerUpdate) this.Y;
                    androidx.sqlite.db.h updateStatement = updateAdapter.c();
                    try {
                        updateAdapter.t(updateStatement, playerUpdate);
                        updateStatement.p();
                    } finally {
                        // The statement goes back to the adapter even when binding or p() throws.
                        updateAdapter.o(updateStatement);
                    }
                    ((PlayerDao) this.Z).database.o();
                } finally {
                    ((PlayerDao) this.Z).database.k();
                }
                break;
            default:
                // This is the default kind and also catches any unknown kind. It binds the String
                // payload as parameter 1 of the statement from deleteByTypeStatement and executes
                // it.
                TrackerDao trackerDao = (TrackerDao) this.Z;
                androidx.appcompat.view.menu.d statementHolder = trackerDao.deleteByTypeStatement;
                androidx.sqlite.db.h statement = statementHolder.c();
                String type = (String) this.Y;
                // A null payload goes through the separate c0(1) call instead of being passed to
                // l.
                if (type == null) {
                    statement.c0(1);
                } else {
                    statement.l(1, type);
                }
                // The statement is acquired and bound before database.c(). The outer finally
                // returns it to its holder even if c(), p() or o() throws.
                try {
                    ((TrackerDao) this.Z).database.c();
                    try {
                        statement.p();
                        ((TrackerDao) this.Z).database.o();
                    } finally {
                        ((TrackerDao) this.Z).database.k();
                    }
                } finally {
                    statementHolder.o(statement);
                }
        }
    }

    /**
     * Kinds 2, 3, 4 and 9 return computed values, kinds 6 and 8 return the result of a(), and
     * every other kind returns null.
     */
    @Override
    public final Object call() {
        // Stays null for kind 2 when settings.i0 finds nothing for the app, so the result is a
        // zzam around null.
        Bundle bundle = null;
        switch (this.X) {
            case 0:
                b();
                return null;
            case 1:
                // Kind 1 sets the loader's x0 flag and drops the thread to priority 10, which is
                // Process.THREAD_PRIORITY_BACKGROUND. It then runs z0.c() and flushes pending
                // Binder commands.
                androidx.loader.content.a loader = (androidx.loader.content.a) this.Z;
                loader.x0.set(true);
                try {
                    android.os.Process.setThreadPriority(10);
                    androidx.loader.content.a task = (androidx.loader.content.a) this.Z;
                    Object[] params = (Object[]) this.Y;
                    task.getClass();
                    Void[] voidParams = (Void[]) params;
                    task.z0.c();
                    Binder.flushPendingCommands();
                } catch (Throwable th) {
                    try {
                        loader.w0.set(true);
                        throw th;
                    } finally {
                        loader.a(null);
                    }
                }
                loader.a(null);
                return null;
            case 2:
                // Kind 2 builds a bundle for the app id in the zzo payload. It first adds the
                // stored consent entries, then the computed settings entries with two optional
                // extra keys, and finally ad_personalization.
                q4 service = (q4) this.Z;
                service.e.T();
                String appId = ((zzo) this.Y).X;
                s6 analytics = service.e;
                analytics.j().T();
                analytics.U();
                r9.b();
                h4 settings = analytics.X;
                s6.q(settings);
                if (settings.i0(appId) != null) {
                    bundle = new Bundle();
                    z4 consent = analytics.D(appId);
                    Bundle consentBundle = new Bundle();
                    // Entries whose value is null are skipped. A true value maps to "granted" and
                    // a false one to "denied", keyed by the X string of the y4 key.
                    for (Map.Entry entry : (Set<Map.Entry>) consent.a.entrySet()) {
                        Boolean granted = (Boolean) entry.getValue();
                        if (granted != null) {
                            consentBundle.putString(
                                    ((y4) entry.getKey()).X, true != granted.booleanValue() ? "denied" : "granted");
                        }
                    }
                    bundle.putAll(consentBundle);
                    l storedSettings = analytics.L(appId);
                    l settingsResult =
                            analytics.c(
                                    appId,
                                    storedSettings,
                                    consent,
                                    new androidx.media3.extractor.w(25, 0));
                    Bundle resultBundle = new Bundle();

                    // The computed result uses the same null-skipping mapping. It is added after
                    // the first set, so putAll lets it overwrite any equal key already in the
                    // bundle.
                    for (Map.Entry entry2 : (Set<Map.Entry>) settingsResult.e.entrySet()) {
                        Boolean granted2 = (Boolean) entry2.getValue();
                        if (granted2 != null) {
                            resultBundle.putString(
                                    ((y4) entry2.getKey()).X, granted2.booleanValue() ? "granted" : "denied");
                        }
                    }
                    // Each extra key is written only when its value is non-null; for example, a
                    // Boolean true becomes the string "true" under is_dma_region.
                    Boolean isDmaRegion = settingsResult.c;
                    if (isDmaRegion != null) {
                        resultBundle.putString("is_dma_region", isDmaRegion.toString());
                    }
                    String displayString = settingsResult.d;
                    if (displayString != null) {
                        resultBundle.putString("cps_display_str", displayString);
                    }
                    bundle.putAll(resultBundle);
                    u6 utils = analytics.z0;
                    s6.q(utils);
                    boolean personalizationDenied;
                    // When utils.C0(appId) is true, personalization is denied outright. Otherwise
                    // a stored _npa property whose value equals Long 1 means denied, and without
                    // that property the negated AD_PERSONALIZATION check from settings decides.
                    if (!utils.C0(appId)) {
                        com.google.android.gms.measurement.internal.h store = analytics.Z;
                        s6.q(store);
                        v6 npaProperty = store.J0(appId, "_npa");
                        personalizationDenied = npaProperty != null
                                ? npaProperty.e.equals(1L)
                                : !settings.k0(appId, y4.AD_PERSONALIZATION);
                    } else {
                        personalizationDenied = true;
                    }
                    bundle.putString(
                            "ad_personalization", personalizationDenied ? "denied" : "granted");
                }
                return new zzam(bundle);
            case 3:
                // Kind 3 returns whatever the data store's N0 yields for the String payload, after
                // the service's T() call.
                q4 queryService = (q4) this.Z;
                queryService.e.T();
                com.google.android.gms.measurement.internal.h dataStore = queryService.e.Z;
                s6.q(dataStore);
                return dataStore.N0((String) this.Y);
            case 4:
                // Kind 4 returns an id only when two checks both pass k(): the stored consent, and
                // z4.b built from 100 and the payload's O0 value. Otherwise it logs a warning and
                // returns null.
                s6 consentAnalytics = (s6) this.Z;
                String instanceAppId = ((zzo) this.Y).X;
                com.google.android.play.core.appupdate.b.B(instanceAppId);
                z4 storedConsent = consentAnalytics.D(instanceAppId);
                int consentSource = ((zzo) this.Y).O0;
                if (storedConsent.k() && z4.b(100, consentSource).k()) {
                    return consentAnalytics.d((zzo) this.Y).K();
                }
                consentAnalytics.l().H0.d("Analytics storage consent denied. Returning null app instance id");
                return null;
            case 5:
                b();
                return null;
            case 6:
                return a();
            case 7:
                b();
                return null;
            case 8:
                return a();
            case 9:
                // Kind 9 runs the z payload as a query against the DAO's database and maps each
                // row to a DailyActivity. A null date column gives a null date, while steps is
                // always read with getLong.
                DailyActivityDao dailyActivityDao = (DailyActivityDao) this.Z;
                Cursor cursor = androidx.compose.ui.window.b.C(dailyActivityDao.database, (z) this.Y);
                try {
                    int dateIndex = EnumEntriesFactory.columnIndexOf(cursor, "date");
                    int stepsIndex = EnumEntriesFactory.columnIndexOf(cursor, "steps");
                    // The list is presized to the cursor's row count, so a three-row result yields
                    // three DailyActivity entries in cursor order. The cursor is closed in the
                    // finally even if mapping throws.
                    ArrayList activities = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        activities.add(
                                new DailyActivity(
                                        cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex), cursor.getLong(stepsIndex)));
                    }
                    return activities;
                } finally {
                    cursor.close();
                }
            case 10:
                b();
                return null;
            default:
                b();
                return null;
        }
    }

    /**
     * For kind 9 the z payload has m() called when this object is finalized, and super.finalize()
     * is skipped. Every other kind falls back to the default finalize.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.X) {
            case 9:
                ((z) this.Y).m();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * This constructor fixes kind 1 and sets no payload, so Y stays null and the payload casts in
     * case 1 simply pass null through.
     */
    public b(androidx.loader.content.a loader) {
        this.X = 1;
        this.Z = loader;
    }
}
