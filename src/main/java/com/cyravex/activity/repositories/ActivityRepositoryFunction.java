/*
 * Bundles three unrelated functions chosen by mode, with primary and secondary holding each mode's
 * inputs. Mode 0 removes incoming FitnessDaily entries already stored with the same date and
 * steps. Mode 1 routes a throwable by the X value from httpExceptionOf, checking 401, then 403,
 * then 503. Any other mode copies what it reads from responseBody into an output stream opened for
 * the Uri in primary, then returns that Uri.
 */
package com.cyravex.activity.repositories;

import android.content.Context;
import android.net.Uri;

import com.google.firebase.crashlytics.internal.model.x;
import com.cyravex.activity.models.local.DailyActivity;
import com.cyravex.companion.ui.physicaltest.sittostand.tutorial.SitToStandTutorialConfig;
import com.cyravex.core_network.network.TokenPassthroughMapper;
import com.cyravex.fitness.manager.models.local.FitnessDaily;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.s0;

import okio.g;

public final class ActivityRepositoryFunction implements io.reactivex.rxjava3.functions.Function {
    /**
     * primary and secondary are typed by mode: the repository and the new dailies for mode 0, an x
     * handler and an i for mode 1, and otherwise a Uri and a Context.
     */
    public final int mode;
    public final Object primary;
    public final Object secondary;

    public ActivityRepositoryFunction(Object primary, int mode, Object secondary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object apply(Object obj) {
        io.reactivex.rxjava3.core.i error;
        switch (this.mode) {
            case 0:
                List localData = (List) obj;
                Intrinsics.checkNotNullParameter(localData, "localData");
                ActivityRepository activityRepository = (ActivityRepository) this.primary;
                List list = (List) this.secondary;
                activityRepository.getClass();
                Iterable iterable = list;
                ArrayList arrayList = new ArrayList();
                for (Object element : iterable) {
                    FitnessDaily fitnessDaily = (FitnessDaily) element;
                    Iterable storedActivities = localData;
                    // Keep only dailies that are not already stored with the same date and steps
                    boolean alreadyStored = false;
                    // A daily is dropped only when some stored DailyActivity has an equal date key
                    // and the same step count. A stored 1200 against an incoming 1250 on the same
                    // date keeps the daily, and an empty stored list keeps every daily.
                    if (!(storedActivities instanceof Collection) || !((Collection) storedActivities).isEmpty()) {
                        Iterator it = storedActivities.iterator();
                        while (it.hasNext()) {
                            DailyActivity dailyActivity = (DailyActivity) it.next();
                            if (Intrinsics.areEqual(dailyActivity.getDateKey(), fitnessDaily.date) && dailyActivity.getDaySteps() == fitnessDaily.steps) {
                                alreadyStored = true;
                                break;
                            }
                        }
                    }
                    if (!alreadyStored) {
                        arrayList.add(element);
                    }
                }
                return arrayList;
            case 1:
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                x handler = (x) this.primary;
                ((SitToStandTutorialConfig) handler.e).getClass();
                retrofit2.o httpError = SitToStandTutorialConfig.httpExceptionOf(throwable);
                // 401 is tested first. It takes handler.i, which must be non-null, and chains it
                // through f with a TokenPassthroughMapper over secondary; no other branch uses
                // secondary.
                if ((httpError != null && httpError.X == 401 ? 1 : 0) != 0) {
                    io.reactivex.rxjava3.core.i fallback = (io.reactivex.rxjava3.core.i) handler.i;
                    Intrinsics.checkNotNull(fallback);
                    error = fallback.f(new TokenPassthroughMapper((io.reactivex.rxjava3.core.i) this.secondary, 1));
                } else {
                    ((SitToStandTutorialConfig) handler.e).getClass();
                    retrofit2.o forbiddenError = SitToStandTutorialConfig.httpExceptionOf(throwable);
                    // 403 passes the throwable to handler.d and still yields
                    // io.reactivex.rxjava3.core.i.e(throwable).
                    if ((forbiddenError != null && forbiddenError.X == 403 ? 1 : 0) != 0) {
                        ((kotlin.jvm.functions.c) handler.d).invoke(throwable);
                        error = io.reactivex.rxjava3.core.i.e(throwable);
                    } else {
                        ((SitToStandTutorialConfig) handler.e).getClass();
                        retrofit2.o unavailableError = SitToStandTutorialConfig.httpExceptionOf(throwable);
                        // 503 passes handler.a_2 as a Context to handler.h. For example, X 503
                        // skips the first two branches, runs h, then returns the same error
                        // wrapper as every other non-401 case.
                        if ((unavailableError != null && unavailableError.X == 503 ? 1 : 0) != 0) {
                            ((kotlin.jvm.functions.c) handler.h).invoke((Context) handler.a_2);
                            error = io.reactivex.rxjava3.core.i.e(throwable);
                        } else {
                            error = io.reactivex.rxjava3.core.i.e(throwable);
                        }
                    }
                }
                return error;
            default:
                s0 responseBody = (s0) obj;
                Intrinsics.checkNotNullParameter(responseBody, "responseBody");
                g source;
                Context context;
                Uri uri;
                // The source, context and uri are resolved before any stream is opened, so a
                // failure here goes straight to o.b.
                try {
                    source = responseBody.h().u0();
                    context = (Context) this.secondary;
                    uri = (Uri) this.primary;
                } catch (Exception e) {
                    timber.log.a.a.getClass();
                    com.google.firebase.components.d.G();
                    return io.reactivex.rxjava3.core.o.b(e);
                }
                try {
                    try {
                        OutputStream openOutputStream = context.getContentResolver().openOutputStream(uri);
                        // A null output stream skips the copy, but source is still passed to f.L
                        // and the Uri is still returned.
                        if (openOutputStream != null) {
                            try {
                                Intrinsics.checkNotNullParameter(source, "<this>");
                                // The whole body is held in memory before a single write. The
                                // initial capacity is max(8192, available()), so an available
                                // count of 20000 gives 20000 and 3000 gives 8192.
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, source.available()));
                                byte[] buffer = new byte[8192];
                                // Reads in 8192-byte chunks, stops at the first negative count,
                                // and writes only as many bytes as each read reports.
                                for (int read = source.read(buffer); read >= 0; read = source.read(buffer)) {
                                    byteArrayOutputStream.write(buffer, 0, read);
                                }
                                byte[] byteArray = byteArrayOutputStream.toByteArray();
                                Intrinsics.checkNotNullExpressionValue(byteArray, "buffer.toByteArray()");
                                openOutputStream.write(byteArray);
                            } catch (Throwable th) {
                                // Each f.L call receives the pending throwable on failure or null
                                // on success, and the throwable is then rethrown to the next outer
                                // handler.
                                com.google.android.gms.dynamite.f.L(openOutputStream, th);
                                throw th;
                            }
                            com.google.android.gms.dynamite.f.L(openOutputStream, null);
                        }
                    } catch (Throwable th) {
                        com.google.android.gms.dynamite.f.L(source, th);
                        throw th;
                    }
                    com.google.android.gms.dynamite.f.L(source, null);
                    return io.reactivex.rxjava3.core.o.c((Uri) this.primary);
                } catch (Exception e) {
                    timber.log.a.a.getClass();
                    com.google.firebase.components.d.G();
                    return io.reactivex.rxjava3.core.o.b(e);
                }
        }
    }
}
