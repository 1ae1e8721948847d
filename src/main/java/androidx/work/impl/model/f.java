/*
 * Static helpers of several kinds share this class. They include argument and index precondition
 * checks with formatted messages, hex encoding and decoding, and content-URI lookups. There is
 * also image work: scaling a drawable into a bitmap, writing an image turned upright by its EXIF
 * orientation, and naming a temp image file. Other helpers handle pre-API-28 key-event dispatch,
 * window-inset padding, two Compose card composables, and fitness read requests. The only mutable
 * shared state is two pairs of reflective lookups. dispatchKeyEventCompat fills each pair on first
 * use and reuses it afterwards. checkPositionIndex and checkPositionIndexes build their messages
 * through badIndexMessage, and sanitizeNullableFloat relies on finiteOrZero.
 */
package androidx.work.impl.model;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.foundation.b1;
import androidx.compose.foundation.layout.q1;
import androidx.compose.foundation.text.f1;
import androidx.compose.material3.a1;
import androidx.compose.material3.d0;
import androidx.compose.material3.w;
import androidx.compose.material3.z0;
import androidx.compose.runtime.t1;
import androidx.compose.runtime.z;
import androidx.core.view.d1;
import androidx.core.view.e1;
import androidx.core.view.n0;
import androidx.core.view.p0;
import androidx.core.view.q0;
import androidx.core.view.s0;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.cyravex.activity.ui.ActivityData;
import com.cyravex.app.R;
import com.cyravex.assessments.ui.ClickLambda;
import com.cyravex.core_ui.components.compose.TitledCardContent;
import com.cyravex.core_ui.components.compose.TitledCardRestart;
import com.cyravex.fitness.manager.FitnessManager;
import com.cyravex.fitness.manager.FitnessReadCallable;
import com.cyravex.fitness.manager.FitnessReadFallback;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import unnamed.RestartLambda;

public abstract class f {
    public static final int ZERO;
    /**
     * Set once the reflective lookup of onMenuKeyEvent has been tried, whether or not it
     * succeeded, so getMethod runs at most once; onMenuKeyEventMethod stays null when the lookup
     * failed.
     */
    public static boolean menuKeyLookupDone;
    public static Method onMenuKeyEventMethod;
    /**
     * Same once-only pattern for the Dialog mOnKeyListener field: after the first attempt the flag
     * stays true and onKeyListenerField is either the accessible field or null.
     */
    public static boolean onKeyListenerLookupDone;
    public static Field onKeyListenerField;
    public static final int[] channelCounts;
    public static final int[] sampleRates4000;
    public static final int[] bitRates4000;
    public static final kotlin.coroutines.d[] EMPTY_CONTINUATIONS;
    public static final String[] metadataTags;
    public static final String[] blockElements;
    public static final String[] headingTags;
    public static final String[] preformattedTags;
    public static final String[] addressDivParagraphTags;
    public static final String[] definitionTags;
    public static final String[] formattingTags;
    public static final String[] embeddedTags;
    public static final String[] voidTags;
    public static final String[] trackSourceTags;
    public static final String[] inputAttributes;
    public static final String[] optionTags;
    public static final String[] rubyTags;
    public static final String[] tableTags;
    public static final String[] specialBlockTags;
    public static final String[] activeFormattingTags;
    public static final String[] tableSectionTags;

