/*
 * Fills a capture configuration builder from a use-case config. It first applies values from the
 * config's template, if there is one, then reads a mode, a capture callback and interop options
 * from the config's camera2 options, each with a default. The shared instance a_2 keeps no state
 * between calls, so one object serves every caller.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;
import android.util.Range;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class g0 implements androidx.camera.core.impl.z {

    public static final g0 a_2 = new g0();

    @Override
    public void a(androidx.camera.core.impl.o1 useCaseConfig, androidx.camera.core.impl.y config) {
        // F() can return null, and the template id and capture mode then keep their defaults, w0.Z
        // and -1.
        androidx.camera.core.impl.a0 template = useCaseConfig.F();
        androidx.camera.core.impl.d0 injectedTemplate = androidx.camera.core.impl.w0.Z;
        androidx.camera.core.impl.c templateOption = androidx.camera.core.impl.a0.i;
        int repeatingCaptureMode = -1;
        Range expectedFrameRateRange = androidx.camera.core.impl.f.e;
        androidx.camera.core.impl.k1 emptyCaptureStage = androidx.camera.core.impl.v0.c();
        androidx.camera.core.impl.k1 emptyBundle = androidx.camera.core.impl.k1.b;
        // Copy every entry of the empty stage into a fresh bundle.
        ArrayMap entries = new ArrayMap<>();
        for (String key : (Set<String>) emptyCaptureStage.b()) {
            entries.put(key, emptyCaptureStage.a(key));
        }

        androidx.camera.core.impl.a0 defaultImpl =
                new androidx.camera.core.impl.a0(
                        new ArrayList(new HashSet()),
                        androidx.camera.core.impl.w0.a(androidx.camera.core.impl.u0.c()),
                        repeatingCaptureMode,
                        expectedFrameRateRange,
                        new ArrayList(new ArrayList()),
                        false,
                        new androidx.camera.core.impl.k1(entries),
                        null);

        // With a template present, its b and c replace those defaults and its e list is passed to
        // config.a.
        if (template != null) {
            injectedTemplate = template.b;
            repeatingCaptureMode = template.c;
            config.a((List) template.e);
        }
        config.b = androidx.camera.core.impl.u0.f(injectedTemplate);

        com.airbnb.lottie.network.c b = new androidx.camera.camera2.impl.b(useCaseConfig);
        // The camera2 option Z takes priority over the template's mode; if neither is present,
        // config.c becomes -1.
        config.c = (Integer)
                b.j().W(androidx.camera.camera2.impl.b.Z, Integer.valueOf(repeatingCaptureMode));
        // A new f0 is the fallback when option z0 is absent; whichever callback is chosen is
        // wrapped in d1 before config.b receives it.
        f0 defaultCaptureCallback = new f0();
        config.b(
                new d1(
                        (CameraCaptureSession.CaptureCallback)
                                b.j().W(androidx.camera.camera2.impl.b.z0, defaultCaptureCallback)));

        // The interop options are built from the same option set returned by j() and handed over
        // through c().
        androidx.camera.camera2.interop.d b2 = androidx.camera.camera2.interop.d.d(b.j());
        config.c(b2.c());
    }
}
