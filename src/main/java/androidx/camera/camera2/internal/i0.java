/*
 * Implements many single-method callback interfaces in one final class whose only state is the
 * final int X chosen at construction; every method that has a switch reads X to pick one
 * behaviour. Behaviours include Firebase component factories, a pair of colour transfer functions,
 * and decoders that rebuild ExoPlayer and Media3 value objects from Bundle keys. They also include
 * reflective lookup of optional extractor constructors, small predicates and mapping functions,
 * and null checks on listener arguments. The decoders for Media3 values can call back into this
 * class, as the stream-key list decoding does by creating a new instance with variant 29. No call
 * order is needed: once constructed, an instance is immutable and any method can be called at any
 * time.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.appcompat.widget.q4;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;
import androidx.media3.common.StreamKey;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.cyravex.companion.ui.physicaltest.tm6.TM6Fragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Each interface method below is chosen by the caller's interface type, and then X chooses the
 * branch inside it, so the meaning of a given X depends on which method is called.
 */
public final class i0 implements androidx.arch.core.util.a, r0, androidx.compose.ui.graphics.colorspace.i,
        androidx.core.splashscreen.e, androidx.media3.common.l, androidx.media3.common.util.l,
        com.google.android.exoplayer2.f, com.google.android.exoplayer2.util.j, com.google.android.exoplayer2.util.c,
        com.google.android.exoplayer2.drm.q, com.google.android.exoplayer2.extractor.h,
        com.google.android.exoplayer2.extractor.n, com.google.android.exoplayer2.metadata.id3.b,
        com.google.firebase.components.e, com.google.android.gms.tasks.d {
    // Selects which of the merged implementations this instance provides.
    public final int X;

    /**
     * The same value is read by every switch, but the methods number their cases separately. For
     * example, an instance built with 7 makes g delegate to the messaging registrar, k return
     * state.c, b_3 decode a b2, and apply_2 take its default branch.
     */
    public i0(int variant) {
        X = variant;
    }

    @Override
    public void a() {}

    @Override
    public Object g(q4 container) {
        // Cases 0 to 8 are explicit, and any other value, negative ones included, falls to the
        // sessions registrar. Cases 0 to 3 never read the container.
        switch (X) {
            case 0:
                // Cases 0 to 2 each call get() on a different static field of the executors
                // registrar and cast the result, so a non-executor value there would fail with
                // ClassCastException.
                return (ScheduledExecutorService) ExecutorsRegistrar.a_2.get();
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 3: {
                com.google.firebase.components.o executorHolder = ExecutorsRegistrar.a_2;
                // Returns the same shared INSTANCE on every call, whatever the container holds.
                return com.google.firebase.concurrent.j.INSTANCE;
            }
            case 4:
                // Cases 4 to 7 pass the container straight to the static factory of the matching
                // registrar, which does all the work of building the component.
                return TransportRegistrar.a(container);
            case 5:
                return FirebaseDynamicLinkRegistrar.a(container);
            case 6:
                return FirebaseInstallationsRegistrar.a(container);
            case 7:
                return FirebaseMessagingRegistrar.a(container);
            case 8: {
                // Takes the set that container.j returns for the platforminfo.a class; it is
                // handed on as is, so an empty set is passed through without a check.
                Set platformInfo = container.j(com.google.firebase.platforminfo.a.class);
                com.google.firebase.platforminfo.c detector = com.google.firebase.platforminfo.c.b;
                // Double-checked lazy creation of the shared c.b instance: the unlocked read skips
                // the lock once it exists, and the second read inside the lock stops two threads
                // that both saw null from each creating and publishing their own instance.
                if (detector == null) {
                    synchronized (com.google.firebase.platforminfo.c.class) {
                        detector = com.google.firebase.platforminfo.c.b;
                        if (detector == null) {
                            detector = new com.google.firebase.platforminfo.c();
                            com.google.firebase.platforminfo.c.b = detector;
                        }
                    }
                }
                // A new b is built on every call, but all of them share the single detector
                // created above.
                return new com.google.firebase.platforminfo.b(platformInfo, detector);
            }
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    @Override
    public double i(double value) {
        // Only 11 and 12 transform the value; every other variant returns the input unchanged, so
        // i acts as the identity function for them.
        switch (X) {
            case 11: {
                // sRGB encoding of a linear value
                float[] colorSpaceData = androidx.compose.ui.graphics.colorspace.e.a;
                // The magnitude is transformed and copySign puts the input's sign back, so
                // negative inputs mirror positive ones, e.g. -0.5 gives the negative of the result
                // for 0.5.
                double abs = value < 0.0d ? -value : value;
                // Above the threshold the power curve applies: 0.5 gives (0.5^0.41667 - 0.05213) /
                // 0.94787, about (0.74915 - 0.05213) / 0.94787 = 0.7354. Below it the straight
                // segment is used instead: 0.001 / 0.0774 gives about 0.0129.
                if (abs >= 0.0031308049535603718d) {
                    return Math.copySign((Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d, value);
                }
                return Math.copySign(abs / 0.07739938080495357d, value);
            }
            case 12: {
                // sRGB decoding to a linear value
                float[] colorSpaceData = androidx.compose.ui.graphics.colorspace.e.a;
                double abs = value < 0.0d ? -value : value;
                // Inverse of case 11: 0.5 is at least 0.04045, so it becomes (0.94787 * 0.5 +
                // 0.05213)^2.4, about 0.526^2.4 = 0.214. An input of -0.02 is below the threshold
                // and gives -(0.0774 * 0.02), about -0.00155.
                return Math.copySign(abs >= 0.04045d ? Math.pow(0.9478672985781991d * abs + 0.05213270142180095d, 2.4d) : 0.07739938080495357d * abs, value);
            }
            default:
                return value;
        }
    }

    @Override
    public com.google.android.exoplayer2.g b_3(Bundle bundle) {
        // Handles variants 0, 1, 2, 4, 5 and 7; every other value, including 3 and 6, falls to the
        // default branch that builds an audio.c.
        switch (X) {
            case 0: {
                // A missing type key reads as -1, which matches no branch below and so ends in the
                // exception.
                int ratingType = bundle.getInt(com.google.android.exoplayer2.r1.X, -1);
                com.google.android.exoplayer2.r1 rating;
                // Types 0 to 3 each hand the whole bundle to the static creator of one subtype, so
                // that creator reads its own keys from the same bundle. Variants 1 and 2 of this
                // method check for types 2 and 3 respectively.
                if (ratingType == 0) {
                    rating = (com.google.android.exoplayer2.r1) com.google.android.exoplayer2.d0.z0.b_3(bundle);
                } else if (ratingType == 1) {
                    rating = (com.google.android.exoplayer2.r1) com.google.android.exoplayer2.c1.x0.b_3(bundle);
                } else if (ratingType == 2) {
                    rating = (com.google.android.exoplayer2.r1) com.google.android.exoplayer2.v1.z0.b_3(bundle);
                } else if (ratingType == 3) {
                    rating = (com.google.android.exoplayer2.r1) com.google.android.exoplayer2.w1.z0.b_3(bundle);
                } else {
                    // Any other stored type throws; a bundle without the key gives the message
                    // "Unknown RatingType: -1".
                    throw new IllegalArgumentException(unnamed.StringHelpers.concat("Unknown RatingType: ", ratingType));
                }
                return rating;
            }
            case 1: {
                String ratingKey = com.google.android.exoplayer2.v1.x0;
                // Passes h.B the result of comparing the stored type with 2, the type that case 0
                // routes to v1's creator.
                com.bumptech.glide.load.h.B(bundle.getInt(com.google.android.exoplayer2.r1.X, -1) == 2);
                int maxStars = bundle.getInt(com.google.android.exoplayer2.v1.x0, 5);
                float starRating = bundle.getFloat(com.google.android.exoplayer2.v1.y0, -1.0f);
                // -1.0f marks an absent value: a bundle with only the count builds v1 with the
                // one-argument constructor, while a count of 5 and a value of 3.5 uses the
                // two-argument one. The count defaults to 5 when missing.
                return starRating == -1.0f ? new com.google.android.exoplayer2.v1(maxStars) : new com.google.android.exoplayer2.v1(maxStars, starRating);
            }
            case 2: {
                String ratingKey = com.google.android.exoplayer2.w1.x0;
                // Compares the stored type with 3, the type that case 0 routes to w1's creator.
                com.bumptech.glide.load.h.B(bundle.getInt(com.google.android.exoplayer2.r1.X, -1) == 3);
                // The second boolean is read only when the first is true; when the first is false
                // or missing, the no-argument constructor is used and the second key is ignored.
                return bundle.getBoolean(com.google.android.exoplayer2.w1.x0, false) ? new com.google.android.exoplayer2.w1(bundle.getBoolean(com.google.android.exoplayer2.w1.y0, false)) : new com.google.android.exoplayer2.w1();
            }
            case 4: {
                int index = bundle.getInt(com.google.android.exoplayer2.y1.A0, 0);
                // -9223372036854775807 is Long.MIN_VALUE + 1 and is used whenever the duration key
                // is absent; the offset defaults to 0 instead.
                long duration = bundle.getLong(com.google.android.exoplayer2.y1.B0, -9223372036854775807L);
                long offset = bundle.getLong(com.google.android.exoplayer2.y1.C0, 0L);
                boolean placeholder = bundle.getBoolean(com.google.android.exoplayer2.y1.D0, false);
                Bundle adsBundle = bundle.getBundle(com.google.android.exoplayer2.y1.E0);
                // The nested bundle is decoded by b.F0 only when present; otherwise the shared
                // constant b.z0 is used.
                com.google.android.exoplayer2.source.ads.b ads = adsBundle != null ? (com.google.android.exoplayer2.source.ads.b) com.google.android.exoplayer2.source.ads.b.F0.b_3(adsBundle) : com.google.android.exoplayer2.source.ads.b.z0;
                com.google.android.exoplayer2.y1 period = new com.google.android.exoplayer2.y1();
                // The first two arguments are always null here because the bundle carries no
                // values for them.
                period.k(null, null, index, duration, offset, ads, placeholder);
                return period;
            }
            case 5: {
                Bundle mediaItemBundle = bundle.getBundle(com.google.android.exoplayer2.z1.N0);
                com.google.android.exoplayer2.o0 mediaItem = mediaItemBundle != null ? (com.google.android.exoplayer2.o0) com.google.android.exoplayer2.o0.G0.b_3(mediaItemBundle) : com.google.android.exoplayer2.o0.z0;
                long startTime = bundle.getLong(com.google.android.exoplayer2.z1.O0, -9223372036854775807L);
                long windowStartTime = bundle.getLong(com.google.android.exoplayer2.z1.P0, -9223372036854775807L);
                long realtimeOffset = bundle.getLong(com.google.android.exoplayer2.z1.Q0, -9223372036854775807L);
                boolean seekable = bundle.getBoolean(com.google.android.exoplayer2.z1.R0, false);
                boolean dynamic = bundle.getBoolean(com.google.android.exoplayer2.z1.S0, false);
                Bundle liveBundle = bundle.getBundle(com.google.android.exoplayer2.z1.T0);
                // Unlike the media item, which falls back to the o0.z0 constant, a missing live
                // bundle leaves this null.
                com.google.android.exoplayer2.j0 liveConfig = liveBundle != null ? (com.google.android.exoplayer2.j0) com.google.android.exoplayer2.j0.E0.b_3(liveBundle) : null;
                boolean placeholder = bundle.getBoolean(com.google.android.exoplayer2.z1.U0, false);
                long defaultPosition = bundle.getLong(com.google.android.exoplayer2.z1.V0, 0L);
                long duration = bundle.getLong(com.google.android.exoplayer2.z1.W0, -9223372036854775807L);
                int firstPeriodIndex = bundle.getInt(com.google.android.exoplayer2.z1.X0, 0);
                int lastPeriodIndex = bundle.getInt(com.google.android.exoplayer2.z1.Y0, 0);
                long positionInFirstPeriod = bundle.getLong(com.google.android.exoplayer2.z1.Z0, 0L);
                com.google.android.exoplayer2.z1 timelineWindow = new com.google.android.exoplayer2.z1();
                // Always passes L0 as the first argument and null as the third, since neither
                // value is read from the bundle.
                timelineWindow.c(com.google.android.exoplayer2.z1.L0, mediaItem, null, startTime, windowStartTime, realtimeOffset, seekable, dynamic, liveConfig, defaultPosition, duration, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriod);
                // The placeholder flag is written straight to the field after c, because c's
                // argument list has no slot for it.
                timelineWindow.E0 = placeholder;
                return timelineWindow;
            }
            case 7: {
                String groupKey = com.google.android.exoplayer2.b2.y0;
                androidx.media3.exoplayer.analytics.f groupCreator = com.google.android.exoplayer2.source.f1.A0;
                Bundle groupBundle = bundle.getBundle(com.google.android.exoplayer2.b2.y0);
                // The group bundle is required: getClass throws NullPointerException when its key
                // is missing, before any other key is read.
                groupBundle.getClass();
                com.google.android.exoplayer2.source.f1 group = (com.google.android.exoplayer2.source.f1) groupCreator.b_3(groupBundle);
                int[] intArray = bundle.getIntArray(com.google.android.exoplayer2.b2.z0);
                // When the support or selection arrays are absent, all-zero and all-false arrays
                // sized to the group's X are used, e.g. a group with X of 3 gets {0,0,0} and
                // {false,false,false}.
                int[] defaultSupport = new int[group.X];
                int[] trackSupport = intArray == null ? defaultSupport : intArray;
                boolean[] booleanArray = bundle.getBooleanArray(com.google.android.exoplayer2.b2.A0);
                boolean[] defaultSelected = new boolean[group.X];
                boolean[] trackSelected = booleanArray == null ? defaultSelected : booleanArray;
                boolean adaptive = bundle.getBoolean(com.google.android.exoplayer2.b2.B0, false);
                return new com.google.android.exoplayer2.b2(group, adaptive, trackSupport, trackSelected);
            }
            default: {
                String contentTypeKey = com.google.android.exoplayer2.audio.c.A0;
                // containsKey is checked before each read so that a missing key gets the listed
                // fallback. This matters mostly for usage and capture policy, which fall back to
                // 1, where a plain getInt would return 0.
                int contentType = bundle.containsKey(contentTypeKey) ? bundle.getInt(contentTypeKey) : 0;
                String flagsKey = com.google.android.exoplayer2.audio.c.B0;
                int flags = bundle.containsKey(flagsKey) ? bundle.getInt(flagsKey) : 0;
                String usageKey = com.google.android.exoplayer2.audio.c.C0;
                int usage = bundle.containsKey(usageKey) ? bundle.getInt(usageKey) : 1;
                String capturePolicyKey = com.google.android.exoplayer2.audio.c.D0;
                int capturePolicy = bundle.containsKey(capturePolicyKey) ? bundle.getInt(capturePolicyKey) : 1;
                String spatializationKey = com.google.android.exoplayer2.audio.c.E0;
                int spatialization = bundle.containsKey(spatializationKey) ? bundle.getInt(spatializationKey) : 0;
                return new com.google.android.exoplayer2.audio.c(contentType, flags, usage, capturePolicy, spatialization);
            }
        }
    }

    /**
     * The argument must be a drm.o; any other type fails with ClassCastException before c() is
     * called.
     */
    @Override
    public void c(Object obj) {
        ((com.google.android.exoplayer2.drm.o) obj).c();
    }

    @Override
    public com.google.android.exoplayer2.extractor.k[] d(Uri uri, Map responseHeaders) {
        // Ignores both the uri and the headers and returns the array built by j, so every call
        // yields a fresh single-element array.
        return j();
    }

    // Matches the frame ids "COMM" and "MLLT"; for major version 2 only the first three letters count.
    @Override
    public boolean h(int majorVersion, int id0, int id1, int id2, int id3) {
        // With majorVersion 2, the bytes 67, 79, 77 match whatever the fourth byte is. With
        // version 3, the fourth must be exactly 77 or 84 for the respective id.
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }

    @Override
    public androidx.media3.common.m b(Bundle bundle) {
        switch (X) {
            case 15: {
                // A missing list gives an empty group array; otherwise each element is decoded in
                // order by a.J0, so the array keeps the list's order.
                ArrayList groupBundles = bundle.getParcelableArrayList(androidx.media3.common.b.B0);
                androidx.media3.common.a[] groups;
                if (groupBundles == null) {
                    groups = new androidx.media3.common.a[0];
                } else {
                    groups = new androidx.media3.common.a[groupBundles.size()];
                    for (int index = 0; index < groupBundles.size(); index++) {
                        groups[index] = (androidx.media3.common.a) androidx.media3.common.a.J0.b((Bundle) groupBundles.get(index));
                    }
                }
                long resumePosition = bundle.getLong(androidx.media3.common.b.C0, 0L);
                // The content duration defaults to Long.MIN_VALUE + 1 when absent, while the
                // position and removed-group count default to 0.
                long contentDuration = bundle.getLong(androidx.media3.common.b.D0, -9223372036854775807L);
                int removedGroupCount = bundle.getInt(androidx.media3.common.b.E0, 0);
                return new androidx.media3.common.b(null, groups, resumePosition, contentDuration, removedGroupCount);
            }
            case 16: {
                // These getters take no defaults, so missing keys give 0 or false.
                long time = bundle.getLong(androidx.media3.common.a.B0);
                int count = bundle.getInt(androidx.media3.common.a.C0);
                int originalCount = bundle.getInt(androidx.media3.common.a.I0);
                ArrayList uriList = bundle.getParcelableArrayList(androidx.media3.common.a.D0);
                int[] states = bundle.getIntArray(androidx.media3.common.a.E0);
                long[] durations = bundle.getLongArray(androidx.media3.common.a.F0);
                long resumeOffset = bundle.getLong(androidx.media3.common.a.G0);
                boolean serverSide = bundle.getBoolean(androidx.media3.common.a.H0);
                // Missing arrays become empty arrays and the parcelable list is copied into a Uri
                // array. The lengths of states, uris and durations are passed on as read.
                return new androidx.media3.common.a(time, count, originalCount, states == null ? new int[0] : states, uriList == null ? new Uri[0] : (Uri[]) uriList.toArray(new Uri[0]), durations == null ? new long[0] : durations, resumeOffset, serverSide);
            }
            case 18:
                // Missing ints default to -1, and the byte array stays null when absent.
                return new androidx.media3.common.p(bundle.getInt(androidx.media3.common.p.z0, -1), bundle.getInt(androidx.media3.common.p.A0, -1), bundle.getInt(androidx.media3.common.p.B0, -1), bundle.getByteArray(androidx.media3.common.p.C0));
            case 21: {
                androidx.media3.common.x defaults = androidx.media3.common.x.b1;
                androidx.media3.common.w formatBuilder = new androidx.media3.common.w();
                if (bundle != null) {
                    // The class loader is set on the bundle before any getParcelable call, so the
                    // Metadata and DrmInitData parcelables read below are unparcelled with it.
                    ClassLoader classLoader = androidx.compose.ui.window.b.class.getClassLoader();
                    int sdkLevel = androidx.media3.common.util.b0.a;
                    bundle.setClassLoader(classLoader);
                }
                String id = bundle.getString(androidx.media3.common.x.c1);
                // Each string field falls back to the matching field of the shared defaults x.b1
                // when absent. Int and float fields get the same fallback through the default
                // argument of getInt or getFloat.
                formatBuilder.a = id == null ? defaults.X : id;
                String label = bundle.getString(androidx.media3.common.x.d1);
                formatBuilder.b = label == null ? defaults.Y : label;
                String language = bundle.getString(androidx.media3.common.x.e1);
                formatBuilder.c = language == null ? defaults.Z : language;
                formatBuilder.d = bundle.getInt(androidx.media3.common.x.f1, defaults.w0);
                formatBuilder.e = bundle.getInt(androidx.media3.common.x.g1, defaults.x0);
                formatBuilder.f = bundle.getInt(androidx.media3.common.x.h1, defaults.y0);
                formatBuilder.g = bundle.getInt(androidx.media3.common.x.i1, defaults.z0);
                String codecs = bundle.getString(androidx.media3.common.x.j1);
                formatBuilder.h = codecs == null ? defaults.B0 : codecs;
                Metadata metadata = (Metadata) bundle.getParcelable(androidx.media3.common.x.k1);
                formatBuilder.D = metadata == null ? defaults.C0 : metadata;
                String containerType = bundle.getString(androidx.media3.common.x.l1);
                formatBuilder.i = containerType == null ? defaults.D0 : containerType;
                String sampleType = bundle.getString(androidx.media3.common.x.m1);
                formatBuilder.j = sampleType == null ? defaults.E0 : sampleType;
                formatBuilder.k = bundle.getInt(androidx.media3.common.x.n1, defaults.F0);
                ArrayList initData = new ArrayList<>();
                int index = 0;
                // Reads byte arrays under the keys x.e(0), x.e(1), and so on until the first
                // missing one, keeping them in index order. If keys 0 and 2 exist but 1 does not,
                // only index 0 is kept.
                while (true) {
                    byte[] byteArray = bundle.getByteArray(androidx.media3.common.x.e(index));
                    if (byteArray == null) {
                        formatBuilder.l = initData;
                        // DrmInitData has no fallback, so it stays null when absent.
                        formatBuilder.E = (DrmInitData) bundle.getParcelable(androidx.media3.common.x.p1);
                        formatBuilder.m = bundle.getLong(androidx.media3.common.x.q1, defaults.I0);
                        formatBuilder.n = bundle.getInt(androidx.media3.common.x.r1, defaults.J0);
                        formatBuilder.o = bundle.getInt(androidx.media3.common.x.s1, defaults.K0);
                        formatBuilder.p = bundle.getFloat(androidx.media3.common.x.t1, defaults.L0);
                        formatBuilder.q = bundle.getInt(androidx.media3.common.x.u1, defaults.M0);
                        formatBuilder.r = bundle.getFloat(androidx.media3.common.x.v1, defaults.N0);
                        // Stays null when absent; no default from x.b1 is applied.
                        formatBuilder.s = bundle.getByteArray(androidx.media3.common.x.w1);
                        formatBuilder.t = bundle.getInt(androidx.media3.common.x.x1, defaults.P0);
                        Bundle colorBundle = bundle.getBundle(androidx.media3.common.x.y1);
                        // The nested bundle is decoded by p.D0 only when present; otherwise the
                        // builder's F keeps whatever value w's constructor gave it.
                        if (colorBundle != null) {
                            formatBuilder.F = (androidx.media3.common.p) androidx.media3.common.p.D0.b(colorBundle);
                        }
                        formatBuilder.u = bundle.getInt(androidx.media3.common.x.z1, defaults.R0);
                        formatBuilder.v = bundle.getInt(androidx.media3.common.x.A1, defaults.S0);
                        formatBuilder.w = bundle.getInt(androidx.media3.common.x.B1, defaults.T0);
                        formatBuilder.x = bundle.getInt(androidx.media3.common.x.C1, defaults.U0);
                        formatBuilder.y = bundle.getInt(androidx.media3.common.x.D1, defaults.V0);
                        formatBuilder.z = bundle.getInt(androidx.media3.common.x.E1, defaults.W0);
                        formatBuilder.A = bundle.getInt(androidx.media3.common.x.G1, defaults.X0);
                        formatBuilder.B = bundle.getInt(androidx.media3.common.x.H1, defaults.Y0);
                        formatBuilder.C = bundle.getInt(androidx.media3.common.x.F1, defaults.Z0);
                        return new androidx.media3.common.x(formatBuilder);
                    }
                    initData.add(byteArray);
                    index++;
                }
            }
            case 22: {
                String ratedKey = androidx.media3.common.y.x0;
                // Passes f.w the result of comparing the type stored under g1.X with 0.
                com.google.android.gms.dynamite.f.w(bundle.getInt(androidx.media3.common.g1.X, -1) == 0);
                // As in b_3 case 2: the second boolean is read only when the first is true.
                return bundle.getBoolean(androidx.media3.common.y.x0, false) ? new androidx.media3.common.y(bundle.getBoolean(androidx.media3.common.y.y0, false)) : new androidx.media3.common.y();
            }
            case 23: {
                // Bundle.getString with a fallback returns "" for both an absent key and a null
                // value.
                String mediaId = bundle.getString(androidx.media3.common.q0.A0, "");
                mediaId.getClass();
                Bundle liveBundle = bundle.getBundle(androidx.media3.common.q0.B0);
                // Each nested part falls back to a shared constant when absent, except the local
                // configuration, which stays null.
                androidx.media3.common.i0 liveConfiguration = liveBundle == null ? androidx.media3.common.i0.y0 : (androidx.media3.common.i0) androidx.media3.common.i0.E0.b(liveBundle);
                Bundle metadataBundle = bundle.getBundle(androidx.media3.common.q0.C0);
                androidx.media3.common.t0 mediaMetadata = metadataBundle == null ? androidx.media3.common.t0.b1 : (androidx.media3.common.t0) androidx.media3.common.t0.J1.b(metadataBundle);
                Bundle clippingBundle = bundle.getBundle(androidx.media3.common.q0.D0);
                androidx.media3.common.e0 clippingProperties = clippingBundle == null ? androidx.media3.common.e0.F0 : (androidx.media3.common.e0) androidx.media3.common.d0.E0.b(clippingBundle);
                Bundle requestBundle = bundle.getBundle(androidx.media3.common.q0.E0);
                androidx.media3.common.m0 requestMetadata = requestBundle == null ? androidx.media3.common.m0.w0 : (androidx.media3.common.m0) androidx.media3.common.m0.A0.b(requestBundle);
                Bundle localBundle = bundle.getBundle(androidx.media3.common.q0.F0);
                androidx.media3.common.j0 localConfiguration = null;
                if (localBundle != null) {
                    localConfiguration = (androidx.media3.common.j0) androidx.media3.common.j0.I0.b(localBundle);
                }
                return new androidx.media3.common.q0(mediaId, clippingProperties, localConfiguration, liveConfiguration, mediaMetadata, requestMetadata);
            }
            case 24: {
                Uri adTagUri = (Uri) bundle.getParcelable(androidx.media3.common.a0.Z);
                // The parcelable is required; getClass throws NullPointerException when it is
                // missing.
                adTagUri.getClass();
                retrofit2.adapter.rxjava3.e adsBuilder = new retrofit2.adapter.rxjava3.e(adTagUri);
                return new androidx.media3.common.a0(adsBuilder);
            }
            case 25: {
                androidx.media3.common.c0 clippingBuilder = new androidx.media3.common.c0();
                androidx.media3.common.d0 defaults = androidx.media3.common.d0.y0;
                long defaultStart = defaults.X;
                long start = bundle.getLong(androidx.media3.common.d0.z0, defaultStart);
                // Gives f.w whether the start is non-negative; the end check allows non-negative
                // values plus Long.MIN_VALUE as the only negative, so an end of -5 gives false.
                com.google.android.gms.dynamite.f.w(start >= 0L);
                clippingBuilder.a = start;
                long defaultEnd = defaults.Y;
                long end = bundle.getLong(androidx.media3.common.d0.A0, defaultEnd);
                com.google.android.gms.dynamite.f.w(end == Long.MIN_VALUE || end >= 0L);
                clippingBuilder.b = end;
                boolean defaultFlag1 = defaults.Z;
                clippingBuilder.c = bundle.getBoolean(androidx.media3.common.d0.B0, defaultFlag1);
                boolean defaultFlag2 = defaults.w0;
                clippingBuilder.d = bundle.getBoolean(androidx.media3.common.d0.C0, defaultFlag2);
                boolean defaultFlag3 = defaults.x0;
                clippingBuilder.e = bundle.getBoolean(androidx.media3.common.d0.D0, defaultFlag3);
                return new androidx.media3.common.e0(clippingBuilder);
            }
            case 26: {
                String schemeText = bundle.getString(androidx.media3.common.g0.B0);
                // Required: a missing string throws NullPointerException here, and a malformed one
                // makes UUID.fromString throw IllegalArgumentException.
                schemeText.getClass();
                UUID scheme = UUID.fromString(schemeText);
                Uri licenseUri = (Uri) bundle.getParcelable(androidx.media3.common.g0.C0);
                BaseBundle emptyBundle = Bundle.EMPTY;
                BaseBundle headersBundle = bundle.getBundle(androidx.media3.common.g0.D0);
                // A missing header bundle is replaced by Bundle.EMPTY, so the identity test below
                // can pick the empty-map constant t1.z0 without iterating.
                if (headersBundle == null) {
                    headersBundle = emptyBundle;
                }
                com.google.common.collect.r0 headers;
                if (headersBundle == emptyBundle) {
                    headers = com.google.common.collect.t1.z0;
                } else {
                    HashMap<String, String> headerMap = new HashMap<>();
                    if (headersBundle != emptyBundle) {
                        for (String key : headersBundle.keySet()) {
                            String headerValue = headersBundle.getString(key);
                            // getString returns null for keys whose values are not strings, so
                            // such entries are dropped, as are null values.
                            if (headerValue != null) {
                                headerMap.put(key, headerValue);
                            }
                        }
                    }
                    headers = com.google.common.collect.r0.b(headerMap);
                }
                boolean multiSession = bundle.getBoolean(androidx.media3.common.g0.E0, false);
                boolean playClearContent = bundle.getBoolean(androidx.media3.common.g0.F0, false);
                boolean forceDefaultUri = bundle.getBoolean(androidx.media3.common.g0.G0, false);
                ArrayList<Integer> emptyTypes = new ArrayList<>();
                ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(androidx.media3.common.g0.H0);
                // A missing list is treated as empty.
                com.google.common.collect.n0 sessionTypes = com.google.common.collect.n0.v(integerArrayList != null ? integerArrayList : emptyTypes);
                byte[] keySetId = bundle.getByteArray(androidx.media3.common.g0.I0);
                androidx.media3.common.f0 drmBuilder = new androidx.media3.common.f0(scheme, 0);
                drmBuilder.b = licenseUri;
                drmBuilder.c = com.google.common.collect.r0.b(headers);
                drmBuilder.d = multiSession;
                drmBuilder.f = forceDefaultUri;
                drmBuilder.e = playClearContent;
                drmBuilder.g = com.google.common.collect.n0.v(sessionTypes);
                // The byte array is copied so the built object does not share the array that came
                // from the bundle; null stays null.
                drmBuilder.h = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
                return new androidx.media3.common.g0(drmBuilder);
            }
            case 27:
                // Absent long keys default to Long.MIN_VALUE + 1, and absent float keys to
                // -Float.MAX_VALUE.
                return new androidx.media3.common.i0(bundle.getLong(androidx.media3.common.i0.z0, -9223372036854775807L), bundle.getLong(androidx.media3.common.i0.A0, -9223372036854775807L), bundle.getLong(androidx.media3.common.i0.B0, -9223372036854775807L), bundle.getFloat(androidx.media3.common.i0.C0, -3.4028235E38f), bundle.getFloat(androidx.media3.common.i0.D0, -3.4028235E38f));
            case 28: {
                Bundle drmBundle = bundle.getBundle(androidx.media3.common.j0.D0);
                // Both the DRM and ads parts are optional and stay null when their nested bundles
                // are missing.
                androidx.media3.common.g0 drmConfiguration = drmBundle == null ? null : (androidx.media3.common.g0) androidx.media3.common.g0.J0.b(drmBundle);
                Bundle adsBundle = bundle.getBundle(androidx.media3.common.j0.E0);
                androidx.media3.common.a0 adsConfiguration = null;
                if (adsBundle != null) {
                    adsConfiguration = (androidx.media3.common.a0) androidx.media3.common.a0.w0.b(adsBundle);
                }
                ArrayList streamKeyBundles = bundle.getParcelableArrayList(androidx.media3.common.j0.F0);
                com.google.common.collect.o1 streamKeys;
                if (streamKeyBundles == null) {
                    com.google.common.collect.l0 emptyIterator = com.google.common.collect.n0.Y;
                    // A missing list uses the shared constant o1.x0 rather than a new list.
                    streamKeys = com.google.common.collect.o1.x0;
                } else {
                    // t receives a new i0 with variant 29, whose b takes the default branch and
                    // builds a StreamKey, together with the list of bundles.
                    streamKeys = androidx.compose.ui.window.b.t(new i0(29), streamKeyBundles);
                }
                ArrayList subtitleBundles = bundle.getParcelableArrayList(androidx.media3.common.j0.H0);
                com.google.common.collect.o1 subtitles;
                if (subtitleBundles == null) {
                    com.google.common.collect.l0 emptyIterator = com.google.common.collect.n0.Y;
                    subtitles = com.google.common.collect.o1.x0;
                } else {
                    subtitles = androidx.compose.ui.window.b.t(androidx.media3.common.p0.H0, subtitleBundles);
                }
                // The Uri is required and requireNonNull throws when it is missing; the two
                // getString values are passed on even when null.
                return new androidx.media3.common.j0(Objects.requireNonNull((Uri) bundle.getParcelable(androidx.media3.common.j0.B0)), bundle.getString(androidx.media3.common.j0.C0), drmConfiguration, adsConfiguration, streamKeys, bundle.getString(androidx.media3.common.j0.G0), subtitles, null);
            }
            default:
                // All three ints default to 0 when missing.
                return new StreamKey(bundle.getInt(StreamKey.w0, 0), bundle.getInt(StreamKey.x0, 0), bundle.getInt(StreamKey.y0, 0));
        }
    }

    public Constructor l() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // 14 selects the constructor for the Flac extractor; every other value selects the one for
        // the Midi extractor.
        switch (X) {
            case 14: {
                int[] extractorOrder = com.google.android.exoplayer2.extractor.i.Y;
                // isAvailable is invoked reflectively as a static method; any result other than
                // Boolean.TRUE, null included, returns null. If the extension classes are absent,
                // Class.forName throws ClassNotFoundException, which is passed to the caller.
                if (!Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
                    return null;
                }
                // Returns a constructor taking one int, and asSubclass checks that the class is an
                // extractor.k; no instance is created here.
                return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(com.google.android.exoplayer2.extractor.k.class).getConstructor(int.class);
            }
            default: {
                int[] extractorOrder = com.google.android.exoplayer2.extractor.i.Y;
                // Returns the no-argument constructor. There is no availability check on this
                // path, so a missing class surfaces only as ClassNotFoundException.
                return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(com.google.android.exoplayer2.extractor.k.class).getConstructor();
            }
        }
    }

    @Override
    public void e(Object obj, com.google.android.exoplayer2.util.f flags) {
        com.google.android.exoplayer2.analytics.c listener = (com.google.android.exoplayer2.analytics.c) obj;
    }

    public boolean k(androidx.camera.core.impl.l1 state) {
        // Variants 7 and 8 depend only on state.c; every other value also needs state.d to be
        // true.
        switch (X) {
            case 7:
                return state.c;
            case 8:
                return state.c;
            default:
                return state.d && state.c;
        }
    }

    @Override
    public void f(com.google.android.gms.tasks.i task) {
        // Both branches check that task is non-null under the name "it"; variant 0 then also
        // passes an empty argument array to d.y.
        switch (X) {
            case 0: {
                int screenId = TM6Fragment.STATIC_ID;
                com.cyravex.onboarding.ui.register.ParameterChecks.checkNotNull(task, "it");
                com.google.firebase.components.d logger = timber.log.a.a;
                Object[] args = new Object[0];
                // getClass here throws NullPointerException if the static field a.a is null,
                // before y is called.
                logger.getClass();
                com.google.firebase.components.d.y(args);
                return;
            }
            default: {
                int screenId = com.cyravex.rating.ui.RatingFragment.STATIC_ID;
                com.cyravex.onboarding.ui.register.ParameterChecks.checkNotNull(task, "it");
                return;
            }
        }
    }

    @Override
    public void invoke(Object obj) {
        // Both branches only cast and null-check the argument, so a null or non-matching object
        // throws and any other object is ignored.
        switch (X) {
            case 0:
                ((androidx.media3.exoplayer.analytics.c) obj).getClass();
                return;
            default:
                ((androidx.media3.exoplayer.analytics.c) obj).getClass();
                return;
        }
    }

    @Override
    public Object apply_2(Object input) {
        // Variant 0 returns TRUE for any input, 2 tests the list for Boolean.TRUE, 3 returns FALSE
        // and 6 returns null. Every other value wraps the input in processing.i.
        switch (X) {
            case 0: {
                Void ignored = (Void) input;
                return Boolean.TRUE;
            }
            case 2:
                // An empty list, or [false, false], gives false; [false, true] gives true.
                return ((List) input).contains(Boolean.TRUE);
            case 3: {
                TotalCaptureResult captureResult = (TotalCaptureResult) input;
                int staticValue = t0.f;
                return Boolean.FALSE;
            }
            case 6: {
                List results = (List) input;
                androidx.camera.core.b0 staticConfig = androidx.camera.core.f0.v;
                return null;
            }
            default:
                return new androidx.camera.core.processing.i((androidx.camera.core.w) input);
        }
    }

    public com.google.android.exoplayer2.extractor.k[] j() {
        // Builds a new array holding one new ts.m each time, so callers never share extractor
        // instances.
        return new com.google.android.exoplayer2.extractor.k[]{new com.google.android.exoplayer2.extractor.ts.m()};
    }

    @Override
    public void release() {}

    /**
     * These two overloads differ only in the order of the int and long parameters. Neither one
     * stores its arguments: this one fixes X at 1 and the next one at 0.
     */
    public i0(androidx.media3.exoplayer.analytics.b analytics, int index, long time) {
        X = 1;
    }

    public i0(androidx.media3.exoplayer.analytics.b analytics, long time, int index) {
        X = 0;
    }
}