    static {
        ZERO = 0;
        // channelCounts and sampleRates4000 each have sixteen entries, so any index from 0 to 15
        // is in range; bitRates4000 has 29 entries.
        channelCounts = new int[]{1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
        sampleRates4000 = new int[]{-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1};
        bitRates4000 = new int[]{64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680};
        // Shared zero-length array, so callers needing an empty continuation array can reuse this
        // one instead of allocating.
        EMPTY_CONTINUATIONS = new kotlin.coroutines.d[0];
        // Lowercase HTML element names grouped into fixed sets; several names, such as address,
        // div and p, appear in more than one set, so the sets overlap rather than partition.
        metadataTags = new String[]{"base", "basefont", "bgsound", "command", "link", "meta", "noframes", "script", "style", "title"};
        blockElements = new String[]{"address", "article", "aside", "blockquote", "center", "details", "dir", "div", "dl", "fieldset", "figcaption", "figure", "footer", "header", "hgroup", "menu", "nav", "ol", "p", "section", "summary", "ul"};
        headingTags = new String[]{"h1", "h2", "h3", "h4", "h5", "h6"};
        preformattedTags = new String[]{"pre", "listing"};
        addressDivParagraphTags = new String[]{"address", "div", "p"};
        definitionTags = new String[]{"dd", "dt"};
        formattingTags = new String[]{"b", "big", "code", "em", "font", "i", "s", "small", "strike", "strong", "tt", "u"};
        embeddedTags = new String[]{"applet", "marquee", "object"};
        voidTags = new String[]{"area", "br", "embed", "img", "keygen", "wbr"};
        trackSourceTags = new String[]{"param", "source", "track"};
        inputAttributes = new String[]{"name", "action", "prompt"};
        optionTags = new String[]{"optgroup", "option"};
        rubyTags = new String[]{"rp", "rt"};
        tableTags = new String[]{"caption", "col", "colgroup", "frame", "head", "tbody", "td", "tfoot", "th", "thead", "tr"};
        specialBlockTags = new String[]{"address", "article", "aside", "blockquote", "button", "center", "details", "dir", "div", "dl", "fieldset", "figcaption", "figure", "footer", "header", "hgroup", "listing", "menu", "nav", "ol", "pre", "section", "summary", "ul"};
        activeFormattingTags = new String[]{"a", "b", "big", "code", "em", "font", "i", "nobr", "s", "small", "strike", "strong", "tt", "u"};
        tableSectionTags = new String[]{"table", "tbody", "tfoot", "thead", "tr"};
    }

    /**
     * Null stays null; a non-null value passes through finiteOrZero, so NaN and both infinities
     * become 0.0f, while 2.5f comes back as 2.5f.
     */
    public static final Float sanitizeNullableFloat(Float f) {
        Object obj;
        if (f != null) {
            obj = Float.valueOf(finiteOrZero(f.floatValue()));
        } else {
            obj = null;
        }
        return (Float) obj;
    }

    /**
     * Copies the spec's a and t_2 fields into a new i; a null spec fails the Kotlin intrinsic with
     * a NullPointerException before anything is read.
     */
    public static final i toState(p spec) {
        Intrinsics.checkNotNullParameter(spec, "<this>");
        return new i(spec.a, spec.t_2);
    }

    public static String getDisplayName(Uri uri, Context context) {
        // Queries every column of the URI with no selection or ordering; the result is a cursor,
        // or null when the resolver returns none.
        Cursor queryCursorGetDisplayName = context.getContentResolver().query(uri, null, null, null, null);
        if (queryCursorGetDisplayName != null) {
            queryCursorGetDisplayName.moveToFirst();
        }
        String string;
        try {
            // If the _display_name column is missing, getColumnIndexOrThrow throws
            // IllegalArgumentException, and the finally block still closes the cursor.
            if (queryCursorGetDisplayName != null) {
                string = queryCursorGetDisplayName.getString(queryCursorGetDisplayName.getColumnIndexOrThrow("_display_name"));
            } else {
                string = null;
            }
            // A null column value or a null cursor both end up as the empty string, so callers
            // never receive null from this method.
            if (string == null) {
                string = "";
            }
        } finally {
            if (queryCursorGetDisplayName != null) {
                queryCursorGetDisplayName.close();
            }
        }
        return string;
    }

    /**
     * Returns the first element in the collection's own iteration order, or the given string when
     * the collection is empty; for example, an empty set with "x" yields "x".
     */
    public static Object firstOrDefault(AbstractCollection abstractCollection, String str) {
        Iterator it = abstractCollection.iterator();
        return it.hasNext() ? it.next() : str;
    }

    public static Object lastElement(Iterable iterable) {
        // A List is read by index in one step, and an empty list throws NoSuchElementException
        // explicitly.
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            }
            return list.get(list.size() - 1);
        }
        // Other iterables are walked to the end. On an empty one, the first it.next() throws
        // NoSuchElementException under the Iterator contract, so both paths fail the same way.
        Iterator it = iterable.iterator();
        Object next;
        do {
            next = it.next();
        } while (it.hasNext());
        return next;
    }

    public static String getMimeType(Uri uri, Context context) {
        String type;
        ContentResolver resolver = context.getContentResolver();
        // A null URI, or a type the resolver does not know, falls back to the generic binary type.
        // getType is called twice, once to test and once to read.
        if (uri != null && resolver.getType(uri) != null) {
            type = resolver.getType(uri);
            Intrinsics.checkNotNull(type);
        } else {
            type = "application/octet-stream";
        }
        return type;
    }

    public static void hideSoftKeyboard(View view) {
        Context context = view.getContext();
        Object lock = androidx.core.content.i.a;
        // The input method service is looked up through the context; when it is unavailable
        // nothing happens, and otherwise the keyboard for the view's window is hidden with flags
        // 0.
        InputMethodManager inputMethodManager = androidx.core.content.d.b(context, InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isLayoutRtl(View view) {
        WeakHashMap weakHashMap = e1.a;
        // True only when n0.d reports 1 for the view; any other value counts as not right-to-left.
        return n0.d(view) == 1;
    }

    /**
     * Bits of defaults select defaults per parameter. Bit 1 gives the container s.h_2, and bit 2
     * reads the content colour from d0.a. Bit 4 gives the disabled container s.h_2, and bit 8
     * derives the disabled content from content with 0.38F. When bit 4 or 8 is clear the disabled
     * colour is 0L, not a caller value. For example, defaults 3 keeps both disabled colours at 0L.
     * The c0 and u(false) calls stay paired around the body.
     */
    public static androidx.compose.material3.n0 iconButtonColors(long containerColor, long contentColor,
            androidx.compose.runtime.j composer, int defaults) {
        z composerImpl = (z) composer;
        composerImpl.c0(-1030517545);
        long container = (defaults & 1) != 0 ? androidx.compose.ui.graphics.s.h_2 : containerColor;
        long content = (defaults & 2) != 0
                ? ((androidx.compose.ui.graphics.s) composerImpl.l(d0.a)).a : contentColor;
        long disabledContainer = (defaults & 4) != 0 ? androidx.compose.ui.graphics.s.h_2 : 0L;
        long disabledContent = (defaults & 8) != 0 ? androidx.compose.ui.graphics.s.b(content, 0.38F) : 0L;
        androidx.compose.material3.n0 colors = new androidx.compose.material3.n0(container, content, disabledContainer,
                disabledContent);
        composerImpl.u(false);
        return colors;
    }

    public static PorterDuff.Mode toPorterDuffMode(int i, PorterDuff.Mode mode) {
        // Maps the codes 3, 5, 9, 14, 15 and 16 to fixed modes, and any other code returns the
        // caller's fallback mode unchanged. For example, 14 gives MULTIPLY and 7 gives the
        // fallback.
        if (i == 3) {
            return PorterDuff.Mode.SRC_OVER;
        }
        if (i == 5) {
            return PorterDuff.Mode.SRC_IN;
        }
        if (i == 9) {
            return PorterDuff.Mode.SRC_ATOP;
        }
        if (i == 14) {
            return PorterDuff.Mode.MULTIPLY;
        }
        if (i == 15) {
            return PorterDuff.Mode.SCREEN;
        }
        if (i != 16) {
            return mode;
        }
        return PorterDuff.Mode.ADD;
    }

    // Removes matching elements after "to", then every element in [from, to).
    public static void removeIfInRange(List list, com.google.common.base.h predicate, int from, int to) {
        int size = list.size();
        // Walks from the last index down to to + 1, testing and removing matches; going backwards
        // keeps the lower indexes valid after each removal, and index to itself is never tested.
        while (--size > to) {
            if (predicate.apply(list.get(size))) {
                list.remove(size);
            }
        }
        // Removes indexes to - 1 down to from. For example, [a,b,c,d,e] with from 1 and to 3 tests
        // only e, then removes c and b, leaving [a,d] or [a,d,e].
        while (--to >= from) {
            list.remove(to);
        }
    }

    public static String getGranularityName(int i) {
        // Codes 0 to 3 map to their names, and every other value, negative ones included, yields
        // "Invalid".
        if (i == 0) {
            return "None";
        } else if (i == 1) {
            return "Characters";
        } else if (i == 2) {
            return "Words";
        } else if (i == 3) {
            return "Sentences";
        } else {
            return "Invalid";
        }
    }

    /**
     * Each parameter owns a 3-bit slot in changed and dirty: modifier 0xe, icon 0x70, colour
     * 0x380, title 0x1c00, subtitle 0xe000, badge 0x70000 and click 0x380000. A set defaults bit
     * marks a slot as fixed. An unset bit with an empty caller slot records the higher or lower
     * mark from f, d or h on the value. Values held as defaults are replaced only on the path
     * through the else branch.
     */
    public static final void TitledCard(androidx.compose.ui.m modifier, int iconRes, int colorRes, String title,
            String subtitle, Integer badge, kotlin.jvm.functions.a onCardClick, androidx.compose.runtime.j composer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onCardClick, "onCardClick");
        z composerImpl = (z) composer;
        composerImpl.d0(1718626234);
        // Bit 1 of defaults stands for the modifier; a set bit fills its slot with 6 and later
        // swaps in j.c.
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.m cardModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            cardModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            cardModifier = modifier;
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            cardModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.d(iconRes) ? 32 : 16;
        }
        // The colour slot is filled whenever the caller's slot is empty, even when defaults bit 4
        // is set; that default case takes 128, and those bits are cleared again further down.
        if ((changed & 0x380) == 0) {
            int colorBits;
            if ((defaults & 4) == 0 && composerImpl.d(colorRes)) {
                colorBits = 256;
            } else {
                colorBits = 128;
            }
            dirty |= colorBits;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.f(title) ? 2048 : 1024;
        }
        int subtitleDefault = defaults & 0x10;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty |= 0x6000;
            subtitleValue = subtitle;
        } else if ((0xe000 & changed) == 0) {
            subtitleValue = subtitle;
            dirty |= composerImpl.f(subtitle) ? 16384 : 8192;
        } else {
            subtitleValue = subtitle;
        }
        int badgeDefault = defaults & 0x20;
        Integer badgeValue;
        if (badgeDefault != 0) {
            dirty |= 0x30000;
            badgeValue = badge;
        } else if ((0x70000 & changed) == 0) {
            badgeValue = badge;
            dirty |= composerImpl.f(badge) ? 131072 : 65536;
        } else {
            badgeValue = badge;
        }
        int clickBits;
        if ((defaults & 0x40) != 0) {
            clickBits = 1572864;
            dirty |= clickBits;
        } else if ((0x380000 & changed) == 0) {
            clickBits = composerImpl.h(onCardClick) ? 1048576 : 524288;
            dirty |= clickBits;
        }
        // The first branch is taken only when dirty, masked by 0x2db6db, equals 599186 and C()
        // holds. 599186 is 2+16+128+1024+8192+65536+524288, the lower mark of each of the seven
        // slots, so every parameter must have reported its lower mark.
        if ((0x2db6db & dirty) == 599186 && composerImpl.C()) {
            composerImpl.W();
        } else {
            composerImpl.Y();
            // When bit 0 of changed is set and B() is false, the passed values are kept, and only
            // the colour bits are cleared if colour was defaulted.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.W();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                // Defaults resolve here: modifier to j.c, colour to R.color.appPrimary, subtitle
                // to "" and badge to null. The resolved values, not the raw arguments, feed the
                // card and the restart lambda.
                if (modifierDefault != 0) {
                    cardModifier = androidx.compose.ui.j.c;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    colorRes = R.color.appPrimary;
                }
                if (subtitleDefault != 0) {
                    subtitleValue = "";
                }
                if (badgeDefault != 0) {
                    badgeValue = null;
                }
            }
            composerImpl.v();
            // The card modifier passes through q1.g. The shape comes from the c field of the value
            // read at a1.a_2. The elevation uses 3, and the container colour is R.color.white.
            androidx.compose.ui.m fillModifier = q1.g(cardModifier);
            androidx.compose.foundation.shape.a shape = ((z0) composerImpl.l(a1.a_2)).c;
            w elevation = androidx.work.d0.n(3, composerImpl, 62);
            androidx.compose.material3.t colors = androidx.work.d0.m(
                    com.google.android.gms.common.wrappers.a.J(R.color.white, composerImpl), composerImpl, 0, 14);
            // A new ClickLambda is built and stored through n0 only when f reports that
            // onCardClick changed or F() returns n0.x0; otherwise the stored instance is reused
            // across calls.
            composerImpl.c0(1157296644);
            boolean clickChanged = composerImpl.f(onCardClick);
            Object onClick = composerImpl.F();
            if (clickChanged || onClick == com.google.android.gms.internal.measurement.n0.x0) {
                onClick = new ClickLambda(onCardClick, 16);
                composerImpl.n0(onClick);
            }
            composerImpl.u(false);
            f1.d((kotlin.jvm.functions.a) onClick, fillModifier, false, shape, colors, elevation, null,
                    com.bumptech.glide.d.E(composerImpl, 338922872,
                    new TitledCardContent(iconRes, colorRes, title, subtitleValue, badgeValue, dirty)),
                    composerImpl, 12582912, 68);
        }
        // When w() returns a scope, its d field receives a TitledCardRestart holding the resolved
        // modifier, subtitle and badge together with the original changed and defaults.
        t1 scope = composerImpl.w();
        if (scope != null) {
            scope.d = new TitledCardRestart(cardModifier, iconRes, colorRes, title, subtitleValue, badgeValue,
                    onCardClick, changed, defaults);
        }
    }

    /**
     * Unlike TitledCard, this composable has no skip branch, so it builds the card on every call.
     * Bit 4 of defaults swaps the modifier for j.c.
     */
    public static final void ActivityCard(ActivityData activityData, kotlin.jvm.functions.a onActivityCardClick,
            androidx.compose.ui.m modifier, androidx.compose.runtime.j composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(activityData, "activityData");
        Intrinsics.checkNotNullParameter(onActivityCardClick, "onActivityCardClick");
        z composerImpl = (z) composer;
        composerImpl.d0(-1137177184);
        androidx.compose.ui.m cardModifier;
        if ((defaults & 4) != 0) {
            cardModifier = androidx.compose.ui.j.c;
        } else {
            cardModifier = modifier;
        }
        // The ratio passed to b.f is 1.75F when activityData.isTall is true and 2.0F otherwise, so
        // a tall card gets a smaller ratio than a regular one.
        androidx.compose.ui.m ratioModifier = androidx.compose.foundation.layout.b.f(q1.g(cardModifier),
                activityData.isTall ? 1.75F : 2.0F, false);
        // Uses the d field of the shape holder, where TitledCard uses c; elevation and white
        // container colour match TitledCard.
        androidx.compose.foundation.shape.a shape = ((z0) composerImpl.l(a1.a_2)).d;
        w elevation = androidx.work.d0.n(3, composerImpl, 62);
        androidx.compose.material3.t colors = androidx.work.d0.m(
                com.google.android.gms.common.wrappers.a.J(R.color.white, composerImpl), composerImpl, 0, 14);
        f1.d(new b1(activityData, 21, onActivityCardClick), ratioModifier, false, shape, colors, elevation, null,
                com.bumptech.glide.d.E(composerImpl, -652613726, new androidx.compose.animation.e(6, activityData)),
                composerImpl, 12582912, 68);
        t1 scope = composerImpl.w();
        if (scope != null) {
            scope.d = new RestartLambda(activityData, onActivityCardClick, cardModifier, changed, defaults, 13);
        }
    }

    public static final io.reactivex.rxjava3.internal.operators.single.l loadDataSingle(FitnessManager manager,
            long startMillis, long endMillis, com.google.android.gms.fitness.c client) {
        // The callable carries the time window and client; the trailing 1 is passed through as is.
        FitnessReadCallable readCallable = new FitnessReadCallable(startMillis, endMillis, client, 1);
        // The single built on readCallable gets h with TimeUnit.SECONDS, the scheduler e.c and a
        // FitnessReadFallback with the same window and client plus the manager.
        return new io.reactivex.rxjava3.internal.operators.single.b(0, readCallable)
                .h(TimeUnit.SECONDS, io.reactivex.rxjava3.schedulers.e.c,
                new FitnessReadFallback(1, startMillis, endMillis, client, manager));
    }

    public static final DataReadRequest buildReadRequest(long startMillis, long endMillis) {
        com.google.android.gms.fitness.request.a builder =
                new com.google.android.gms.fitness.request.a();
        // Reads from FitnessManager.estimatedStepsSource with type Q0 and c(TimeUnit.SECONDS). The
        // start and end are given in milliseconds, so both bounds must be epoch millis.
        builder.a(FitnessManager.estimatedStepsSource);
        builder.b(DataType.Q0);
        builder.c(TimeUnit.SECONDS);
        builder.f(startMillis, endMillis, TimeUnit.MILLISECONDS);
        return builder.e();
    }

    public static String badIndexMessage(int i, int i2, String str) {
        // Assumes the caller already knows the index is out of range. A negative index is reported
        // first; otherwise, with a non-negative size, the index is reported as above size.
        if (i < 0) {
            return com.google.android.gms.common.wrappers.a.A0("%s (%s) must not be negative", new Object[]{str, Integer.valueOf(i)});
        }
        if (i2 >= 0) {
            return com.google.android.gms.common.wrappers.a.A0("%s (%s) must not be greater than size (%s)", new Object[]{str, Integer.valueOf(i), Integer.valueOf(i2)});
        }
        // A negative size is a caller error, not an index problem, so it throws
        // IllegalArgumentException instead of returning a message; 26 is only the builder's
        // starting capacity.
        throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(i2).toString());
    }

    public static final long startOfWeekMillis(FitnessManager manager, long j, long j2, int i) {
        // calendar holds j. calendar2 starts at j2 and moves back i days through field 7,
        // DAY_OF_WEEK, whose add shifts whole days, and is then passed to W0.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(j);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(j2);
        calendar2.add(7, -i);
        com.google.android.gms.common.wrappers.a.W0(calendar2);
        // Returns the later of the two: the adjusted time when it falls after j, else j itself.
        // For example, with j at Monday and j2 on Friday with i = 2, the result is the adjusted
        // Wednesday.
        return calendar2.after(calendar) ? calendar2.getTimeInMillis() : j;
    }

    public static void checkArgument(long j, String str, boolean z) {
        // The message is formatted only on failure, with j as its single argument, so a passing
        // check does no string work.
        if (!z) {
            throw new IllegalArgumentException(com.google.android.gms.common.wrappers.a.A0(str, Long.valueOf(j)));
        }
    }

    public static void checkElementIndex(int i, int i2) {
        // Valid when 0 <= i < i2. A negative index is reported before a negative size, so (-1, -3)
        // gets the negative-index message.
        if (i < 0 || i >= i2) {
            if (i < 0) {
                throw new IndexOutOfBoundsException(com.google.android.gms.common.wrappers.a.A0("%s (%s) must not be negative", new Object[]{"index", Integer.valueOf(i)}));
            }
            if (i2 < 0) {
                throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(i2).toString());
            }
            // For example, (5, 5) reaches here and reports "index (5) must be less than size (5)".
            throw new IndexOutOfBoundsException(com.google.android.gms.common.wrappers.a.A0("%s (%s) must be less than size (%s)", new Object[]{"index", Integer.valueOf(i), Integer.valueOf(i2)}));
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    public static void checkPositionIndex(int i, int i2) {
        // Unlike checkElementIndex, i equal to i2 passes, so for size 5 the position 5, one past
        // the end, is allowed.
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(badIndexMessage(i, i2, "index"));
        }
    }

    public static void checkPositionIndexes(int i, int i2, int i3) {
        String strBadIndexMessage;
        // Valid when 0 <= i <= i2 <= i3. Failures report the start index first, then the end
        // index, then the order; for example, (3, 2, 5) yields "end index (2) must not be less
        // than start index (3)".
        if (i < 0 || i2 < i || i2 > i3) {
            if (i < 0 || i > i3) {
                strBadIndexMessage = badIndexMessage(i, i3, "start index");
            } else if (i2 < 0 || i2 > i3) {
                strBadIndexMessage = badIndexMessage(i2, i3, "end index");
            } else {
                strBadIndexMessage = com.google.android.gms.common.wrappers.a.A0("end index (%s) must not be less than start index (%s)", new Object[]{Integer.valueOf(i2), Integer.valueOf(i)});
            }
            throw new IndexOutOfBoundsException(strBadIndexMessage);
        }
    }

    public static void checkState(String str, boolean z) {
        if (!z) {
            throw new IllegalStateException(str);
        }
    }

    /**
     * Returns the drawable's own bitmap when it is a BitmapDrawable with the wanted config and
     * size; otherwise it renders a new bitmap. A null or HARDWARE config is treated as ARGB_8888
     * on both paths, so a hardware bitmap is never created here.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, coil.size.f sizeResolver, int scale, boolean allowInexactSize) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap.getConfig() == ((config == null || (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE)) ? Bitmap.Config.ARGB_8888 : config)) {
                boolean sizeMatches;
                if (allowInexactSize) {
                    sizeMatches = true;
                } else {
                    // The size counts as matching only when m returns exactly 1.0. When
                    // b0(sizeResolver) holds, the bitmap's own width and height are passed as the
                    // target, so the size is compared with itself.
                    sizeMatches = androidx.compose.ui.window.b.m(bitmap.getWidth(), bitmap.getHeight(),
                            com.google.firebase.b.b0(sizeResolver) ? bitmap.getWidth() : coil.util.h.d(sizeResolver.a, scale),
                            com.google.firebase.b.b0(sizeResolver) ? bitmap.getHeight() : coil.util.h.d(sizeResolver.b_2, scale),
                            scale) == 1.0d;
                }
                if (sizeMatches) {
                    return bitmap;
                }
            }
        }
        Drawable drawableMutate = drawable.mutate();
        Bitmap.Config[] configArr = coil.util.h.a;
        BitmapDrawable widthDrawable = drawableMutate instanceof BitmapDrawable ? (BitmapDrawable) drawableMutate : null;
        Bitmap widthBitmap = widthDrawable != null ? widthDrawable.getBitmap() : null;
        // Width comes from the bitmap when there is one, else from the intrinsic width. Zero or
        // negative values, such as a drawable with no intrinsic size, fall back to 512; height
        // follows the same rule.
        int width = widthBitmap != null ? widthBitmap.getWidth() : drawableMutate.getIntrinsicWidth();
        if (width <= 0) {
            width = 512;
        }
        BitmapDrawable heightDrawable = drawableMutate instanceof BitmapDrawable ? (BitmapDrawable) drawableMutate : null;
        Bitmap heightBitmap = heightDrawable != null ? heightDrawable.getBitmap() : null;
        int height = heightBitmap != null ? heightBitmap.getHeight() : drawableMutate.getIntrinsicHeight();
        if (height <= 0) {
            height = 512;
        }
        // The factor scales both sides equally, so the aspect ratio is kept. For example, a 512 by
        // 256 source with factor 0.5 gives a 256 by 128 bitmap after l1 rounds each side.
        double scaleFactor = androidx.compose.ui.window.b.m(width, height,
                com.google.firebase.b.b0(sizeResolver) ? width : coil.util.h.d(sizeResolver.a, scale),
                com.google.firebase.b.b0(sizeResolver) ? height : coil.util.h.d(sizeResolver.b_2, scale), scale);
        int scaledWidth = com.bumptech.glide.load.h.l1(width * scaleFactor);
        int scaledHeight = com.bumptech.glide.load.h.l1(scaleFactor * height);
        if (config == null || (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE)) {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, config);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(width, height, config)");
        // The bounds are saved and restored around the draw, so the drawable keeps its earlier
        // bounds after being rendered at the new size.
        Rect bounds = drawableMutate.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        drawableMutate.setBounds(0, 0, scaledWidth, scaledHeight);
        drawableMutate.draw(new Canvas(bitmapCreateBitmap));
        drawableMutate.setBounds(left, top, right, bottom);
        return bitmapCreateBitmap;
    }

    public static void compressRotatedImage(InputStream inputStream, FileOutputStream fileOutputStream, String str) throws IOException {
        Intrinsics.checkNotNullParameter(str, "mimeType");
        // The whole input is buffered in memory because it must be read twice: once to decode
        // pixels and once to read the EXIF data.
        ByteArrayOutputStream imageBytes = new ByteArrayOutputStream();
        byte[] readBuffer = new byte[1024];
        int read;
        while ((read = inputStream.read(readBuffer)) != -1) {
            imageBytes.write(readBuffer, 0, read);
        }
        byte[] imageData = imageBytes.toByteArray();
        Bitmap bitmapDecodeStream = BitmapFactory.decodeStream(new ByteArrayInputStream(imageData));
        // Only the exact string "png" selects PNG; any other value, including "image/png", writes
        // JPEG.
        Bitmap.CompressFormat compressFormat = Intrinsics.areEqual(str, "png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        int orientation = new androidx.exifinterface.media.g(new ByteArrayInputStream(imageData)).f(1, "Orientation");
        // decodeStream returns null for data it cannot decode, and this check then throws before
        // any writing happens.
        Intrinsics.checkNotNull(bitmapDecodeStream);
        Matrix matrix = new Matrix();
        Bitmap bitmap = bitmapDecodeStream;
        // Standard EXIF orientation codes 2 to 8 become a mirror, a rotation or both. Code 1 and
        // any other value leave the matrix at identity, so the decoded bitmap is written as is.
        switch (orientation) {
            case 2:
                matrix.setScale(-1.0f, 1.0f);
                break;
            case 3:
                matrix.setRotate(180.0f);
                break;
            case 4:
                matrix.setRotate(180.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 5:
                matrix.setRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 6:
                matrix.setRotate(90.0f);
                break;
            case 7:
                matrix.setRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 8:
                matrix.setRotate(-90.0f);
                break;
        }

        // A new bitmap is made only for a non-identity matrix, and the decoded one is recycled
        // right away; filtering is on for the transformed copy.
        if (!matrix.isIdentity()) {
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmapDecodeStream, 0, 0, bitmapDecodeStream.getWidth(), bitmapDecodeStream.getHeight(), matrix, true);
            Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
            bitmapDecodeStream.recycle();
            bitmap = bitmapCreateBitmap;
        }
        // Writes at quality 90 to the output stream, and the bitmap is recycled once the copy loop
        // below reaches end of stream.
        bitmap.compress(compressFormat, 90, fileOutputStream);
        byte[] bArr = new byte[1024];
        while (true) {
            int i = inputStream.read(bArr);
            if (i == -1) {
                bitmap.recycle();
                return;
            } else {
                fileOutputStream.write(bArr, 0, i);
            }
        }
    }

    public static File createImageFile(dagger.hilt.android.internal.managers.l context) {
        try {
            long time = new Date().getTime();
            // The timestamp goes down to milliseconds, and a fixed locale keeps its digits stable;
            // createTempFile still adds its own unique part between prefix and suffix.
            String timestamp = new SimpleDateFormat("dd-MM-yyyy_HH-mm-ss-SSS", Locale.FRENCH).format(new Date(time));
            Intrinsics.checkNotNullExpressionValue(timestamp, "format(...)");
            // With a null context, the directory argument is null, and createTempFile then uses
            // the default temporary directory.
            File file = File.createTempFile(androidx.camera.core.impl.utils.q.q("Image_", timestamp, "_"), ".jpg", context != null ? context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) : null);
            Intrinsics.checkNotNullExpressionValue(file, "createTempFile(...)");
            return file;
        } catch (Throwable th) {
            // Any failure, including the checked IOException this method does not declare, leaves
            // through rethrow unchanged.
            throw rethrow(th);
        }
    }

    /**
     * Unlike the other request builders, this one names no data source; it adds types x0 and Q0
     * and uses d(TimeUnit.DAYS) instead of c(TimeUnit.SECONDS).
     */
    public static final DataReadRequest buildDailyRequest(long startMillis, long endMillis) {
        com.google.android.gms.fitness.request.a builder =
                new com.google.android.gms.fitness.request.a();
        builder.b(DataType.x0);
        builder.b(DataType.Q0);
        builder.d(TimeUnit.DAYS);
        builder.f(startMillis, endMillis, TimeUnit.MILLISECONDS);
        return builder.e();
    }

    /**
     * Same source and Q0 as buildReadRequest, plus types M0 and N0, and uses d(TimeUnit.DAYS) over
     * the millisecond window.
     */
    public static final DataReadRequest buildStepsRequest(long startMillis, long endMillis) {
        com.google.android.gms.fitness.request.a builder =
                new com.google.android.gms.fitness.request.a();
        builder.a(FitnessManager.estimatedStepsSource);
        builder.b(DataType.Q0);
        builder.b(DataType.M0);
        builder.b(DataType.N0);
        builder.d(TimeUnit.DAYS);
        builder.f(startMillis, endMillis, TimeUnit.MILLISECONDS);
        return builder.e();
    }

    public static byte[] hexToBytes(String str) {
        // Each byte needs two characters, so an odd length is rejected before any parsing.
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        byte[] bArr = new byte[str.length() / 2];
        for (int i = 0; i < bArr.length; i++) {
            int i2 = i * 2;
            int high = Character.digit(str.charAt(i2), 16);
            int low = Character.digit(str.charAt(i2 + 1), 16);
            if (high == -1 || low == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            // Character.digit accepts both cases, and a pair is high * 16 + low. For example,
            // "0aFF" gives 10 and 255, which is stored as the byte -1.
            bArr[i] = (byte) ((high * 16) + low);
        }
        return bArr;
    }

    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        WeakHashMap weakHashMap = e1.a;
        // From API 28 this always returns false without touching the view's tag.
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        ArrayList arrayList = d1.d;
        // The per-view d1 is kept as a view tag and created on first use, so later calls on the
        // same view share its state.
        d1 manager = (d1) view.getTag(R.id.tag_unhandled_key_event_manager);
        if (manager == null) {
            manager = new d1();
            view.setTag(R.id.tag_unhandled_key_event_manager, manager);
        }
        Reference lastEvent = manager.c;
        // The same KeyEvent object seen again returns false. Only a weak reference is kept, so the
        // held event is not kept alive.
        if (lastEvent != null && lastEvent.get() == keyEvent) {
            return false;
        }
        manager.c = new WeakReference<>(keyEvent);
        if (manager.b == null) {
            manager.b = new SparseArray<>();
        }
        SparseArray sparseArray = manager.b;
        Reference reference = null;
        // On action 1, key up, the entry for the key code is taken out, so it is found on key up
        // and then dropped.
        if (keyEvent.getAction() == 1) {
            int index = sparseArray.indexOfKey(keyEvent.getKeyCode());
            if (index >= 0) {
                reference = (WeakReference) sparseArray.valueAt(index);
                sparseArray.removeAt(index);
            }
        }
        // When key up found nothing, or for any other action, the entry is only read and stays in
        // place.
        if (reference == null) {
            reference = (WeakReference) sparseArray.get(keyEvent.getKeyCode());
        }
        if (reference == null) {
            return false;
        }
        // Returns true whenever an entry existed, even if its view has since been collected; d1.b
        // is called only for a live view that passes p0.b.
        View view2 = (View) reference.get();
        if (view2 != null && p0.b(view2)) {
            d1.b(view2);
        }
        return true;
    }

    /**
     * A null dispatcher returns false, and from API 28 the dispatcher handles the event alone.
     * Below that, an Activity or a Dialog callback gets its own dispatch order.
     */
    public static boolean dispatchKeyEventCompat(androidx.core.view.m dispatcher, View view, Window.Callback callback, KeyEvent event) {
        if (dispatcher == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return dispatcher.superDispatchKeyEvent(event);
        }
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            activity.onUserInteraction();
            Window window = activity.getWindow();
            // Feature 8 is FEATURE_ACTION_BAR. Only keycode 82, MENU, with an action bar present
            // is offered to onMenuKeyEvent.
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                if (event.getKeyCode() == 82 && actionBar != null) {
                    if (!menuKeyLookupDone) {
                        try {
                            onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException e) {
                            // Ignore
                        }
                        menuKeyLookupDone = true;
                    }
                    Method method = onMenuKeyEventMethod;
                    boolean handled = false;
                    if (method != null) {
                        try {
                            // A null result or a failed invoke counts as not handled, so dispatch
                            // carries on to the window instead of stopping.
                            Object result = method.invoke(actionBar, event);
                            if (result != null) {
                                handled = (boolean) result;
                            }
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            // Ignore
                        }
                    }
                    if (handled) {
                        return true;
                    }
                }
            }
            // Order: window, then decor view through e1.c, then KeyEvent.dispatch with the decor's
            // dispatcher state or null; the first to handle the event ends the dispatch.
            if (window.superDispatchKeyEvent(event)) {
                return true;
            }
            View decor = window.getDecorView();
            if (e1.c(decor, event)) {
                return true;
            }
            KeyEvent.DispatcherState state = decor != null ? decor.getKeyDispatcherState() : null;
            return event.dispatch(activity, state, activity);
        } else if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            if (!onKeyListenerLookupDone) {
                try {
                    // Reads the Dialog's private listener field through reflection once, and
                    // setAccessible allows the get below.
                    onKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                    onKeyListenerField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    // Ignore
                }
                onKeyListenerLookupDone = true;
            }
            DialogInterface.OnKeyListener listener = null;
            if (onKeyListenerField != null) {
                try {
                    listener = (DialogInterface.OnKeyListener) onKeyListenerField.get(dialog);
                } catch (IllegalAccessException e) {
                    // Ignore
                }
            }
            // A listener that returns true consumes the event before the window sees it.
            if (listener != null && listener.onKey(dialog, event.getKeyCode(), event)) {
                return true;
            }
            Window window = dialog.getWindow();
            if (window.superDispatchKeyEvent(event)) {
                return true;
            }
            View decor = window.getDecorView();
            if (e1.c(decor, event)) {
                return true;
            }
            KeyEvent.DispatcherState state = decor != null ? decor.getKeyDispatcherState() : null;
            return event.dispatch(dialog, state, dialog);
        } else {
            // For any other callback, a non-null view gets the first chance through e1.c, then the
            // dispatcher.
            return (view != null && e1.c(view, event)) || dispatcher.superDispatchKeyEvent(event);
        }
    }

    public static void applyWindowInsets(View view, com.google.android.material.internal.m listener) {
        WeakHashMap weakHashMap = e1.a;
        // The padding is read before any listener is installed, so the snapshot holds the view's
        // own padding at call time; the 4 is passed to a along with it.
        int paddingStart = n0.f(view);
        int paddingTop = view.getPaddingTop();
        int paddingEnd = n0.e(view);
        int paddingBottom = view.getPaddingBottom();
        androidx.core.text.util.a initialPadding = new androidx.core.text.util.a(paddingStart, paddingTop, paddingEnd, paddingBottom, 4);
        s0.u(view, new androidx.viewpager.widget.b(listener, initialPadding));
        // When p0.b holds, q0.c runs on the view at once; otherwise an l attach-state listener is
        // added.
        if (p0.b(view)) {
            q0.c(view);
        } else {
            view.addOnAttachStateChangeListener(new com.google.android.material.internal.l());
        }
    }

    public static float dpToPx(int i, Context context) {
        // Unit 1 is COMPLEX_UNIT_DIP. For example, 16 at density 2.0 gives 32.0 pixels, returned
        // unrounded.
        return TypedValue.applyDimension(1, i, context.getResources().getDisplayMetrics());
    }

    public static String bytesToHex(byte[] bArr) {
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (byte b : bArr) {
            // Masking with 255 maps negative bytes to 0 to 255. For example, the byte -1 becomes
            // "ff", always two lowercase digits per byte, which is the inverse of hexToBytes.
            int i = b & 255;
            sb.append("0123456789abcdef".charAt(i / 16));
            sb.append("0123456789abcdef".charAt(i % 16));
        }
        return sb.toString();
    }

    /**
     * Same source and types as buildStepsRequest, but it uses c(TimeUnit.SECONDS) instead of
     * d(TimeUnit.DAYS).
     */
    public static final DataReadRequest buildWeeklyRequest(long startMillis, long endMillis) {
        com.google.android.gms.fitness.request.a builder =
                new com.google.android.gms.fitness.request.a();
        builder.a(FitnessManager.estimatedStepsSource);
        builder.b(DataType.Q0);
        builder.b(DataType.M0);
        builder.b(DataType.N0);
        builder.c(TimeUnit.SECONDS);
        builder.f(startMillis, endMillis, TimeUnit.MILLISECONDS);
        return builder.e();
    }

    public static final androidx.navigation.t findNavController(View view) {
        // Takes the first element of the sequence started at the view with P0 and passed through
        // A1 with Q0; when that is null, the method throws with the view named in the message.
        androidx.navigation.t navController = (androidx.navigation.t) kotlin.sequences.i.z1(kotlin.sequences.i.A1(kotlin.collections.m.n1(androidx.compose.ui.window.f.P0, view), androidx.compose.ui.window.f.Q0));
        if (navController != null) {
            return navController;
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }

    public static final float finiteOrZero(float f) {
        // Only NaN and the infinities become 0.0f; -0.0f and very large finite values pass through
        // unchanged.
        return (Float.isInfinite(f) || Float.isNaN(f)) ? 0.0f : f;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception leaves without being
        // declared. The method never returns, and its return type lets callers write throw
        // rethrow(th).
        throw (T) thrown;
    }
}
