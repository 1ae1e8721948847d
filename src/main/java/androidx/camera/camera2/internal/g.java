/*
 * Packs one of many small deferred actions into a single Runnable. The constructor stores an
 * integer selector and three untyped arguments, and run() casts those arguments to the types that
 * selector expects and then performs the matching action. The actions cover camera listener
 * registration and surface setup, task chaining, emoji font loading, fragment transitions, media
 * playback analytics and event forwarding, and RTSP session handling. Each instance carries only
 * its own four final fields. A caller must therefore pair every selector with arguments of exactly
 * the types its branch casts to, or run() fails with a ClassCastException.
 */
package androidx.camera.camera2.internal;

import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import com.google.android.gms.internal.measurement.k4;
import com.cyravex.onboarding.ui.register.SharedHelpers;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

/** Runs one of several deferred actions, chosen by X, on the three captured arguments. */
public final class g implements Runnable {
    /**
     * Selects the action run() performs; it is final, so one object always performs the same
     * action however often it is run.
     */
    public final int X;
    /**
     * First captured argument, whose real type depends on X: for example a camera object for 0, a
     * Callable for the default branch, or the list of waiting operations for 9.
     */
    public final Object Y;
    /**
     * Second captured argument, usually the executor, listener or value the action works with; it
     * is read through a cast chosen by X.
     */
    public final Object Z;
    /**
     * Third captured argument; case 27 never reads it.
     */
    public final Object w0;

    /**
     * Takes the selector last but stores it in X, so new g(a, b, c, 4) leaves X = 4, Y = a, Z = b
     * and w0 = c; arguments must be passed in the order the chosen branch reads them.
     */
    public g(Object first, Object second, Object third, int kind) {
        this.X = kind;
        this.Y = first;
        this.Z = second;
        this.w0 = third;
    }

