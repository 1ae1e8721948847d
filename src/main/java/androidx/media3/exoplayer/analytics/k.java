/*
 * One class implements many callback interfaces, and the final int X chosen at construction picks
 * the branch each method runs, so one instance only makes sense for the interfaces whose switch
 * lists its value. apply turns a Crashlytics report or a messaging report into bytes. f reads JSON
 * objects into crash report parts, and its thread branch builds new k(5) so nested frames are
 * parsed through this same method. The remaining members check an exception and call a static
 * method of d, return a fixed code, read the system clock, or select carousel state from an
 * Intercom State.
 */
package androidx.media3.exoplayer.analytics;

import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.s1;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.assessments.ui.results.AssessmentResultsFragment;
import com.cyravex.companion.ui.physicaltest.sittostand.tutorial.SitToStandTutorialFragment;
import com.cyravex.companion.ui.physicaltest.tm6.tutorial.TM6TutorialFragment;
import com.cyravex.onboarding.ui.login.LoginFragment;
import com.cyravex.onboarding.ui.register.SharedHelpers;
import com.cyravex.tracker.ui.pairing.external.ExternalTrackerIndirectExplanationFragment;

import io.intercom.android.sdk.state.State;
import io.intercom.android.sdk.store.Store;
import io.intercom.android.sdk.utilities.commons.TimeProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;

public final class k implements androidx.media3.common.util.l, com.google.firebase.crashlytics.internal.model.serialization.a, com.google.android.datatransport.d, com.google.android.gms.tasks.a, androidx.core.splashscreen.e, com.google.android.gms.tasks.e, com.google.android.material.tabs.l, Store.Selector, TimeProvider {
    /**
     * Selector used by every switch below: 0 to 5 in f, 7 in apply, 8 in n, 12 and 16 in H, 13 to
     * 15 in b; any other value falls to each method's default branch.
     */
    public final int X;

    public k(int i) {
        this.X = i;
    }

    @Override
    public final void a() {
        // Reads a static flags value into an unused local and has no other effect.
        int i = BootstrapActivity.defaultFlags;
    }

    @Override
    public final void invoke(Object obj) {
        // Every branch does the same thing: the cast and getClass throw for an argument that is
        // null or not a c, and otherwise nothing happens.
        switch (this.X) {
            case 0:
                ((c) obj).getClass();
                break;
            case 1:
                ((c) obj).getClass();
                break;
            default:
                ((c) obj).getClass();
                break;
        }
    }

    @Override
    public final void H(Exception e) {
        // The branches differ only in the parameter name handed to the check and in which static
        // method of d is called; e itself is never passed to d.
        switch (this.X) {
            case 12:
                int bootstrapFlags = BootstrapActivity.defaultFlags;
                SharedHelpers.checkNotNullParameter(e, "e");
                timber.log.a.a.getClass();
                com.google.firebase.components.d.H(new Object[0]);
                break;
            case 16:
                int loginFlags = LoginFragment.defaultFlags;
                SharedHelpers.checkNotNullParameter(e, "e");
                timber.log.a.a.getClass();
                com.google.firebase.components.d.h();
                break;
            default:
                SharedHelpers.checkNotNullParameter(e, "it");
                timber.log.a.a.getClass();
                com.google.firebase.components.d.i(new Object[0]);
                break;
        }
    }

