/*
 * Static helpers for Compose UI code: enter and exit transitions chosen by direction, duration and
 * finish checks for animations, one measure pass for a layout modifier node, float and hash
 * arithmetic, string building, and small wrappers that create an object, pass it to a composer and
 * return it. The class has no fields, so no call depends on an earlier one. Several helpers make a
 * fixed run of composer calls, and callers rely on the order of the keys and flags they emit.
 */
package androidx.camera.core.impl.utils;

import androidx.activity.c0;
import androidx.compose.animation.core.a2;
import androidx.compose.animation.core.s1;
import androidx.compose.animation.core.t1;
import androidx.compose.animation.core.x0;
import androidx.compose.animation.j1;
import androidx.compose.animation.q0;
import androidx.compose.animation.s0;
import androidx.compose.animation.t0;
import androidx.compose.animation.u0;
import androidx.compose.animation.v0;
import androidx.compose.animation.w;
import androidx.compose.animation.w0;
import androidx.compose.animation.x;
import androidx.compose.foundation.e2;
import androidx.compose.foundation.gestures.v1;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.u;
import androidx.compose.foundation.text.f1;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.d0;
import androidx.compose.runtime.i3;
import androidx.compose.runtime.j0;
import androidx.compose.runtime.k2;
import androidx.compose.runtime.p2;
import androidx.compose.runtime.z;
import androidx.compose.ui.layout.k0;
import androidx.compose.ui.layout.l0;
import androidx.compose.ui.layout.m0;
import androidx.compose.ui.layout.o0;
import androidx.compose.ui.layout.z0;
import androidx.compose.ui.text.b0;
import com.cyravex.account.ui.SemanticsBindingLambda;

import kotlin.collections.t;
import kotlin.jvm.internal.Intrinsics;

public abstract class q {
    public static Object A(v1 scrollableState, kotlin.jvm.functions.e block, kotlin.coroutines.d continuation) {
        // Only fixes the first argument to e2.Default and passes the block and continuation
        // through unchanged.
        return scrollableState.d(e2.Default, block, continuation);
    }

    public static u0 B(androidx.compose.animation.q transitionScope, int direction) {
        int offsetConstant = androidx.compose.ui.unit.g.c;
        long threshold = a2.a();
        x0 animationSpec = com.bumptech.glide.c.O0(0.0f, 3, new androidx.compose.ui.unit.g(threshold));
        c0 defaultOffset = c0.w0;
        x scope = (x) transitionScope;
        scope.getClass();
        // The two scope predicates are tested before the literal checks for 2 and 3, so a
        // direction that either predicate accepts never reaches them; the last argument of w, 0 to
        // 3, records which branch built the offset.
        if (scope.f(direction)) {
            return s0.g(animationSpec, new q0(new w(defaultOffset, scope, 0), 2));
        }
        if (scope.g(direction)) {
            return s0.g(animationSpec, new q0(new w(defaultOffset, scope, 1), 2));
        }
        boolean matchesTwo = direction == 2;
        if (matchesTwo) {
            return s0.h(animationSpec, new w(defaultOffset, scope, 2));
        }
        boolean matchesThree = direction == 3;
        // Any direction that matches no branch, for example 5, gets t0.a and not a built
        // transition.
        return matchesThree ? s0.h(animationSpec, new w(defaultOffset, scope, 3)) : t0.a;
    }

    public static w0 C(androidx.compose.animation.q transitionScope, int direction) {
        int offsetConstant = androidx.compose.ui.unit.g.c;
        long threshold = a2.a();
        x0 animationSpec = com.bumptech.glide.c.O0(0.0f, 3, new androidx.compose.ui.unit.g(threshold));
        c0 defaultOffset = c0.x0;
        x scope = (x) transitionScope;
        scope.getClass();
        if (scope.f(direction)) {
            // Follows the same branch order as B, with w tags 4 to 7, and falls back to v0.a when
            // nothing matches.
            return s0.i(animationSpec, new q0(new w(scope, defaultOffset, 4), 4));
        }
        if (scope.g(direction)) {
            return s0.i(animationSpec, new q0(new w(scope, defaultOffset, 5), 4));
        }
        boolean matchesTwo = direction == 2;
        if (matchesTwo) {
            return s0.j(animationSpec, new w(scope, defaultOffset, 6));
        }
        boolean matchesThree = direction == 3;
        return matchesThree ? s0.j(animationSpec, new w(scope, defaultOffset, 7)) : v0.a;
    }

    public static String D(int state) {
        // Only 1 and 2 have names; every other state, including 0, returns the literal text
        // "null".
        return state == 1 ? "BoundReached" : state == 2 ? "Finished" : "null";
    }

    public static androidx.compose.ui.m E(androidx.compose.ui.m modifier) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        if (!(1.0f > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        // Wraps the modifier in a LayoutWeightElement built with true and a weight of 1.0 through
        // modifier.d.
        return modifier.d(new LayoutWeightElement(true, 1.0f));
    }

    public static long a(t1 spec, androidx.compose.animation.core.q initialValue,
            androidx.compose.animation.core.q targetValue, androidx.compose.animation.core.q initialVelocity) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        int delay = spec.c();
        // The long literal makes the multiplication run in long, so a sum of 300 from g() and the
        // delay gives 300000000.
        return (spec.g() + delay) * 1000000L;
    }