    @Override
    public final void run() {
        // The default label catches every value that has no case of its own, including 2, 17 and
        // 25, even though it sits between other cases.
        switch (this.X) {
            case 0:
                n camera = (n) this.Y;
                Executor executor = (Executor) this.Z;
                androidx.camera.core.impl.i listener = (androidx.camera.core.impl.i) this.w0;
                // The listener joins the set in the holder's b and is mapped to its executor in c;
                // registering the same listener again keeps one copy in the set and replaces its
                // executor in the map.
                l callbacks = camera.P0;
                ((Set) callbacks.b).add(listener);
                ((Map) callbacks.c).put(listener, executor);
                return;
            case 1:
                androidx.camera.camera2.internal.compat.m sessionCompat = (androidx.camera.camera2.internal.compat.m) this.Y;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.Z;
                Surface surface = (Surface) this.w0;
                // Hands the raw session and surface to the compat helper together with the
                // wrapper's a field; the wrapper object itself is not passed on.
                androidx.camera.camera2.internal.compat.b.a(sessionCompat.a, cameraCaptureSession, surface);
                return;
            default:
                Callable callable = (Callable) this.Y;
                Executor executor2 = (Executor) this.Z;
                com.google.android.gms.tasks.j completionSource = (com.google.android.gms.tasks.j) this.w0;
                ExecutorService executorService = com.google.firebase.crashlytics.internal.common.b0.a_2;
                try {
                    // Calls the callable on the current thread, and its result must be a task of
                    // type i; task.d then registers an a0 built around completionSource to run on
                    // executor2.
                    com.google.android.gms.tasks.i task = (com.google.android.gms.tasks.i) callable.call();
                    com.google.firebase.crashlytics.internal.common.a0 processor =
                            new com.google.firebase.crashlytics.internal.common.a0(1, completionSource);
                    task.d(executor2, processor);
                    return;
                } catch (Exception e) {
                    completionSource.a(e);
                    return;
                }
            case 3:
                androidx.work.impl.model.k holder = (androidx.work.impl.model.k) this.Y;
                androidx.camera.core.impl.r0 oldData = (androidx.camera.core.impl.r0) this.Z;
                androidx.camera.core.impl.r0 newData = (androidx.camera.core.impl.r0) this.w0;
                // The previous value is passed to i only when there is one, so a first run with
                // null oldData goes straight to f with the new value; i always comes before f.
                if (oldData != null) {
                    ((androidx.lifecycle.l0) holder.Y).i(oldData);
                }
                ((androidx.lifecycle.l0) holder.Y).f(newData);
                return;
            case 4:
                androidx.camera.core.processing.i surfaceProcessor = (androidx.camera.core.processing.i) this.Y;
                Runnable successRunnable = (Runnable) this.Z;
                Runnable errorRunnable = (Runnable) this.w0;
                // Exactly one of the two runnables runs, chosen by the processor's C0 flag at the
                // moment run() executes, not when this object was built.
                if (surfaceProcessor.C0) {
                    successRunnable.run();
                    return;
                } else {
                    errorRunnable.run();
                    return;
                }
            case 5:
                unnamed.Failures.fail(((androidx.work.impl.model.v) this.Y).Z);
                throw null;
            case 6:
                androidx.work.impl.model.h acceptor = (androidx.work.impl.model.h) this.Y;
                androidx.camera.core.processing.s surfaceEdge = (androidx.camera.core.processing.s) this.Z;
                // The entry from w0 is cast only to a raw Map.Entry, so its key and value types
                // are not checked before l receives it.
                acceptor.l(surfaceEdge, (Map.Entry) this.w0);
                return;
            case 7:
                androidx.camera.view.u surfaceViewImpl = (androidx.camera.view.u) this.Y;
                androidx.camera.core.g1 surfaceRequest = (androidx.camera.core.g1) this.Z;
                androidx.camera.core.processing.f surfaceProcessor2 = (androidx.camera.core.processing.f) this.w0;
                androidx.camera.view.t holderCallback = surfaceViewImpl.f;
                // a() on the holder callback runs before any of its state is read, on both paths.
                holderCallback.a();
                // A set z0 flag is consumed by one request: it is cleared, the request gets c(),
                // its g_2 completes with null, and nothing from the request is stored.
                if (holderCallback.z0) {
                    holderCallback.z0 = false;
                    surfaceRequest.c();
                    surfaceRequest.g_2.a(null);
                    return;
                } else {
                    // Otherwise the callback records the request, the processor and the target
                    // size, and clears y0, before b() is asked whether the current surface can be
                    // used.
                    holderCallback.Y = surfaceRequest;
                    holderCallback.w0 = surfaceProcessor2;
                    Size size = surfaceRequest.b;
                    holderCallback.X = size;
                    holderCallback.y0 = false;
                    // When b() returns false, the surface view's holder is pinned to the request's
                    // resolution, so a 1920x1080 request calls setFixedSize(1920, 1080); this path
                    // then returns and waits for the resized surface.
                    if (!holderCallback.b()) {
                        androidx.compose.foundation.text.f1.p("SurfaceViewImpl", "Wait for new Surface creation.");
                        holderCallback.A0.e.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                        return;
                    }
                    return;
                }
            case 8:
                androidx.appcompat.view.a fontLoader = (androidx.appcompat.view.a) this.Y;
                com.google.firebase.b configuredFuture = (com.google.firebase.b) this.Z;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.w0;
                // getClass() sits outside the try, so a null fontLoader throws out of run()
                // instead of being reported to configuredFuture.
                fontLoader.getClass();
                try {
                    androidx.emoji2.text.h fontRequestEmojiCompatConfig =
                            com.google.firebase.crashlytics.internal.common.g.C(fontLoader.Y);
                    // A null config means no font provider was found; the RuntimeException thrown
                    // below is caught by the same try, so it takes the same failure path as any
                    // other error.
                    if (fontRequestEmojiCompatConfig != null) {
                        androidx.emoji2.text.v emojiCompat = (androidx.emoji2.text.v) fontRequestEmojiCompatConfig.a;
                        // The executor is stored in y0 under emojiCompat's w0 lock before b() is
                        // called, so code that reads y0 under that lock sees it set.
                        synchronized (emojiCompat.w0) {
                            emojiCompat.y0 = threadPoolExecutor;
                        }
                        fontRequestEmojiCompatConfig.a.b(new androidx.emoji2.text.n(configuredFuture, threadPoolExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable t) {
                    // Any throwable from the lookup or from starting the load is reported to
                    // configuredFuture, and the pool is shut down so it takes no new tasks.
                    configuredFuture.h0(t);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 9:
                List<androidx.fragment.app.r1> awaitingContainerChanges = (List) this.Y;
                androidx.fragment.app.r1 operation = (androidx.fragment.app.r1) this.Z;
                androidx.fragment.app.i controller = (androidx.fragment.app.i) this.w0;
                SharedHelpers.checkParameterNotNull(awaitingContainerChanges, "$awaitingContainerChanges");
                SharedHelpers.checkParameterNotNull(operation, "$operation");
                SharedHelpers.checkParameterNotNull(controller, "this$0");
                // The operation is handled only while it is still waiting: it is removed from the
                // list and passed to i.a. A second run for the same operation, or a run that finds
                // it already gone, does nothing.
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation);
                    androidx.fragment.app.i.a(operation);
                    return;
                }
                return;
            case 10:
                androidx.fragment.app.l1 impl = (androidx.fragment.app.l1) this.Y;
                View sharedElementFirstOutViewInEpicenter = (View) this.Z;
                Rect epicenter = (Rect) this.w0;
                SharedHelpers.checkParameterNotNull(impl, "$impl");
                SharedHelpers.checkParameterNotNull(epicenter, "$lastInEpicenterRect");
                // Only impl and the rectangle are checked above; the view goes to g as it is, and
                // impl is not used beyond its check.
                androidx.fragment.app.l1.g(sharedElementFirstOutViewInEpicenter, epicenter);
                return;
            case 11:
                androidx.fragment.app.i controller2 = (androidx.fragment.app.i) this.Y;
                View view = (View) this.Z;
                androidx.fragment.app.e animationInfo = (androidx.fragment.app.d) this.w0;
                SharedHelpers.checkParameterNotNull(controller2, "this$0");
                SharedHelpers.checkParameterNotNull(animationInfo, "$animationInfo");
                // The controller's a_2 container is told that the view's transition has ended, and
                // only then is a() called on the animation info.
                controller2.a_2.endViewTransition(view);
                animationInfo.a();
                return;
            case 12:
                androidx.media3.exoplayer.q0 mediaSourceList = (androidx.media3.exoplayer.q0) this.Y;
                com.google.common.collect.k0 acceptor2 = (com.google.common.collect.k0) this.Z;
                androidx.media3.exoplayer.source.b0 mediaPeriodId = (androidx.media3.exoplayer.source.b0) this.w0;
                androidx.media3.exoplayer.analytics.a analytics = (androidx.media3.exoplayer.analytics.a) mediaSourceList.j;
                // The list from I() replaces the tracker's b after passing through n0.v.
                com.google.common.collect.o1 immutableListCopy = acceptor2.I();
                androidx.media3.exoplayer.analytics.t analyticsCollector = (androidx.media3.exoplayer.analytics.t) analytics;
                androidx.media3.common.f1 player = analyticsCollector.z0;
                player.getClass();
                androidx.media3.exoplayer.analytics.s mediaPeriodQueueTracker = analyticsCollector.w0;
                mediaPeriodQueueTracker.getClass();
                mediaPeriodQueueTracker.b = com.google.common.collect.n0.v(immutableListCopy);
                // For a non-empty list, its first element becomes e and mediaPeriodId becomes f,
                // with mediaPeriodId null-checked only on this path. An empty list leaves e and f
                // unchanged, while b is still replaced.
                if (!immutableListCopy.isEmpty()) {
                    mediaPeriodQueueTracker.e = (androidx.media3.exoplayer.source.b0) immutableListCopy.get(0);
                    mediaPeriodId.getClass();
                    mediaPeriodQueueTracker.f = mediaPeriodId;
                }
                // d_2 is computed from the player, the new b, e and a only while it is null; a
                // value that is already there is kept even though the list changed.
                if (mediaPeriodQueueTracker.d_2 == null) {
                    mediaPeriodQueueTracker.d_2 = androidx.media3.exoplayer.analytics.s.b(player, mediaPeriodQueueTracker.b, mediaPeriodQueueTracker.e, mediaPeriodQueueTracker.a);
                }
                // d() receives the player's y() value whether or not the list was empty.
                mediaPeriodQueueTracker.d(((androidx.media3.exoplayer.e0) player).y());
                return;
            case 13:
                // Splits the pair into an int and a period id and forwards both, with the
                // exception, to P on the analytics collector reached through the holder's Z and
                // that object's j field.
                androidx.work.impl.model.k playerHolder = (androidx.work.impl.model.k) this.Y;
                Pair pair = (Pair) this.Z;
                Exception exception = (Exception) this.w0;
                ((androidx.media3.exoplayer.analytics.t) (androidx.media3.exoplayer.analytics.a) ((androidx.media3.exoplayer.a1) playerHolder.Z).j)
                        .P(((Integer) pair.first).intValue(), (androidx.media3.exoplayer.source.b0) pair.second, exception);
                return;
            case 14:
                retrofit2.adapter.rxjava3.e listenerHolder = (retrofit2.adapter.rxjava3.e) this.Y;
                androidx.media3.common.x audioSinkInputFormat = (androidx.media3.common.x) this.Z;
                androidx.media3.exoplayer.h decoderReuseEvaluation = (androidx.media3.exoplayer.h) this.w0;
                int sdkInt = androidx.media3.common.util.b0.a;
                ((androidx.media3.exoplayer.b0) listenerHolder.Z).getClass();
                // The holder's Z must be a b0 whose X player keeps the analytics collector in r;
                // each getClass() call here is a null check that throws before any event is built.
                androidx.media3.exoplayer.e0 audioTrackListener = ((androidx.media3.exoplayer.b0) listenerHolder.Z).X;
                audioTrackListener.getClass();
                androidx.media3.exoplayer.analytics.t eventListener = (androidx.media3.exoplayer.analytics.t) audioTrackListener.r;
                // The event time from U() is used twice, as V's first argument and inside the r
                // event, so both carry the same value; this case passes 1009 to V and 1 to r.
                androidx.media3.exoplayer.analytics.b eventTime = eventListener.U();
                eventListener.V(eventTime, 1009, new androidx.media3.exoplayer.analytics.r(eventTime, audioSinkInputFormat, decoderReuseEvaluation, 1));
                return;
            case 15:
                androidx.media3.exoplayer.drm.p event = (androidx.media3.exoplayer.drm.p) this.Y;
                androidx.media3.exoplayer.drm.q eventListener2 = (androidx.media3.exoplayer.drm.q) this.Z;
                Exception exception2 = (Exception) this.w0;
                // Forwards the event's a and b fields and the exception to the listener's P.
                eventListener2.P(event.a, event.b, exception2);
                return;
            case 16:
                p1 data = (p1) this.Y;
                androidx.media3.exoplayer.source.f0 eventListener3 = (androidx.media3.exoplayer.source.f0) this.Z;
                androidx.media3.exoplayer.source.x eventDispatcher = (androidx.media3.exoplayer.source.x) this.w0;
                // Passes data's Y, data's Z cast to a period id, and the dispatcher to the
                // listener's v.
                eventListener3.v(data.Y, (androidx.media3.exoplayer.source.b0) data.Z, eventDispatcher);
                return;
            case 18:
                // Follows case 14 on the video side: the renderer's b is cast to v and then to b0,
                // and the event goes to V with 1017 and an r built with 0.
                androidx.media3.exoplayer.video.f videoRenderer = (androidx.media3.exoplayer.video.f) this.Y;
                androidx.media3.common.x decoderReuseEvaluation2 = (androidx.media3.common.x) this.Z;
                androidx.media3.exoplayer.h decoderReuseEvaluation3 = (androidx.media3.exoplayer.h) this.w0;
                int sdkInt2 = androidx.media3.common.util.b0.a;
                ((androidx.media3.exoplayer.b0) ((androidx.media3.exoplayer.video.v) videoRenderer.b)).getClass();
                androidx.media3.exoplayer.e0 video = ((androidx.media3.exoplayer.b0) ((androidx.media3.exoplayer.video.v) videoRenderer.b)).X;
                video.getClass();
                androidx.media3.exoplayer.analytics.t eventListener4 = (androidx.media3.exoplayer.analytics.t) video.r;
                androidx.media3.exoplayer.analytics.b videoEventTime = eventListener4.U();
                eventListener4.V(videoEventTime, 1017, new androidx.media3.exoplayer.analytics.r(videoEventTime, decoderReuseEvaluation2, decoderReuseEvaluation3, 0));
                return;
            case 19:
                androidx.room.t database = (androidx.room.t) this.Y;
                String str = (String) this.Z;
                List inputArguments = (List) this.w0;
                SharedHelpers.checkParameterNotNull(database, "this$0");
                SharedHelpers.checkParameterNotNull(str, "$sql");
                SharedHelpers.checkParameterNotNull(inputArguments, "$inputArguments");
                throw null;
            case 20:
                // Same steps as case 12 on the exoplayer2 types: b is replaced, e and f are set
                // only for a non-empty list, d_2 is filled only while null, and d() gets the
                // player's x().
                androidx.media3.exoplayer.q0 mediaSourceList2 = (androidx.media3.exoplayer.q0) this.Y;
                com.google.common.collect.k0 acceptor3 = (com.google.common.collect.k0) this.Z;
                com.google.android.exoplayer2.source.z mediaPeriodId2 = (com.google.android.exoplayer2.source.z) this.w0;
                com.google.android.exoplayer2.analytics.a analytics2 = (com.google.android.exoplayer2.analytics.a) mediaSourceList2.j;
                com.google.common.collect.o1 immutableListCopy2 = acceptor3.I();
                com.google.android.exoplayer2.analytics.t analyticsCollector2 = (com.google.android.exoplayer2.analytics.t) analytics2;
                com.google.android.exoplayer2.l1 player2 = analyticsCollector2.z0;
                player2.getClass();
                com.google.android.exoplayer2.analytics.s queueTracker = analyticsCollector2.w0;
                queueTracker.getClass();
                queueTracker.b = com.google.common.collect.n0.v(immutableListCopy2);
                if (!immutableListCopy2.isEmpty()) {
                    queueTracker.e = (com.google.android.exoplayer2.source.z) immutableListCopy2.get(0);
                    mediaPeriodId2.getClass();
                    queueTracker.f = mediaPeriodId2;
                }
                if (queueTracker.d_2 == null) {
                    queueTracker.d_2 = com.google.android.exoplayer2.analytics.s.b(player2, queueTracker.b, queueTracker.e, queueTracker.a);
                }
                queueTracker.d(((com.google.android.exoplayer2.w) player2).x());
                return;
            case 21:
                // Same as case 13, but it calls s on the exoplayer2 collector; the holder's Z is
                // still cast to the media3 a1 type.
                k4 playerHolder2 = (k4) this.Y;
                Pair pair2 = (Pair) this.Z;
                Exception exception3 = (Exception) this.w0;
                ((com.google.android.exoplayer2.analytics.t) (com.google.android.exoplayer2.analytics.a) ((androidx.media3.exoplayer.a1) playerHolder2.Z).j)
                        .s(((Integer) pair2.first).intValue(), (com.google.android.exoplayer2.source.z) pair2.second, exception3);
                return;
            case 22:
                // Follows case 14 on the exoplayer2 types: V receives 1009 and an event object of
                // type g built with 0.
                androidx.work.impl.model.c listenerHolder2 = (androidx.work.impl.model.c) this.Y;
                com.google.android.exoplayer2.c0 audioSinkInputFormat2 = (com.google.android.exoplayer2.c0) this.Z;
                com.google.android.exoplayer2.decoder.g decoderReuseEvaluation4 = (com.google.android.exoplayer2.decoder.g) this.w0;
                int sdkInt3 = com.google.android.exoplayer2.util.c0.a;
                ((com.google.android.exoplayer2.t) listenerHolder2.Z).getClass();
                com.google.android.exoplayer2.w audioTrackListener2 = ((com.google.android.exoplayer2.t) listenerHolder2.Z).X;
                audioTrackListener2.getClass();
                com.google.android.exoplayer2.analytics.t eventListener5 = (com.google.android.exoplayer2.analytics.t) audioTrackListener2.r;
                com.google.android.exoplayer2.analytics.b eventTime2 = eventListener5.U();
                eventListener5.V(eventTime2, 1009, new com.google.android.exoplayer2.analytics.g(eventTime2, audioSinkInputFormat2, decoderReuseEvaluation4, 0));
                return;
            case 23:
                com.google.android.exoplayer2.drm.o eventListenerHandler = (com.google.android.exoplayer2.drm.o) this.Y;
                com.google.android.exoplayer2.drm.p eventListener6 = (com.google.android.exoplayer2.drm.p) this.Z;
                Exception exception4 = (Exception) this.w0;
                // Like case 15, forwarding the handler's a and b together with the exception, here
                // to s.
                eventListener6.s(eventListenerHandler.a, eventListenerHandler.b, exception4);
                return;
            case 24:
                com.google.android.exoplayer2.source.d0 eventListenerHandler2 = (com.google.android.exoplayer2.source.d0) this.Y;
                com.google.android.exoplayer2.source.e0 eventListener7 = (com.google.android.exoplayer2.source.e0) this.Z;
                androidx.media3.exoplayer.source.x eventDispatcher2 = (androidx.media3.exoplayer.source.x) this.w0;
                // Like case 16 on exoplayer2, forwarding the handler's a and b and the dispatcher
                // to N; the dispatcher keeps its media3 type.
                eventListener7.N(eventListenerHandler2.a, eventListenerHandler2.b, eventDispatcher2);
                return;
            case 26:
                com.google.android.exoplayer2.source.rtsp.f rtspPlaybackSession = (com.google.android.exoplayer2.source.rtsp.f) this.Y;
                String sessionId = (String) this.Z;
                com.google.android.exoplayer2.source.rtsp.e response = (com.google.android.exoplayer2.source.rtsp.e) this.w0;
                // The client is reached through the session's Z holder, and the session id is
                // stored on it before the response is inspected.
                com.google.android.exoplayer2.source.rtsp.t rtspClient = (com.google.android.exoplayer2.source.rtsp.t) rtspPlaybackSession.Z.Y;
                rtspClient.c = sessionId;
                com.google.android.exoplayer2.source.rtsp.n0 sessionTimingRequest = response.t();
                com.google.android.exoplayer2.source.rtsp.w rtspHandler = rtspClient.d;
                // Only a non-null result from t() is registered: it goes into the registry's C0.Z
                // under the track number from q(), and O0 is set to true.
                if (sessionTimingRequest != null) {
                    com.google.android.exoplayer2.source.rtsp.p trackRegistry = rtspHandler.w0;
                    int responseTrack = response.q();
                    trackRegistry.C0.Z.put(responseTrack, sessionTimingRequest);
                    rtspHandler.O0 = true;
                }
                // E() runs on both paths, after the optional registration.
                rtspHandler.E();
                return;
            case 27:
                com.google.android.exoplayer2.source.rtsp.e0 sender = (com.google.android.exoplayer2.source.rtsp.e0) this.Y;
                byte[] bytes = (byte[]) this.Z;
                // A null sender is rejected by throwing NullPointerException before any write is
                // attempted.
                if (sender == null) {
                    throw null;
                }
                try {
                    sender.X.write(bytes);
                    return;
                } catch (Exception e2) {
                    if (sender.w0.y0) {
                        return;
                    }
                    sender.w0.X.getClass();
                    return;
                }
            case 28:
                // Follows case 18 for exoplayer2: the renderer is again the media3 video f, its b
                // is cast to the exoplayer2 o and t types, and V gets 1017 and a g built with 1.
                androidx.media3.exoplayer.video.f videoRenderer2 = (androidx.media3.exoplayer.video.f) this.Y;
                com.google.android.exoplayer2.c0 audioSinkInputFormat3 = (com.google.android.exoplayer2.c0) this.Z;
                com.google.android.exoplayer2.decoder.g decoderReuseEvaluation5 = (com.google.android.exoplayer2.decoder.g) this.w0;
                int sdkInt4 = com.google.android.exoplayer2.util.c0.a;
                ((com.google.android.exoplayer2.t) ((com.google.android.exoplayer2.video.o) videoRenderer2.b)).getClass();
                com.google.android.exoplayer2.w audioTrackListener3 = ((com.google.android.exoplayer2.t) ((com.google.android.exoplayer2.video.o) videoRenderer2.b)).X;
                audioTrackListener3.getClass();
                com.google.android.exoplayer2.analytics.t eventListener8 = (com.google.android.exoplayer2.analytics.t) audioTrackListener3.r;
                com.google.android.exoplayer2.analytics.b eventTime3 = eventListener8.U();
                eventListener8.V(eventTime3, 1017, new com.google.android.exoplayer2.analytics.g(eventTime3, audioSinkInputFormat3, decoderReuseEvaluation5, 1));
                return;
        }
    }
}