    /**
     * collector, source and loadData are ignored; only the selector i is stored.
     */
    public k(b collector, androidx.media3.exoplayer.source.s source, androidx.media3.exoplayer.source.x loadData, int i) {
        this.X = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Selector 7 serializes a Crashlytics s1 report as JSON text, and every other value
        // encodes a messaging report e in binary.
        switch (this.X) {
            case 7:
                s1 report = (s1) obj;
                com.google.firebase.crashlytics.internal.send.a.b.getClass();
                com.google.firebase.components.d serializer = com.google.firebase.crashlytics.internal.model.serialization.b.a;
                serializer.getClass();
                StringWriter stringWriter = new StringWriter();
                // An IOException here is swallowed, so whatever text was written before the
                // failure is still converted and returned.
                try {
                    serializer.j(stringWriter, report);
                } catch (IOException unused) {
                }
                // The JSON text becomes bytes as UTF-8, whatever the platform default charset is.
                return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
            default:
                com.google.firebase.messaging.reporting.e message = (com.google.firebase.messaging.reporting.e) obj;
                message.getClass();
                com.google.crypto.tink.subtle.p encoder = com.google.firebase.messaging.o.a_2;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // As in the branch above, an IOException leaves the bytes written so far, and
                // those are returned.
                try {
                    encoder.l(message, byteArrayOutputStream);
                } catch (IOException e) {
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    @Override
    public final void b(com.google.android.material.tabs.g tab, int i) {
        // Each branch only reads one screen's static flags value; the tab and the position are not
        // used.
        switch (this.X) {
            case 13: {
                int flags = AssessmentResultsFragment.defaultFlags;
                return;
            }
            case 14: {
                int flags = SitToStandTutorialFragment.defaultFlags;
                return;
            }
            case 15: {
                int flags = TM6TutorialFragment.defaultFlags;
                return;
            }
            default: {
                int flags = ExternalTrackerIndirectExplanationFragment.defaultFlags;
                return;
            }
        }
    }

    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public final Object f(JsonReader jsonReader) throws IOException {
        Object result;
        // 0 and 1 delegate to b.b; 2, 3 and 4 read a native library entry, a thread and a binary
        // image field by field; 5 and any other value delegate to b.a.
        switch (this.X) {
            case 0:
                result = com.google.firebase.crashlytics.internal.model.serialization.b.b(jsonReader);
                break;
            case 1:
                result = com.google.firebase.crashlytics.internal.model.serialization.b.b(jsonReader);
                break;
            case 2:
                // Only one JSON object is read, and keys the switch does not name are skipped, so
                // extra fields do not break parsing.
                jsonReader.beginObject();
                String libraryName = null;
                String arch = null;
                String buildId = null;
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    key.getClass();
                    switch (key) {
                        case "libraryName":
                            libraryName = jsonReader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            break;
                        case "arch":
                            arch = jsonReader.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            break;
                        case "buildId":
                            buildId = jsonReader.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // missing collects the names of absent keys in the order arch, libraryName,
                // buildId; for example, an object holding only buildId gives " arch libraryName"
                // and throws "Missing required properties: arch libraryName".
                String missing = arch == null ? " arch" : "";
                if (libraryName == null) {
                    missing = missing.concat(" libraryName");
                }
                if (buildId == null) {
                    missing = unnamed.StringUtil.concat(missing, " buildId");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
                // The constructor takes arch first, then libraryName, then buildId, which is not
                // the order the keys are matched in above.
                result = new com.google.firebase.crashlytics.internal.model.z(arch, libraryName, buildId);
                break;
            case 3:
                // The builder's X, Y and Z take the name, importance and frames values, and h()
                // produces the result from them.
                com.google.crypto.tink.subtle.p threadBuilder = new com.google.crypto.tink.subtle.p(0);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    key.getClass();
                    switch (key) {
                        case "name":
                            String threadName = jsonReader.nextString();
                            if (threadName == null) {
                                throw new NullPointerException("Null name");
                            }
                            threadBuilder.X = threadName;
                            break;
                        case "importance":
                            threadBuilder.Y = jsonReader.nextInt();
                            break;
                        case "frames":
                            // Frames are read through b.d with a new k(5), so each element goes
                            // through case 5 of this method and from there to b.a.
                            threadBuilder.Z = com.google.firebase.crashlytics.internal.model.serialization.b.d(jsonReader, new k(5));
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                result = threadBuilder.h();
                break;
            case 4:
                // The builder's Y, X, Z and w0 take size, baseAddress, name and the decoded uuid,
                // and k() produces the result from them.
                androidx.work.impl.model.h binaryImageBuilder = new androidx.work.impl.model.h(10);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    key.getClass();
                    switch (key) {
                        case "size":
                            binaryImageBuilder.Y = jsonReader.nextLong();
                            break;
                        case "baseAddress":
                            binaryImageBuilder.X = jsonReader.nextLong();
                            break;
                        case "name":
                            String imageName = jsonReader.nextString();
                            if (imageName == null) {
                                throw new NullPointerException("Null name");
                            }
                            binaryImageBuilder.Z = imageName;
                            break;
                        case "uuid":
                            // The uuid arrives as Base64 text, decoded with flag 2
                            // (Base64.NO_WRAP), and the raw bytes become a String in charset s1.a.
                            byte[] uuidBytes = Base64.decode(jsonReader.nextString(), 2);
                            binaryImageBuilder.w0 = new String(uuidBytes, s1.a);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                result = binaryImageBuilder.k();
                break;
            case 5:
                result = com.google.firebase.crashlytics.internal.model.serialization.b.a(jsonReader);
                break;
            default:
                result = com.google.firebase.crashlytics.internal.model.serialization.b.a(jsonReader);
                break;
        }
        return result;
    }

    @Override
    public final Object n(com.google.android.gms.tasks.i task) {
        // The task is never inspected: selector 8 returns 403 and every other selector returns -1,
        // and the read of j.c has no effect.
        switch (this.X) {
            case 8: {
                Object marker = com.google.firebase.messaging.j.c;
                return 403;
            }
            default: {
                Object marker = com.google.firebase.messaging.j.c;
                return -1;
            }
        }
    }

    @Override
    public final Object transform(Object obj) {
        // Passing anything other than a State throws ClassCastException.
        return ((State) obj).programmaticCarouselState();
    }
}