    public static androidx.compose.animation.core.q b(s1 spec, androidx.compose.animation.core.q initialValue,
            androidx.compose.animation.core.q targetValue, androidx.compose.animation.core.q initialVelocity) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        // The value from spec.d is passed as the first argument of spec.b together with the same
        // three vectors; the initial velocity is not null-checked.
        return spec.b(spec.d(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    public static boolean c(androidx.compose.animation.core.i animation, long playTimeNanos) {
        // The comparison is inclusive, so a play time equal to animation.b() already counts as
        // finished.
        return playTimeNanos >= animation.b();
    }

    public static m0 d(androidx.compose.foundation.layout.w0 modifierNode, o0 measureScope, k0 measurable, long constraints) {
        Intrinsics.checkNotNullParameter(measureScope, "$this$measure");
        // The node's l result must be computed before measuring, because it is combined with the
        // incoming constraints through W to build the child's constraints.
        long innerConstraints = modifierNode.l(measureScope, measurable, constraints);
        modifierNode.p();
        z0 placeable = measurable.x(com.bumptech.glide.c.W(constraints, innerConstraints));
        // The layout takes the placeable's X and Y as its size and places the child through the j1
        // block holding that placeable.
        return measureScope.t(placeable.X, placeable.Y, t.X, new j1(3, placeable));
    }

    public static Object e(androidx.compose.foundation.relocation.d requester, kotlin.coroutines.d continuation) {
        // Passes null as the first argument, leaving only the continuation to the relocation call.
        return ((androidx.compose.foundation.relocation.f) requester).a(null, continuation);
    }

    public static void f(androidx.compose.material.f owner, float value) {
        androidx.compose.material.m model = owner.a;
        // The value is boxed into j first, and only then is k given 0.0f.
        model.j.setValue(Float.valueOf(value));
        model.k.i(0.0f);
    }

    public static float g(float value, float offset, float scale, float base) {
        // Linear remap: value 5, offset 1, scale 2 and base 3 give (5 - 1) * 2 + 3 = 11.
        return ((value - offset) * scale) + base;
    }

    public static int h(float value, int hash, int multiplier) {
        // Uses the raw float bits, so 0.0f and -0.0f give different hashes; the int sum and
        // product wrap on overflow.
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }

    public static int i(b0 style, int hash, int multiplier) {
        // Same running-hash step as h, but with the style's hashCode in place of float bits.
        return (hash + style.hashCode()) * multiplier;
    }

    public static androidx.compose.foundation.interaction.n j(z composer) {
        androidx.compose.foundation.interaction.n interactionSource = new androidx.compose.foundation.interaction.n();
        // Creates a new interaction source on each call; the caller gets back the same instance
        // that was handed to composer.n0.
        composer.n0(interactionSource);
        return interactionSource;
    }

    public static j0 k(kotlinx.coroutines.internal.d scope, z composer) {
        j0 scopeHolder = new j0(scope);
        composer.n0(scopeHolder);
        return scopeHolder;
    }

    public static ParcelableSnapshotMutableState l(long color, i3 policy) {
        // Boxes the color in a graphics s value before building the state with the given policy.
        return f1.D(new androidx.compose.ui.graphics.s(color), policy);
    }

    public static androidx.compose.ui.m m(androidx.constraintlayout.compose.w scope, int index, androidx.compose.ui.m modifier, boolean mergeDescendants) {
        // The semantics lambda captures both the layout scope and the index, so each index yields
        // its own binding.
        return androidx.compose.ui.semantics.l.a(modifier, mergeDescendants, new SemanticsBindingLambda(scope, index));
    }

    public static l0 n(z composer, int firstKey, androidx.compose.ui.f alignment, boolean propagateMinConstraints, z measureComposer, int secondKey) {
        // The measure policy is built between the two c0 calls, and the second call may go to a
        // different composer than the first.
        composer.c0(firstKey);
        l0 measurePolicy = u.c(alignment, propagateMinConstraints, measureComposer);
        composer.c0(secondKey);
        return measurePolicy;
    }

    public static androidx.constraintlayout.compose.q o(z composer) {
        androidx.constraintlayout.compose.q constraintSet = new androidx.constraintlayout.compose.q();
        composer.n0(constraintSet);
        return constraintSet;
    }

    public static androidx.constraintlayout.compose.w p(z composer) {
        androidx.constraintlayout.compose.w layoutScope = new androidx.constraintlayout.compose.w();
        composer.n0(layoutScope);
        return layoutScope;
    }

    public static String q(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String r(StringBuilder sb, float value, char suffix) {
        // Returns the builder's whole contents, not only the appended value and suffix, and leaves
        // the builder extended.
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String s(StringBuilder sb, boolean value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder t(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static StringBuilder u(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static void v(int changed, androidx.compose.runtime.internal.b content, k2 scope, androidx.compose.runtime.j composer, z groupComposer, int key) {
        // The content runs first, with changed boxed as its third argument, and the group key is
        // emitted afterwards.
        content.invoke(scope, composer, Integer.valueOf(changed));
        groupComposer.c0(key);
    }

    public static void w(int changed, androidx.compose.runtime.internal.b content, k2 scope, z composer, int firstKey, int secondKey) {
        content.invoke(scope, composer, Integer.valueOf(changed));
        composer.c0(firstKey);
        composer.c0(secondKey);
    }

    public static void x(androidx.compose.runtime.d first, String firstName, p2 second, String secondName, d0 third, String thirdName) {
        // Checks run in order, so when several are null the first parameter's name is the one
        // reported.
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }

    public static void y(z composer, boolean first, boolean second, boolean third) {
        // Emits the three flags in argument order; swapping them changes what the composer
        // records.
        composer.u(first);
        composer.u(second);
        composer.u(third);
    }

    public static void z(kotlin.coroutines.f context) {
        // Returns normally only for a null context; any other context throws ClassCastException.
        if (context != null) {
            throw new ClassCastException();
        }
    }
}
