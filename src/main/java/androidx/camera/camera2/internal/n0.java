/*
 * Packs many unrelated callbacks into one class: the constructor stores a selector number and two
 * objects, and each interface method casts those objects to the types its case expects and runs
 * that body. The methods o, f, b, invoke and execute switch on X, while a, c, e and d ignore X and
 * always cast Y and Z to one fixed pair of types. The work ranges from handing future completers
 * to camera, image and asynchronous helpers, to building per-track info lists for a track
 * selector, to replaying player event batches as platform playback-metrics reports, to linking a
 * database observer to an Rx emitter and cleaning up stored transport events. None of the three
 * fields changes after construction, so any state that changes lives in the objects passed in.
 */
package androidx.camera.camera2.internal;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;

import androidx.media3.common.DrmInitData;
import androidx.paging.l3;

import com.google.android.gms.internal.measurement.k4;
import com.cyravex.onboarding.ui.register.SharedHelpers;
import com.cyravex.tracker.ui.pairing.GoogleFitTrackerViewModel;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class n0 implements androidx.concurrent.futures.j, androidx.core.os.f, androidx.media3.common.util.l, androidx.media3.common.util.m, androidx.media3.exoplayer.trackselection.n, com.google.android.datatransport.runtime.synchronization.b, com.google.android.exoplayer2.util.i, com.google.android.exoplayer2.util.j, com.google.android.gms.tasks.d {
    // Selects which callback body runs.
    public final int X;
    /**
     * First constructor argument. Each callback casts it to the type its case expects, so pairing
     * it with the wrong X value shows up as a ClassCastException only when that callback runs.
     */
    public final Object Y;
    /**
     * Second constructor argument, cast the same way. In the default branch of o it is not cast at
     * all but returned as the label, so there it may be any object.
     */
    public final Object Z;

    /**
     * Argument order differs from field order: first goes to Y, kind to X and second to Z, so call
     * sites list the selector in the middle.
     */
    public n0(Object first, int kind, Object second) {
        X = kind;
        Y = first;
        Z = second;
    }

    /**
     * Receives a completer and returns a label object. No branch completes the completer here;
     * each one passes it to other code or stores it so that code can finish the future later.
     */
    @Override // androidx.concurrent.futures.j
    public Object o(androidx.concurrent.futures.i completer) {
        // Only 0 and 2 to 6 have cases. Any other value, including 1, falls to the default branch,
        // which casts Y as a kotlinx.coroutines.b0.
        switch (X) {
            case 0: {
                p0 control = (p0) Y;
                androidx.camera.core.impl.y captureConfig = (androidx.camera.core.impl.y) Z;
                // getClass serves as a null check: a null control throws NullPointerException
                // before anything is registered on captureConfig.
                control.getClass();
                // The completer travels inside the new l object, together with control, into
                // captureConfig.b.
                captureConfig.b(new l(control, completer));
                return "submitStillCapture";
            }
            case 2: {
                androidx.camera.core.t cameraX = (androidx.camera.core.t) Y;
                Context context = (Context) Z;
                // The executor comes from cameraX itself and is also handed to the task, so the
                // task can run further steps on the same executor.
                Executor executor = cameraX.d;
                // The clock is read now rather than inside the queued task, so any delay before
                // the executor runs the task is included in the time value the task receives.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new androidx.camera.camera2.internal.compat.h(cameraX, context, executor, completer, elapsedRealtime, 1));
                return "CameraX initInternal";
            }
            case 3: {
                androidx.camera.core.g1 surfaceRequest = (androidx.camera.core.g1) Y;
                AtomicReference reference = (AtomicReference) Z;
                int classConstant = androidx.camera.core.g1.m;
                surfaceRequest.getClass();
                // The completer is only stored. Whatever later reads this reference must complete
                // or fail the future, or it never finishes.
                reference.set(completer);
                // The label appends the request's hashCode so labels from different requests can
                // be told apart.
                return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
            }
            case 4: {
                // The processing step g, built with the processor, the request and the completer,
                // runs on processor.Y cast to an Executor, so o returns before any processing is
                // done.
                androidx.work.impl.model.v processor = (androidx.work.impl.model.v) Y;
                androidx.camera.core.processing.k request = (androidx.camera.core.processing.k) Z;
                ((Executor) processor.Y).execute(new g(processor, request, completer, 5));
                return "InternalImageProcessor#process " + request.hashCode();
            }
            case 5: {
                androidx.camera.lifecycle.d provider = (androidx.camera.lifecycle.d) Y;
                androidx.camera.core.t cameraX = (androidx.camera.core.t) Z;
                // The whole chain is built while holding the monitor of provider.a, so no other
                // block that locks provider.a can run in the middle of building it.
                synchronized (provider.a) {
                    // Wraps provider.c as a chainable future and transforms its result with a
                    // function built from cameraX. The transform runs on the executor from W().
                    androidx.camera.core.impl.utils.futures.e future = androidx.camera.core.impl.utils.futures.e.b(provider.c).d(new androidx.activity.compose.b(2, cameraX), com.google.android.gms.common.wrappers.a.W());
                    // The callback holds provider, completer and cameraX, so the outcome of the
                    // transformed future reaches the completer through it.
                    androidx.work.impl.model.v callback = new androidx.work.impl.model.v(provider, completer, cameraX, 11);
                    androidx.camera.core.impl.utils.executor.a executor = com.google.android.gms.common.wrappers.a.W();
                    // The callback is attached to the transformed future, not to provider.c, so it
                    // sees the result after the cameraX step has run.
                    future.a(new androidx.camera.core.impl.utils.futures.b(future, callback), executor);
                    return "ProcessCameraProvider-initializeCameraX";
                }
            }
            case 6: {
                androidx.camera.view.x textureView = (androidx.camera.view.x) Y;
                Surface surface = (Surface) Z;
                // A null textureView throws here, before anything is logged or handed on.
                textureView.getClass();
                androidx.compose.foundation.text.f1.p("TextureViewImpl", "Surface set on Preview.");
                // The surface goes to textureView.h. The completer is wrapped in the s object
                // passed as the third argument, together with the executor from W().
                textureView.h.a(surface, com.google.android.gms.common.wrappers.a.W(), new androidx.camera.view.s(1, completer));
                // The label relies on the toString of h and of the surface.
                return "provideSurface[request=" + textureView.h + " surface=" + surface + "]";
            }
            default: {
                // Y must be non-null. The l3 handler, holding the completer and the deferred, is
                // registered through i1.Y, and Z is returned as the label unchanged.
                kotlinx.coroutines.b0 deferred = (kotlinx.coroutines.b0) Y;
                SharedHelpers.checkParameterNotNull(deferred, "$this_asListenableFuture");
                l3 completionHandler = new l3(completer, 1, deferred);
                ((kotlinx.coroutines.i1) deferred).Y(completionHandler);
                return Z;
            }
        }
    }

    /**
     * Ignores X and always treats Y as an Animator and Z as a fragment operation.
     */
    @Override // androidx.core.os.f
    public void a() {
        Animator animator = (Animator) Y;
        androidx.fragment.app.r1 operation = (androidx.fragment.app.r1) Z;
        // The operation is only checked and logged. It takes no part in stopping the animator.
        SharedHelpers.checkParameterNotNull(operation, "$operation");
        // end() moves the animator to its final values and fires its end listeners, which is
        // different from cancel().
        animator.end();
        // The verbose message is built only when t0.I(2) returns true, so string concatenation is
        // skipped otherwise.
        if (androidx.fragment.app.t0.I(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    /**
     * The task is never inspected except for a null check in the default branch. Only X decides
     * what runs.
     */
    @Override // com.google.android.gms.tasks.d
    public void f(com.google.android.gms.tasks.i task) {
        int kind = X;
        Object second = Z;
        Object first = Y;
        switch (kind) {
            // Kind 0 passes Z, cast to an Intent, to the a method of Y. Every other kind runs the
            // default branch.
            case 0:
                ((com.google.firebase.messaging.i) first).a((Intent) second);
                return;
            default: {
                GoogleFitTrackerViewModel model = (GoogleFitTrackerViewModel) first;
                Activity activity = (Activity) second;
                SharedHelpers.checkParameterNotNull(model, "this$0");
                SharedHelpers.checkParameterNotNull(activity, "$activity");
                SharedHelpers.checkParameterNotNull(task, "it");
                // A static logger is fetched and d is called with an empty argument array before
                // the view-model call.
                com.google.firebase.components.d logger = timber.log.a.a;
                Object[] logArgs = new Object[0];
                logger.getClass();
                com.google.firebase.components.d.d(logArgs);
                // The activity comes from Z, so this listener has to be built with the view model
                // first and the activity second.
                model.i(activity);
                return;
            }
        }
    }

    /**
     * Builds one info object per track of group, in track order, and returns them through n0.r.
     * Kind 19 builds p entries that carry a viewport flag. Every other kind builds m entries that
     * carry the language string from Z.
     */
    @Override // androidx.media3.exoplayer.trackselection.n
    public com.google.common.collect.o1 b(int rendererIndex, androidx.media3.common.n1 group, int[] formatSupports) {
        int kind = X;
        Object second = Z;
        Object first = Y;
        switch (kind) {
            case 19: {
                androidx.media3.exoplayer.trackselection.i parameters = (androidx.media3.exoplayer.trackselection.i) first;
                int[] rendererSupports = (int[]) second;
                com.google.common.collect.n1 ordering = androidx.media3.exoplayer.trackselection.q.j;
                // rendererIndex indexes the int array in Z, so an index past its end throws
                // ArrayIndexOutOfBoundsException.
                int rendererSupport = rendererSupports[rendererIndex];
                int viewportWidth = parameters.B0;
                int viewportHeight;
                int maxPixels;
                // The viewport limit applies only when both B0 and C0 differ from
                // Integer.MAX_VALUE. C0 is read only when B0 passes, because the && stops early.
                // Otherwise maxPixels stays MAX_VALUE and every track counts as inside the
                // viewport.
                if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = parameters.C0) != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    // Searches for the smallest pixel count among tracks big enough to cover the
                    // fitted viewport. Tracks whose width or height is zero or negative are
                    // skipped.
                    for (int trackIndex = 0; trackIndex < group.X; trackIndex++) {
                        androidx.media3.common.x format = group.w0[trackIndex];
                        int width = format.J0;
                        if (width > 0) {
                            int height = format.K0;
                            if (height > 0) {
                                int targetHeight;
                                int targetWidth;
                                // When D0 is set and the track's landscape or portrait shape
                                // differs from the viewport's, the target sides are swapped.
                                // Example: viewport 1080x1920 with a 1920x1080 track gives target
                                // width 1920 and target height 1080.
                                if (parameters.D0 && (width > height ? 1 : 0) != (viewportWidth > viewportHeight ? 1 : 0)) {
                                    targetHeight = viewportWidth;
                                    targetWidth = viewportHeight;
                                } else {
                                    targetWidth = viewportWidth;
                                    targetHeight = viewportHeight;
                                }
                                // Cross-multiplying compares aspect ratios without division:
                                // width*targetHeight >= height*targetWidth means the track is at
                                // least as wide, relative to its height, as the target. Very large
                                // dimensions can overflow these int products.
                                int widthByTargetHeight = width * targetHeight;
                                int heightByTargetWidth = height * targetWidth;
                                Point point;
                                if (widthByTargetHeight >= heightByTargetWidth) {
                                    int sdkInt = androidx.media3.common.util.b0.a;
                                    // The wider track is fitted to the target width, and the
                                    // height is rounded up with ceiling division. Example: a
                                    // 1920x800 track with target 1280x720 compares 1382400 >=
                                    // 1024000, so the height is (1024000+1919)/1920 = 534 and the
                                    // point is 1280x534.
                                    int fittedHeight = (heightByTargetWidth + width - 1) / width;
                                    point = new Point(targetWidth, fittedHeight);
                                } else {
                                    int sdkInt = androidx.media3.common.util.b0.a;
                                    // The taller track is fitted to the target height, and the
                                    // width is rounded up. Example: a 1440x1080 track with target
                                    // 1920x1080 compares 1555200 < 2073600, so the width is
                                    // (1555200+1079)/1080 = 1440 and the point is 1440x1080.
                                    int fittedWidth = (widthByTargetHeight + height - 1) / height;
                                    point = new Point(fittedWidth, targetHeight);
                                }
                                int formatWidth = format.J0;
                                int formatPixels = formatWidth * height;
                                // A track qualifies when each side is at least 98% of the fitted
                                // side, truncated to int, and the smallest qualifying pixel count
                                // is kept. Example: for point 1280x534 the limits are 1254 and
                                // 523, so a 1280x534 track qualifies with 683520 pixels.
                                if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && formatPixels < maxPixels) {
                                    maxPixels = formatPixels;
                                }
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }
                com.google.common.collect.l0 emptyList = com.google.common.collect.n0.Y;
                com.google.firebase.b.C(4, "initialCapacity");
                // The array starts with room for four entries and grows with Arrays.copyOf when
                // the next entry would not fit. The new length is the value d0.o returns for the
                // old length and the needed size.
                Object[] infos = new Object[4];
                int index = 0;
                int size = 0;
                while (index < group.X) {
                    int pixelCount = group.w0[index].c();
                    // A track is inside when no limit applies or its pixel count is known (not -1)
                    // and at most maxPixels. If no track passed the 98% test, maxPixels is still
                    // MAX_VALUE and all tracks are inside. Example: with limit 683520, counts of
                    // 409920, 921600 and -1 give inside, outside and outside.
                    boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                    int formatSupport = formatSupports[index];
                    androidx.media3.exoplayer.trackselection.p info = new androidx.media3.exoplayer.trackselection.p(rendererIndex,
                            group, index, parameters, formatSupport, rendererSupport, withinViewport);
                    int newSize = size + 1;
                    if (infos.length < newSize) {
                        infos = Arrays.copyOf(infos, androidx.work.d0.o(infos.length, newSize));
                    }
                    infos[size] = info;
                    index++;
                    size = newSize;
                }
                // Only the first size slots are handed on. After growth the array can be longer
                // than the number of tracks.
                return com.google.common.collect.n0.r(size, infos);
            }
            default: {
                // Same build loop as above, but with no viewport work. Each entry gets the
                // language from Z along with the track's support value.
                androidx.media3.exoplayer.trackselection.i parameters = (androidx.media3.exoplayer.trackselection.i) first;
                String language = (String) second;
                com.google.common.collect.n1 ordering = androidx.media3.exoplayer.trackselection.q.j;
                com.google.common.collect.l0 emptyList = com.google.common.collect.n0.Y;
                com.google.firebase.b.C(4, "initialCapacity");
                Object[] infos = new Object[4];
                int index = 0;
                int size = 0;
                while (index < group.X) {
                    int formatSupport = formatSupports[index];
                    androidx.media3.exoplayer.trackselection.m info = new androidx.media3.exoplayer.trackselection.m(rendererIndex,
                            group, index, parameters, formatSupport, language);
                    int newSize = size + 1;
                    if (infos.length < newSize) {
                        infos = Arrays.copyOf(infos, androidx.work.d0.o(infos.length, newSize));
                    }
                    infos[size] = info;
                    index++;
                    size = newSize;
                }
                return com.google.common.collect.n0.r(size, infos);
            }
        }
    }

    /**
     * Ignores X. Y is the array of table names to observe and Z the database. The observer is
     * registered, its removal is tied to the emitter, and the marker d.a is emitted once.
     */
    public void c(io.reactivex.rxjava3.internal.operators.flowable.b emitter) {
        String[] tableNames = (String[]) Y;
        androidx.room.x database = (androidx.room.x) Z;
        Object nothingMarker = androidx.room.rxjava3.d.a;
        androidx.room.n observer = new androidx.room.n(tableNames, emitter);
        // The observer is added only while emitter.e() is false. The same test is repeated before
        // emitting, so each step is skipped separately if the state has changed.
        if (!emitter.e()) {
            // removeObserver is built from the database and this observer, and disposable wraps
            // removeObserver. Storing disposable in the emitter ties the observer's lifetime to
            // the emitter.
            database.d.a(observer);
            androidx.room.rxjava3.c removeObserver = new androidx.room.rxjava3.c(database, 0, observer);
            io.reactivex.rxjava3.disposables.e disposable = new io.reactivex.rxjava3.disposables.a(0, removeObserver);
            // Replace the emitter's current disposable, disposing the old one.
            replace: while (true) {
                // If the emitter's reference already holds the DISPOSED marker, the new disposable
                // is disposed at once instead of being stored.
                AtomicReference reference = emitter.Y;
                io.reactivex.rxjava3.disposables.c current = (io.reactivex.rxjava3.disposables.c) reference.get();
                if (current == io.reactivex.rxjava3.internal.disposables.a.DISPOSED) {
                    disposable.dispose();
                    break;
                }
                // compareAndSet is retried while the reference still equals current. If it now
                // holds something else, the code breaks to the outer loop, which reads it again
                // and tests for DISPOSED again.
                while (true) {
                    int swapped;
                    if (reference.compareAndSet(current, disposable)) {
                        swapped = 1;
                    } else {
                        if (reference.get() == current) {
                            continue;
                        }
                        swapped = 0;
                    }
                    if (swapped != 0) {
                        // On a successful swap the previous disposable, if there was one, is
                        // disposed, so only the newest registration stays owned by the emitter.
                        if (current != null) {
                            current.dispose();
                        }
                        break replace;
                    }
                    break;
                }
            }
        }
        // The marker is sent once as the first item, right after the observer is in place.
        if (!emitter.e()) {
            emitter.d(androidx.room.rxjava3.d.a);
        }
    }

    /**
     * Ignores X and handles one batch of player events for a metrics listener. Each event is first
     * routed to the session manager. Then the player and the listener's pending fields drive
     * reports of DRM type, errors, track formats, network type and playback state. Network type
     * and playback state are reported only when they differ from the last value.
     */
    @Override // com.google.android.exoplayer2.util.i
    public void e(Object listenerObject, com.google.android.exoplayer2.util.f flags) {
        com.google.android.exoplayer2.analytics.t collector = (com.google.android.exoplayer2.analytics.t) Y;
        com.google.android.exoplayer2.l1 player = (com.google.android.exoplayer2.l1) Z;
        com.google.android.exoplayer2.analytics.c analyticsListener = (com.google.android.exoplayer2.analytics.c) listenerObject;
        // events is built from flags and collector.x0. Below, its Y is read as the flag set and
        // its Z as a SparseArray of event times keyed by event id.
        retrofit2.adapter.rxjava3.e events = new retrofit2.adapter.rxjava3.e(flags, collector.x0);
        com.google.android.exoplayer2.analytics.x metrics = (com.google.android.exoplayer2.analytics.x) analyticsListener;
        metrics.getClass();
        // An empty flag set skips everything, including the state and network reports.
        if (((com.google.android.exoplayer2.util.f) events.Y).b() != 0) {
            for (int index = 0; index < ((com.google.android.exoplayer2.util.f) events.Y).b(); index++) {
                int event = ((com.google.android.exoplayer2.util.f) events.Y).a(index);
                com.google.android.exoplayer2.analytics.b eventTime = (com.google.android.exoplayer2.analytics.b) ((SparseArray) events.Z)
                        .get(event);
                // Each listed event must have an event time in the SparseArray. A missing one
                // throws NullPointerException here.
                eventTime.getClass();
                // Event 0 rebuilds the session set under the manager's lock. A session is kept
                // only when b(previous, new) is true and a(eventTime) is false. Each removed
                // session whose e flag is set is passed to the listener's e, and f is cleared
                // first when it equals that session's id.
                if (event == 0) {
                    com.google.android.exoplayer2.analytics.v sessionManager = metrics.b;
                    synchronized (sessionManager) {
                        sessionManager.d.getClass();
                        com.google.android.exoplayer2.a2 previousTimeline = sessionManager.e;
                        // The new timeline is stored before the loop, so each b call compares the
                        // old timeline with the new one.
                        sessionManager.e = eventTime.b;
                        Iterator iterator = sessionManager.c.values().iterator();
                        while (iterator.hasNext()) {
                            com.google.android.exoplayer2.analytics.u session = (com.google.android.exoplayer2.analytics.u) iterator.next();
                            if (session.b(previousTimeline, sessionManager.e) && !session.a(eventTime)) {
                                continue;
                            }
                            iterator.remove();
                            if (session.e) {
                                if (session.a.equals(sessionManager.f)) {
                                    sessionManager.f = null;
                                }
                                com.google.android.exoplayer2.analytics.y sessionListener = sessionManager.d;
                                String sessionId = session.a;
                                ((com.google.android.exoplayer2.analytics.x) sessionListener).e(eventTime, sessionId);
                            }
                        }
                        sessionManager.c(eventTime);
                    }
                } else if (event == 11) {
                    metrics.b.e(eventTime, metrics.k);
                } else {
                    metrics.b.d(eventTime);
                }
            }
            // One clock reading is used for every report in this batch, so all their time offsets
            // match.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (events.m(0)) {
                com.google.android.exoplayer2.analytics.b timelineEventTime = (com.google.android.exoplayer2.analytics.b) ((SparseArray) events.Z)
                        .get(0);
                timelineEventTime.getClass();
                // The event-0 update runs only while metrics.j is non-null, so it is skipped when
                // that field is null.
                if (metrics.j != null) {
                    metrics.d(timelineEventTime.b, timelineEventTime.d_2);
                }
            }
            // On event 2, with j set, the selected tracks (x0 flag true) are scanned group by
            // group, and the first non-null H0 ends the whole search through the labelled break.
            if (events.m(2) && metrics.j != null) {
                com.google.common.collect.a groupIterator = ((com.google.android.exoplayer2.w) player).y().X.listIterator(0);
                com.google.android.exoplayer2.drm.DrmInitData drmInitData;
                search: while (true) {
                    if (!groupIterator.hasNext()) {
                        drmInitData = null;
                        break;
                    }
                    com.google.android.exoplayer2.b2 trackGroup = (com.google.android.exoplayer2.b2) groupIterator.next();
                    for (int trackIndex = 0; trackIndex < trackGroup.X; trackIndex++) {
                        if (trackGroup.x0[trackIndex]) {
                            drmInitData = trackGroup.Y.w0[trackIndex].H0;
                            if (drmInitData != null) {
                                break search;
                            }
                        }
                    }
                }
                if (drmInitData != null) {
                    PlaybackMetrics.Builder builder = (PlaybackMetrics.Builder) metrics.j;
                    // For each scheme in order, the UUID is tested against h.d, h.e and h.c,
                    // giving 3, 2 or 6, and the first match wins. If no scheme matches, 1 is used.
                    // Example: schemes [unknown, h.c] give 6. The result is written to builder j.
                    int schemeIndex = 0;
                    while (true) {
                        int drmType;
                        if (schemeIndex < drmInitData.w0) {
                            UUID uuid = drmInitData.X[schemeIndex].Y;
                            if (uuid.equals(com.google.android.exoplayer2.h.d)) {
                                drmType = 3;
                            } else if (uuid.equals(com.google.android.exoplayer2.h.e)) {
                                drmType = 2;
                            } else {
                                if (!uuid.equals(com.google.android.exoplayer2.h.c)) {
                                    schemeIndex++;
                                    continue;
                                }
                                drmType = 6;
                            }
                        } else {
                            drmType = 1;
                        }
                        androidx.media3.exoplayer.analytics.w.h(builder, drmType);
                        break;
                    }
                }
            }
            // m only reports whether the id is in the batch, so z grows by at most one per batch,
            // however many 1011 events occurred.
            if (events.m(1011)) {
                metrics.z++;
            }
            // A pending error in n becomes a z object holding an error code and a sub-code. It is
            // reported once, and n is then cleared so a later batch does not report it again.
            com.google.android.exoplayer2.d1 error = metrics.n;
            // stateValue starts at 5, and the state chain below uses it when u is true. One branch
            // there sets it to 2 first.
            int stateValue = 5;
            if (error != null) {
                // Set to 1 when metrics.v is 4. It only chooses between codes 10 and 11 for a0 or
                // b1 causes.
                int isManifestError = metrics.v == 4 ? 1 : 0;
                int errorCode = error.X;
                androidx.core.view.z errorInfo;
                // Code 1001 maps straight to 20 with sub-code 0, before the cause is read, so such
                // errors need no cause.
                if (errorCode == 1001) {
                    errorInfo = new androidx.core.view.z(20, 0, 5);
                } else {
                    int formatSupport;
                    int isRendererError;
                    // Only an n error can set isRendererError, when its A0 is 1, and only then
                    // does E0 supply the format support. Any other error leaves both at 0.
                    if (error instanceof com.google.android.exoplayer2.n) {
                        com.google.android.exoplayer2.n playbackException = (com.google.android.exoplayer2.n) error;
                        if (playbackException.A0 == 1) {
                            isRendererError = 1;
                        } else {
                            isRendererError = 0;
                        }
                        formatSupport = playbackException.E0;
                    } else {
                        formatSupport = 0;
                        isRendererError = 0;
                    }
                    // getClass throws NullPointerException when the cause is null, so every error
                    // other than 1001 must have a cause.
                    Throwable cause = error.getCause();
                    cause.getClass();
                    // IO causes: b0 gives code 5 with its w0 as sub-code, a0 or b1 give 10 or 11,
                    // z and s0 take the network path, and every other IO cause is tested for code
                    // 1002, DRM, file access and finally the fallback 9.
                    if (cause instanceof IOException) {
                        if (cause instanceof com.google.android.exoplayer2.upstream.b0) {
                            com.google.android.exoplayer2.upstream.b0 statusException = (com.google.android.exoplayer2.upstream.b0) cause;
                            errorInfo = new androidx.core.view.z(5, statusException.w0, 5);
                        } else if (!(cause instanceof com.google.android.exoplayer2.upstream.a0)
                                && !(cause instanceof com.google.android.exoplayer2.b1)) {
                            boolean isHttpDataSourceException = cause instanceof com.google.android.exoplayer2.upstream.z;
                            if (!isHttpDataSourceException && !(cause instanceof com.google.android.exoplayer2.upstream.s0)) {
                                // Code 1002 is tested only after the b0, a0, b1, z and s0 cases,
                                // so those cause types win over it.
                                if (errorCode == 1002) {
                                    errorInfo = new androidx.core.view.z(21, 0, 5);
                                } else if (cause instanceof com.google.android.exoplayer2.drm.k) {
                                    // The DRM path requires a nested cause, because getClass
                                    // throws otherwise. The tests are tried in order, each gated
                                    // on an SDK level. For a state exception, the diagnostic
                                    // string is parsed by c0.u, mapped by x.c, and the parsed
                                    // number is kept as the sub-code.
                                    Throwable drmCause = cause.getCause();
                                    drmCause.getClass();
                                    int sdkInt = com.google.android.exoplayer2.util.c0.a;
                                    if (sdkInt >= 21 && drmCause instanceof MediaDrm.MediaDrmStateException) {
                                        int diagnosticCode = com.google.android.exoplayer2.util.c0.u(((MediaDrm.MediaDrmStateException) drmCause)
                                                .getDiagnosticInfo());
                                        int mappedCode = com.google.android.exoplayer2.analytics.x.c(diagnosticCode);
                                        errorInfo = new androidx.core.view.z(mappedCode, diagnosticCode, 5);
                                    } else if (sdkInt >= 23 && drmCause instanceof MediaDrmResetException) {
                                        errorInfo = new androidx.core.view.z(27, 0, 5);
                                    } else if (sdkInt >= 18 && drmCause instanceof NotProvisionedException) {
                                        errorInfo = new androidx.core.view.z(24, 0, 5);
                                    } else if (sdkInt >= 18 && drmCause instanceof DeniedByServerException) {
                                        errorInfo = new androidx.core.view.z(29, 0, 5);
                                    } else if (drmCause instanceof com.google.android.exoplayer2.drm.f0) {
                                        errorInfo = new androidx.core.view.z(23, 0, 5);
                                    } else if (drmCause instanceof com.google.android.exoplayer2.drm.f) {
                                        errorInfo = new androidx.core.view.z(28, 0, 5);
                                    } else {
                                        errorInfo = new androidx.core.view.z(30, 0, 5);
                                    }
                                } else if (cause instanceof com.google.android.exoplayer2.upstream.w
                                        && cause.getCause() instanceof FileNotFoundException) {
                                    // For a file-not-found error, an ErrnoException root cause
                                    // with errno EACCES gives 32, and anything else gives 31,
                                    // including a null root or SDK below 21.
                                    Throwable fileCause = cause.getCause();
                                    fileCause.getClass();
                                    Throwable rootCause = fileCause.getCause();
                                    if (com.google.android.exoplayer2.util.c0.a >= 21
                                            && rootCause instanceof ErrnoException
                                            && ((ErrnoException) rootCause).errno == OsConstants.EACCES) {
                                        errorInfo = new androidx.core.view.z(32, 0, 5);
                                    } else {
                                        errorInfo = new androidx.core.view.z(31, 0, 5);
                                    }
                                } else {
                                    errorInfo = new androidx.core.view.z(9, 0, 5);
                                }
                            } else if (com.google.android.exoplayer2.util.r.d(metrics.a).e() == 1) {
                                errorInfo = new androidx.core.view.z(3, 0, 5);
                            } else {
                                Throwable networkCause = cause.getCause();
                                if (networkCause instanceof UnknownHostException) {
                                    errorInfo = new androidx.core.view.z(6, 0, 5);
                                } else if (networkCause instanceof SocketTimeoutException) {
                                    errorInfo = new androidx.core.view.z(7, 0, 5);
                                } else if (isHttpDataSourceException && ((com.google.android.exoplayer2.upstream.z) cause).Z == 1) {
                                    errorInfo = new androidx.core.view.z(4, 0, 5);
                                } else {
                                    errorInfo = new androidx.core.view.z(8, 0, 5);
                                }
                            }
                        } else {
                            errorInfo = new androidx.core.view.z(isManifestError != 0 ? 10 : 11, 0, 5);
                        }
                    } else if (isRendererError != 0 && (formatSupport == 0 || formatSupport == 1)) {
                        errorInfo = new androidx.core.view.z(35, 0, 5);
                    } else if (isRendererError != 0 && formatSupport == 3) {
                        errorInfo = new androidx.core.view.z(15, 0, 5);
                    } else if (isRendererError != 0 && formatSupport == 2) {
                        errorInfo = new androidx.core.view.z(23, 0, 5);
                    } else if (cause instanceof com.google.android.exoplayer2.mediacodec.l) {
                        int diagnosticCode = com.google.android.exoplayer2.util.c0.u(((com.google.android.exoplayer2.mediacodec.l) cause).w0);
                        errorInfo = new androidx.core.view.z(13, diagnosticCode, 5);
                    } else if (cause instanceof com.google.android.exoplayer2.mediacodec.h) {
                        int diagnosticCode = com.google.android.exoplayer2.util.c0.u(((com.google.android.exoplayer2.mediacodec.h) cause).X);
                        errorInfo = new androidx.core.view.z(14, diagnosticCode, 5);
                    } else if (cause instanceof OutOfMemoryError) {
                        errorInfo = new androidx.core.view.z(14, 0, 5);
                    } else if (cause instanceof com.google.android.exoplayer2.audio.q) {
                        com.google.android.exoplayer2.audio.q initException = (com.google.android.exoplayer2.audio.q) cause;
                        errorInfo = new androidx.core.view.z(17, initException.X, 5);
                    } else if (cause instanceof com.google.android.exoplayer2.audio.r) {
                        com.google.android.exoplayer2.audio.r writeException = (com.google.android.exoplayer2.audio.r) cause;
                        errorInfo = new androidx.core.view.z(18, writeException.X, 5);
                    } else if (com.google.android.exoplayer2.util.c0.a >= 16
                            && cause instanceof MediaCodec.CryptoException) {
                        int cryptoErrorCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                        int mappedCode = com.google.android.exoplayer2.analytics.x.c(cryptoErrorCode);
                        errorInfo = new androidx.core.view.z(mappedCode, cryptoErrorCode, 5);
                    } else {
                        errorInfo = new androidx.core.view.z(22, 0, 5);
                    }
                }
                // The error code and sub-code come from the b and c fields of z. The time is the
                // offset from metrics.d in milliseconds of elapsed realtime.
                PlaybackErrorEvent errorEvent = androidx.compose.ui.graphics.p0.j()
                        .setTimeSinceCreatedMillis(elapsedRealtime - metrics.d).setErrorCode(errorInfo.b).setSubErrorCode(errorInfo.c)
                        .setException(error).build();
                metrics.c.reportPlaybackErrorEvent(errorEvent);
                metrics.A = true;
                metrics.n = null;
            }
            // On event 2, if the tracks hold at least one of video, audio or text, each missing
            // kind whose stored format fails the c0.a test against null is set to null and
            // reported through f with a null format. Kinds 1, 0 and 2 stand for video, audio and
            // text. If none of the three is present, nothing is cleared.
            if (events.m(2)) {
                com.google.android.exoplayer2.c2 tracks = ((com.google.android.exoplayer2.w) player).y();
                boolean hasVideo = tracks.c(2);
                boolean hasAudio = tracks.c(1);
                boolean hasText = tracks.c(3);
                if (hasVideo || hasAudio || hasText) {
                    if (!hasVideo && !com.google.android.exoplayer2.util.c0.a(metrics.r, null)) {
                        int reason = metrics.r == null ? 1 : 0;
                        metrics.r = null;
                        metrics.f(1, elapsedRealtime, null, reason);
                    }
                    if (!hasAudio && !com.google.android.exoplayer2.util.c0.a(metrics.s, null)) {
                        int reason = metrics.s == null ? 1 : 0;
                        metrics.s = null;
                        metrics.f(0, elapsedRealtime, null, reason);
                    }
                    if (!hasText && !com.google.android.exoplayer2.util.c0.a(metrics.t, null)) {
                        int reason = metrics.t == null ? 1 : 0;
                        metrics.t = null;
                        metrics.f(2, elapsedRealtime, null, reason);
                    }
                }
            }
            // A pending video format is applied only once its K0 is not -1. Until then o stays
            // pending and is tried again on the next batch.
            if (metrics.a(metrics.o)) {
                p1 pendingVideo = metrics.o;
                com.google.android.exoplayer2.c0 format = (com.google.android.exoplayer2.c0) pendingVideo.Z;
                if (format.K0 != -1) {
                    int selectionReason = pendingVideo.Y;
                    if (!com.google.android.exoplayer2.util.c0.a(metrics.r, format)) {
                        // The reason becomes 1 when nothing was stored before and the pending
                        // reason is 0. Otherwise the pending reason is passed through. Example: a
                        // first format with reason 0 reports 1, and a later change with reason 3
                        // reports 3.
                        int reason = metrics.r == null && selectionReason == 0 ? 1 : selectionReason;
                        metrics.r = format;
                        metrics.f(1, elapsedRealtime, format, reason);
                    }
                    // o is cleared even when the format equals the stored one, so a repeated
                    // pending format is dropped without a report.
                    metrics.o = null;
                }
            }
            // Audio and text pending formats have no K0 check and are applied as soon as a(...)
            // accepts them.
            if (metrics.a(metrics.p)) {
                p1 pendingAudio = metrics.p;
                com.google.android.exoplayer2.c0 format = (com.google.android.exoplayer2.c0) pendingAudio.Z;
                int selectionReason = pendingAudio.Y;
                if (!com.google.android.exoplayer2.util.c0.a(metrics.s, format)) {
                    int reason = metrics.s == null && selectionReason == 0 ? 1 : selectionReason;
                    metrics.s = format;
                    metrics.f(0, elapsedRealtime, format, reason);
                }
                metrics.p = null;
            }
            if (metrics.a(metrics.q)) {
                p1 pendingText = metrics.q;
                com.google.android.exoplayer2.c0 format = (com.google.android.exoplayer2.c0) pendingText.Z;
                int selectionReason = pendingText.Y;
                if (!com.google.android.exoplayer2.util.c0.a(metrics.t, format)) {
                    int reason = metrics.t == null && selectionReason == 0 ? 1 : selectionReason;
                    metrics.t = format;
                    metrics.f(2, elapsedRealtime, format, reason);
                }
                metrics.q = null;
            }
            int networkType;
            // Translates r.d(a).e() to the number sent as the network type. Values with no case,
            // such as 6 and 8, become 1. Example: 2 maps to 2 and 7 maps to 3.
            switch (com.google.android.exoplayer2.util.r.d(metrics.a).e()) {
                case 0:
                    networkType = 0;
                    break;
                case 1:
                    networkType = 9;
                    break;
                case 2:
                    networkType = 2;
                    break;
                case 3:
                    networkType = 4;
                    break;
                case 4:
                    networkType = 5;
                    break;
                case 5:
                    networkType = 6;
                    break;
                case 7:
                    networkType = 3;
                    break;
                case 9:
                    networkType = 8;
                    break;
                case 10:
                    networkType = 7;
                    break;
                default:
                    networkType = 1;
                    break;
            }
            // The network event is sent only when the mapped value differs from m, and m is
            // updated first.
            if (networkType != metrics.m) {
                metrics.m = networkType;
                NetworkEvent networkEvent = androidx.media3.exoplayer.analytics.w.a().setNetworkType(networkType)
                        .setTimeSinceCreatedMillis(elapsedRealtime - metrics.d).build();
                metrics.c.reportNetworkEvent(networkEvent);
            }
            com.google.android.exoplayer2.w exoPlayer = (com.google.android.exoplayer2.w) player;
            // u is cleared whenever B() is not 2, so it can only stay set across batches in which
            // B() keeps returning 2.
            if (exoPlayer.B() != 2) {
                metrics.u = false;
            }
            exoPlayer.T();
            int playbackState;
            // w_2 is cleared when g0.f is null and set when event 10 is in the batch. Otherwise it
            // keeps its value from earlier batches. Both paths start playbackState at 10.
            if (exoPlayer.g0.f == null) {
                metrics.w_2 = false;
                playbackState = 10;
            } else {
                playbackState = 10;
                if (events.m(10)) {
                    metrics.w_2 = true;
                }
            }
            // Chooses the state in priority order: u gives 5, w_2 gives 13, B() of 4 gives 11. For
            // 3: 4 when A() is false, 9 when g0.m is nonzero, else 3. For 2: 2 when the last state
            // l is 0 or 2, else 7 when A() is false, 6 when g0.m is 0, otherwise it stays 10. For
            // 1: 12 once l is nonzero. Anything else repeats l.
            int state = exoPlayer.B();
            if (!metrics.u) {
                if (metrics.w_2) {
                    playbackState = 13;
                } else if (state == 4) {
                    playbackState = 11;
                } else if (state != 2) {
                    if (state == 3) {
                        if (!exoPlayer.A()) {
                            playbackState = 4;
                        } else {
                            exoPlayer.T();
                            if (exoPlayer.g0.m != 0) {
                                playbackState = 9;
                            } else {
                                playbackState = 3;
                            }
                        }
                    } else if (state == 1 && metrics.l != 0) {
                        playbackState = 12;
                    } else {
                        playbackState = metrics.l;
                    }
                } else {
                    int previousState = metrics.l;
                    // Example: l is 3, B() is 2, A() is true and g0.m is 0, so the new state is 6.
                    if (previousState != 0 && previousState != 2) {
                        if (!exoPlayer.A()) {
                            playbackState = 7;
                        } else {
                            exoPlayer.T();
                            if (exoPlayer.g0.m == 0) {
                                playbackState = 6;
                            }
                        }
                    } else {
                        stateValue = 2;
                        playbackState = stateValue;
                    }
                }
            } else {
                playbackState = stateValue;
            }
            // Only a change from l is reported. l is updated before building the event, so the
            // event carries the new state, and A is set as well.
            if (metrics.l != playbackState) {
                metrics.l = playbackState;
                metrics.A = true;
                PlaybackStateEvent stateEvent = androidx.media3.exoplayer.analytics.w.e().setState(metrics.l)
                        .setTimeSinceCreatedMillis(elapsedRealtime - metrics.d).build();
                metrics.c.reportPlaybackStateEvent(stateEvent);
            }
            // Event 1028 is forwarded to the session manager last, after every report in this
            // batch has been sent.
            if (events.m(1028)) {
                com.google.android.exoplayer2.analytics.v sessionManager = metrics.b;
                com.google.android.exoplayer2.analytics.b releaseEventTime = (com.google.android.exoplayer2.analytics.b) ((SparseArray) events.Z)
                        .get(1028);
                releaseEventTime.getClass();
                sessionManager.a(releaseEventTime);
            }
        }
    }

    /**
     * Every kind except 18 only calls getClass on the cast listener, which throws on null or on a
     * listener of the wrong type and does nothing else. Kinds with no case, such as 13 or 19, take
     * the default branch.
     */
    @Override // androidx.media3.common.util.m, com.google.android.exoplayer2.util.j
    public void invoke(Object listener) {
        switch (X) {
            case 8: {
                ((androidx.media3.exoplayer.analytics.c) listener).getClass();
                return;
            }
            case 9: {
                ((androidx.media3.exoplayer.analytics.c) listener).getClass();
                return;
            }
            case 10: {
                ((androidx.media3.exoplayer.analytics.c) listener).getClass();
                return;
            }
            case 11: {
                ((androidx.media3.exoplayer.analytics.c) listener).getClass();
                return;
            }
            case 12: {
                ((androidx.media3.exoplayer.analytics.c) listener).getClass();
                return;
            }
            case 14: {
                ((androidx.media3.exoplayer.analytics.c) listener).getClass();
                return;
            }
            case 15: {
                ((androidx.media3.exoplayer.analytics.c) listener).getClass();
                return;
            }
            case 16: {
                ((androidx.media3.exoplayer.analytics.c) listener).getClass();
                return;
            }
            case 17: {
                ((androidx.media3.exoplayer.analytics.c) listener).getClass();
                return;
            }
            // When a pending video format exists and its K0 is -1, o is replaced by a copy built
            // with the size's X and Y set as builder fields n and o, keeping the pending Y and w0.
            // The metrics batch in d applies pending video only when K0 is not -1.
            case 18: {
                androidx.media3.common.t1 videoSize = (androidx.media3.common.t1) Z;
                androidx.media3.exoplayer.analytics.y metrics = (androidx.media3.exoplayer.analytics.y) (androidx.media3.exoplayer.analytics.c) listener;
                p1 pendingVideo = metrics.o;
                if (pendingVideo != null) {
                    androidx.media3.common.x format = (androidx.media3.common.x) pendingVideo.Z;
                    if (format.K0 == -1) {
                        androidx.media3.common.w formatBuilder = new androidx.media3.common.w(format);
                        formatBuilder.n = videoSize.X;
                        formatBuilder.o = videoSize.Y;
                        androidx.media3.common.x resizedFormat = new androidx.media3.common.x(formatBuilder);
                        metrics.o = new p1(resizedFormat, pendingVideo.Y, (String) pendingVideo.w0, 4);
                    }
                }
                int videoWidth = videoSize.X;
                return;
            }
            case 25: {
                ((com.google.android.exoplayer2.analytics.c) listener).getClass();
                return;
            }
            case 26: {
                ((com.google.android.exoplayer2.analytics.c) listener).getClass();
                return;
            }
            case 27: {
                ((com.google.android.exoplayer2.analytics.c) listener).getClass();
                return;
            }
            default: {
                ((com.google.android.exoplayer2.analytics.c) listener).getClass();
                return;
            }
        }
    }

    /**
     * Same flow as e, but for the media3 player and listener types. The differences are that a
     * removed session equal to f goes to sessionManager.a, error objects are built with 2 as the
     * third argument instead of 5, and the state chain tests u directly.
     */
    @Override // androidx.media3.common.util.l
    public void d(Object listenerObject, androidx.media3.common.v flags) {
        androidx.media3.exoplayer.analytics.t collector = (androidx.media3.exoplayer.analytics.t) Y;
        androidx.media3.common.f1 player = (androidx.media3.common.f1) Z;
        androidx.media3.exoplayer.analytics.c analyticsListener = (androidx.media3.exoplayer.analytics.c) listenerObject;
        // The k4 object pairs flags with collector.x0. Its Y is read as the flag set and its Z as
        // the SparseArray of event times keyed by id.
        k4 events = new k4(flags, collector.x0);
        androidx.media3.exoplayer.analytics.y metrics = (androidx.media3.exoplayer.analytics.y) analyticsListener;
        metrics.getClass();
        if (((androidx.media3.common.v) events.Y).b() != 0) {
            for (int index = 0; index < ((androidx.media3.common.v) events.Y).b(); index++) {
                int event = ((androidx.media3.common.v) events.Y).a(index);
                androidx.media3.exoplayer.analytics.b eventTime = (androidx.media3.exoplayer.analytics.b) ((SparseArray) events.Z)
                        .get(event);
                eventTime.getClass();
                // Event 0 keeps a session only when b(previous, new) is true and a(eventTime) is
                // false. It removes the rest and notifies the listener for removed sessions whose
                // e flag is set.
                if (event == 0) {
                    androidx.media3.exoplayer.analytics.v sessionManager = metrics.b;
                    synchronized (sessionManager) {
                        sessionManager.d.getClass();
                        androidx.media3.common.m1 previousTimeline = sessionManager.e;
                        sessionManager.e = eventTime.b;
                        Iterator iterator = sessionManager.c.values().iterator();
                        while (iterator.hasNext()) {
                            androidx.media3.exoplayer.analytics.u session = (androidx.media3.exoplayer.analytics.u) iterator.next();
                            if (session.b(previousTimeline, sessionManager.e) && !session.a(eventTime)) {
                                continue;
                            }
                            iterator.remove();
                            if (session.e) {
                                if (session.a.equals(sessionManager.f)) {
                                    // A removed session whose id equals f is handed to
                                    // sessionManager.a rather than having f set to null here.
                                    sessionManager.a(session);
                                }
                                androidx.media3.exoplayer.analytics.z sessionListener = sessionManager.d;
                                String sessionId = session.a;
                                ((androidx.media3.exoplayer.analytics.y) sessionListener).e(eventTime, sessionId);
                            }
                        }
                        sessionManager.d(eventTime);
                    }
                } else if (event == 11) {
                    metrics.b.f(eventTime, metrics.k);
                } else {
                    metrics.b.e(eventTime);
                }
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (events.v(0)) {
                androidx.media3.exoplayer.analytics.b timelineEventTime = (androidx.media3.exoplayer.analytics.b) ((SparseArray) events.Z)
                        .get(0);
                timelineEventTime.getClass();
                if (metrics.j != null) {
                    metrics.d(timelineEventTime.b, timelineEventTime.d_2);
                }
            }
            // Takes the DRM data of the first selected track that has any and maps its scheme
            // UUIDs to 3, 2, 6 or 1 in the same order as in e.
            if (events.v(2) && metrics.j != null) {
                com.google.common.collect.a groupIterator = ((androidx.media3.exoplayer.e0) player).z().X.listIterator(0);
                DrmInitData drmInitData;
                search: while (true) {
                    if (!groupIterator.hasNext()) {
                        drmInitData = null;
                        break;
                    }
                    androidx.media3.common.r1 trackGroup = (androidx.media3.common.r1) groupIterator.next();
                    for (int trackIndex = 0; trackIndex < trackGroup.X; trackIndex++) {
                        if (trackGroup.x0[trackIndex]) {
                            drmInitData = trackGroup.Y.w0[trackIndex].H0;
                            if (drmInitData != null) {
                                break search;
                            }
                        }
                    }
                }
                if (drmInitData != null) {
                    PlaybackMetrics.Builder builder = (PlaybackMetrics.Builder) metrics.j;
                    int schemeIndex = 0;
                    while (true) {
                        int drmType;
                        if (schemeIndex < drmInitData.w0) {
                            UUID uuid = drmInitData.X[schemeIndex].Y;
                            if (uuid.equals(androidx.media3.common.n.d)) {
                                drmType = 3;
                            } else if (uuid.equals(androidx.media3.common.n.e)) {
                                drmType = 2;
                            } else {
                                if (!uuid.equals(androidx.media3.common.n.c)) {
                                    schemeIndex++;
                                    continue;
                                }
                                drmType = 6;
                            }
                        } else {
                            drmType = 1;
                        }
                        androidx.media3.exoplayer.analytics.w.h(builder, drmType);
                        break;
                    }
                }
            }
            // z grows by at most one per batch, because v only reports whether 1011 is present.
            if (events.v(1011)) {
                metrics.z++;
            }
            androidx.media3.common.y0 error = metrics.n;
            // The error is mapped to a code and sub-code exactly as in e and reported once. n is
            // then cleared.
            if (error != null) {
                int isManifestError = metrics.v == 4 ? 1 : 0;
                int errorCode = error.X;
                androidx.core.view.z errorInfo;
                if (errorCode == 1001) {
                    errorInfo = new androidx.core.view.z(20, 0, 2);
                } else {
                    int isRendererError;
                    int formatSupport;
                    if (error instanceof androidx.media3.exoplayer.n) {
                        androidx.media3.exoplayer.n playbackException = (androidx.media3.exoplayer.n) error;
                        if (playbackException.A0 == 1) {
                            isRendererError = 1;
                        } else {
                            isRendererError = 0;
                        }
                        formatSupport = playbackException.E0;
                    } else {
                        isRendererError = 0;
                        formatSupport = 0;
                    }
                    // A null cause throws here, so every error other than 1001 must carry a cause.
                    Throwable cause = error.getCause();
                    cause.getClass();
                    if (cause instanceof IOException) {
                        if (cause instanceof androidx.media3.datasource.y) {
                            androidx.media3.datasource.y statusException = (androidx.media3.datasource.y) cause;
                            errorInfo = new androidx.core.view.z(5, statusException.w0, 2);
                        } else if (!(cause instanceof androidx.media3.datasource.x)
                                && !(cause instanceof androidx.media3.common.w0)) {
                            boolean isHttpDataSourceException = cause instanceof androidx.media3.datasource.w;
                            if (!isHttpDataSourceException && !(cause instanceof androidx.media3.datasource.f0)) {
                                if (errorCode == 1002) {
                                    errorInfo = new androidx.core.view.z(21, 0, 2);
                                } else if (cause instanceof androidx.media3.exoplayer.drm.l) {
                                    Throwable drmCause = cause.getCause();
                                    drmCause.getClass();
                                    int sdkInt = androidx.media3.common.util.b0.a;
                                    if (sdkInt >= 21 && drmCause instanceof MediaDrm.MediaDrmStateException) {
                                        int diagnosticCode = androidx.media3.common.util.b0.q(((MediaDrm.MediaDrmStateException) drmCause)
                                                .getDiagnosticInfo());
                                        int mappedCode = androidx.media3.exoplayer.analytics.y.c(diagnosticCode);
                                        errorInfo = new androidx.core.view.z(mappedCode, diagnosticCode, 2);
                                    } else {
                                        // The first matching test wins, in order: reset on SDK 23+
                                        // gives 27, not provisioned on 18+ gives 24, denied by
                                        // server on 18+ gives 29, h0 gives 23, g gives 28, and
                                        // anything else 30.
                                        errorInfo = sdkInt >= 23 && drmCause instanceof MediaDrmResetException
                                                ? new androidx.core.view.z(27, 0, 2)
                                                : sdkInt >= 18 && drmCause instanceof NotProvisionedException
                                                ? new androidx.core.view.z(24, 0, 2)
                                                : sdkInt >= 18 && drmCause instanceof DeniedByServerException
                                                ? new androidx.core.view.z(29, 0, 2)
                                                : drmCause instanceof androidx.media3.exoplayer.drm.h0
                                                ? new androidx.core.view.z(23, 0, 2)
                                                : drmCause instanceof androidx.media3.exoplayer.drm.g
                                                ? new androidx.core.view.z(28, 0, 2)
                                                : new androidx.core.view.z(30, 0, 2);
                                    }
                                } else if (cause instanceof androidx.media3.datasource.t
                                        && cause.getCause() instanceof FileNotFoundException) {
                                    Throwable fileCause = cause.getCause();
                                    fileCause.getClass();
                                    Throwable rootCause = fileCause.getCause();
                                    errorInfo = androidx.media3.common.util.b0.a >= 21 && rootCause instanceof ErrnoException
                                            && ((ErrnoException) rootCause).errno == OsConstants.EACCES
                                            ? new androidx.core.view.z(32, 0, 2) : new androidx.core.view.z(31, 0, 2);
                                } else {
                                    errorInfo = new androidx.core.view.z(9, 0, 2);
                                }
                            } else if (androidx.media3.common.util.r.g(metrics.a).h() == 1) {
                                errorInfo = new androidx.core.view.z(3, 0, 2);
                            } else {
                                Throwable networkCause = cause.getCause();
                                // UnknownHostException gives 6, SocketTimeoutException 7, a w
                                // cause whose Z is 1 gives 4, and anything else 8.
                                errorInfo = networkCause instanceof UnknownHostException ? new androidx.core.view.z(6, 0, 2)
                                        : networkCause instanceof SocketTimeoutException ? new androidx.core.view.z(7, 0, 2)
                                        : isHttpDataSourceException && ((androidx.media3.datasource.w) cause).Z == 1
                                        ? new androidx.core.view.z(4, 0, 2) : new androidx.core.view.z(8, 0, 2);
                            }
                        } else {
                            errorInfo = new androidx.core.view.z(isManifestError != 0 ? 10 : 11, 0, 2);
                        }
                    } else if (isRendererError != 0 && (formatSupport == 0 || formatSupport == 1)) {
                        errorInfo = new androidx.core.view.z(35, 0, 2);
                    } else if (isRendererError != 0 && formatSupport == 3) {
                        errorInfo = new androidx.core.view.z(15, 0, 2);
                    } else if (isRendererError != 0 && formatSupport == 2) {
                        errorInfo = new androidx.core.view.z(23, 0, 2);
                    } else if (cause instanceof androidx.media3.exoplayer.mediacodec.r) {
                        int diagnosticCode = androidx.media3.common.util.b0.q(((androidx.media3.exoplayer.mediacodec.r) cause).w0);
                        errorInfo = new androidx.core.view.z(13, diagnosticCode, 2);
                    } else if (cause instanceof androidx.media3.exoplayer.mediacodec.n) {
                        int diagnosticCode = androidx.media3.common.util.b0.q(((androidx.media3.exoplayer.mediacodec.n) cause).X);
                        errorInfo = new androidx.core.view.z(14, diagnosticCode, 2);
                    } else if (cause instanceof OutOfMemoryError) {
                        errorInfo = new androidx.core.view.z(14, 0, 2);
                    } else if (cause instanceof androidx.media3.exoplayer.audio.n) {
                        androidx.media3.exoplayer.audio.n initException = (androidx.media3.exoplayer.audio.n) cause;
                        errorInfo = new androidx.core.view.z(17, initException.X, 2);
                    } else if (cause instanceof androidx.media3.exoplayer.audio.o) {
                        androidx.media3.exoplayer.audio.o writeException = (androidx.media3.exoplayer.audio.o) cause;
                        errorInfo = new androidx.core.view.z(18, writeException.X, 2);
                    } else if (androidx.media3.common.util.b0.a >= 16 && cause instanceof MediaCodec.CryptoException) {
                        int cryptoErrorCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                        int mappedCode = androidx.media3.exoplayer.analytics.y.c(cryptoErrorCode);
                        errorInfo = new androidx.core.view.z(mappedCode, cryptoErrorCode, 2);
                    } else {
                        errorInfo = new androidx.core.view.z(22, 0, 2);
                    }
                }
                PlaybackErrorEvent errorEvent = androidx.compose.ui.graphics.p0.j()
                        .setTimeSinceCreatedMillis(elapsedRealtime - metrics.d).setErrorCode(errorInfo.b).setSubErrorCode(errorInfo.c)
                        .setException(error).build();
                metrics.c.reportPlaybackErrorEvent(errorEvent);
                metrics.A = true;
                metrics.n = null;
            }
            // Every path through the track check below sets playbackState to 10, so the state
            // chain starts from 10 whether or not event 2 is present.
            int playbackState;
            if (events.v(2)) {
                androidx.media3.common.s1 tracks = ((androidx.media3.exoplayer.e0) player).z();
                boolean hasVideo = tracks.c(2);
                boolean hasAudio = tracks.c(1);
                boolean hasText = tracks.c(3);
                if (hasVideo || hasAudio || hasText) {
                    // The same clearing rule as in e: with at least one kind present, each missing
                    // kind whose stored format fails the b0.a test against null is reset and
                    // reported with a null format.
                    if (!hasVideo && !androidx.media3.common.util.b0.a(metrics.r, null)) {
                        int reason = metrics.r == null ? 1 : 0;
                        metrics.r = null;
                        playbackState = 10;
                        metrics.f(1, elapsedRealtime, null, reason);
                    } else {
                        playbackState = 10;
                    }
                    if (!hasAudio && !androidx.media3.common.util.b0.a(metrics.s, null)) {
                        int reason = metrics.s == null ? 1 : 0;
                        metrics.s = null;
                        metrics.f(0, elapsedRealtime, null, reason);
                    }
                    if (!hasText && !androidx.media3.common.util.b0.a(metrics.t, null)) {
                        int reason = metrics.t == null ? 1 : 0;
                        metrics.t = null;
                        metrics.f(2, elapsedRealtime, null, reason);
                    }
                } else {
                    playbackState = 10;
                }
            } else {
                playbackState = 10;
            }
            // Pending video waits while its K0 is -1. Kind 18 of invoke rebuilds o from a reported
            // size in exactly that case.
            if (metrics.a(metrics.o)) {
                p1 pendingVideo = metrics.o;
                androidx.media3.common.x format = (androidx.media3.common.x) pendingVideo.Z;
                if (format.K0 != -1) {
                    int selectionReason = pendingVideo.Y;
                    if (!androidx.media3.common.util.b0.a(metrics.r, format)) {
                        // Example: with no stored video format and a pending reason of 0, the
                        // report uses reason 1. Any nonzero reason is passed through unchanged.
                        int reason = metrics.r == null && selectionReason == 0 ? 1 : selectionReason;
                        metrics.r = format;
                        metrics.f(1, elapsedRealtime, format, reason);
                    }
                    metrics.o = null;
                }
            }
            if (metrics.a(metrics.p)) {
                p1 pendingAudio = metrics.p;
                androidx.media3.common.x format = (androidx.media3.common.x) pendingAudio.Z;
                int selectionReason = pendingAudio.Y;
                if (!androidx.media3.common.util.b0.a(metrics.s, format)) {
                    int reason = metrics.s == null && selectionReason == 0 ? 1 : selectionReason;
                    metrics.s = format;
                    metrics.f(0, elapsedRealtime, format, reason);
                }
                metrics.p = null;
            }
            if (metrics.a(metrics.q)) {
                p1 pendingText = metrics.q;
                androidx.media3.common.x format = (androidx.media3.common.x) pendingText.Z;
                int selectionReason = pendingText.Y;
                if (!androidx.media3.common.util.b0.a(metrics.t, format)) {
                    int reason = metrics.t == null && selectionReason == 0 ? 1 : selectionReason;
                    metrics.t = format;
                    metrics.f(2, elapsedRealtime, format, reason);
                }
                metrics.q = null;
            }
            int networkType;
            // Same value mapping as in e. Unlisted values become 1, and a report is sent only when
            // the result differs from m.
            switch (androidx.media3.common.util.r.g(metrics.a).h()) {
                case 0:
                    networkType = 0;
                    break;
                case 1:
                    networkType = 9;
                    break;
                case 2:
                    networkType = 2;
                    break;
                case 3:
                    networkType = 4;
                    break;
                case 4:
                    networkType = 5;
                    break;
                case 5:
                    networkType = 6;
                    break;
                case 7:
                    networkType = 3;
                    break;
                case 9:
                    networkType = 8;
                    break;
                case 10:
                    networkType = 7;
                    break;
                default:
                    networkType = 1;
                    break;
            }
            if (networkType != metrics.m) {
                metrics.m = networkType;
                NetworkEvent networkEvent = androidx.media3.exoplayer.analytics.w.a().setNetworkType(networkType)
                        .setTimeSinceCreatedMillis(elapsedRealtime - metrics.d).build();
                metrics.c.reportNetworkEvent(networkEvent);
            }
            androidx.media3.exoplayer.e0 exoPlayer = (androidx.media3.exoplayer.e0) player;
            // u survives only while C() keeps returning 2. Any other value clears it before the
            // state is chosen.
            if (exoPlayer.C() != 2) {
                metrics.u = false;
            }
            exoPlayer.Y();
            // w_2 is cleared when g0.f is null, set when event 10 is in the batch, and otherwise
            // kept from earlier batches.
            if (exoPlayer.g0.f == null) {
                metrics.w_2 = false;
            } else if (events.v(10)) {
                metrics.w_2 = true;
            }
            int state = exoPlayer.C();
            // Same priority as in e: u gives 5, w_2 13, C() of 4 gives 11, 3 gives 4, 9 or 3
            // depending on B() and g0.m, 2 gives 2, 7 or 6, or stays 10, and 1 gives 12 once l is
            // nonzero. Anything else repeats l.
            if (metrics.u) {
                playbackState = 5;
            } else if (metrics.w_2) {
                playbackState = 13;
            } else if (state == 4) {
                playbackState = 11;
            } else if (state == 2) {
                int previousState = metrics.l;
                if (previousState != 0 && previousState != 2) {
                    if (!exoPlayer.B()) {
                        playbackState = 7;
                    } else {
                        exoPlayer.Y();
                        if (exoPlayer.g0.m == 0) {
                            playbackState = 6;
                        }
                    }
                } else {
                    playbackState = 2;
                }
            } else if (state == 3) {
                if (!exoPlayer.B()) {
                    playbackState = 4;
                } else {
                    exoPlayer.Y();
                    if (exoPlayer.g0.m != 0) {
                        playbackState = 9;
                    } else {
                        playbackState = 3;
                    }
                }
            } else if (state == 1 && metrics.l != 0) {
                playbackState = 12;
            } else {
                playbackState = metrics.l;
            }
            // Reported only on change. l is updated first so the event carries the new value.
            if (metrics.l != playbackState) {
                metrics.l = playbackState;
                metrics.A = true;
                PlaybackStateEvent stateEvent = androidx.media3.exoplayer.analytics.w.e().setState(metrics.l)
                        .setTimeSinceCreatedMillis(elapsedRealtime - metrics.d).build();
                metrics.c.reportPlaybackStateEvent(stateEvent);
            }
            // The 1028 event time goes to sessionManager.b after all other reports in the batch.
            if (events.v(1028)) {
                androidx.media3.exoplayer.analytics.v sessionManager = metrics.b;
                androidx.media3.exoplayer.analytics.b releaseEventTime = (androidx.media3.exoplayer.analytics.b) ((SparseArray) events.Z)
                        .get(1028);
                releaseEventTime.getClass();
                sessionManager.b(releaseEventTime);
            }
        }
    }

    /**
     * Both kinds return null. Kind 23 deletes stored events whose ids come from the iterable in Z.
     * Every other kind records one count per map entry with the reason INVALID_PAYLOD.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.b
    public Object execute() {
        int kind = X;
        Object second = Z;
        Object first = Y;
        switch (kind) {
            case 23: {
                com.google.android.datatransport.runtime.scheduling.jobscheduling.i uploader = (com.google.android.datatransport.runtime.scheduling.jobscheduling.i) first;
                Iterable iterable = (Iterable) second;
                com.google.android.datatransport.runtime.scheduling.persistence.k eventStore = (com.google.android.datatransport.runtime.scheduling.persistence.k) uploader.c;
                eventStore.getClass();
                // An empty iterable skips the statement, so no SQL is built from an empty id list.
                if (iterable.iterator().hasNext()) {
                    // The id list text produced by k.C is concatenated into the SQL, and the
                    // compiled statement is executed with no bound arguments.
                    String statement = "DELETE FROM events WHERE _id in "
                            + com.google.android.datatransport.runtime.scheduling.persistence.k.C(iterable);
                    eventStore.a().compileStatement(statement).execute();
                }
                return null;
            }
            default: {
                com.google.android.datatransport.runtime.scheduling.jobscheduling.i uploader = (com.google.android.datatransport.runtime.scheduling.jobscheduling.i) first;
                Map map = (Map) second;
                uploader.getClass();
                // Each map value must be an Integer, or the cast throws ClassCastException. It is
                // widened to long and passed with the entry's key to r on the store held in
                // uploader.i.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    com.google.android.datatransport.runtime.firebase.transport.c reason = com.google.android.datatransport.runtime.firebase.transport.c.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    ((com.google.android.datatransport.runtime.scheduling.persistence.k) uploader.i).r(count, reason, key);
                }
                return null;
            }
        }
    }
}
