/*
 * Applies one fixed set of links to a constraint receiver, chosen by index. The block is built
 * with a scope and an index. Each call of invoke forwards the receiver to constrain, which runs
 * one of 29 numbered cases (0 to 28), or a fallback case for any other index. Every case acts only
 * through calls on the receiver, on its c member, on the stored scope, and on the helpers d.x, d.y
 * and f.b. The class holds only its two constructor values and changes no state of its own, so
 * every call with the same index takes the same case.
 */
package com.cyravex.account.ui

import androidx.compose.foundation.layout.e1
import kotlin.jvm.internal.Lambda

// Constraint block for constrainAs; index selects which set of links is applied to the receiver.
class ConstrainBlock(
    val scope: androidx.constraintlayout.compose.g,
    val index: Int
) : Lambda<Unit>(1), (androidx.constraintlayout.compose.f) -> Unit {
    /**
     * Exactly one branch runs per call. Several indexes share the same link sets. Cases 0, 8 and
     * 25 are the same calls in the same order, and case 2 makes those four calls in another order.
     * Cases 3 and 5 match, as do 4 and 6, 12 and 15, and 14 and 16. Editing one of these cases
     * leaves its twins unchanged.
     */
    fun constrain(constrainScope: androidx.constraintlayout.compose.f) {
        // top and bottom are read on every call, not once at construction. top feeds the v(...)
        // wrapper in many branches, while bottom is used only in cases 14 and 16.
        val top     = androidx.compose.ui.window.f.x0
        val bottom  = androidx.compose.ui.window.f.y0
        // parent is only another name for the constructor's scope. Every parent.* anchor below
        // comes from that scope, while every c.* anchor comes from the receiver's own c member.
        val parent  = scope
        // d.x links horizontal anchors, d.y links vertical anchors (anchorable, anchor, margin, default mask)
        when (index) {
            0 -> {
                // In every d.x and d.y call, the last argument is 6 when the margin is 0.0f and 4
                // when a nonzero margin is given. Cases 10, 17 to 23, 28 and the fallback have
                // nonzero margins. Keep that pairing when changing a margin.
                androidx.camera.core.d.x(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                androidx.camera.core.d.x(constrainScope.g, constrainScope.c.e, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.d, parent.d, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.f_2, constrainScope.c.d, 0.0f, 6)
            }
            1 -> {
                androidx.camera.core.d.y(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                androidx.camera.core.d.x(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.f_2, parent.b, 0.0f, 6)
                androidx.camera.core.d.x(constrainScope.g, constrainScope.c.e, 0.0f, 6)
                // Cases 12, 14, 15, 16, 19 to 22, 28 and the fallback also call the receiver's d
                // with v(top), as this case does. Case 26 passes v(e1(0.5f, 5)) instead.
                constrainScope.d(androidx.constraintlayout.compose.v(top))
            }
            2 -> {
                androidx.camera.core.d.y(constrainScope.d, parent.d, 0.0f, 6)
                androidx.camera.core.d.x(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.f_2, constrainScope.c.d, 0.0f, 6)
                androidx.camera.core.d.x(constrainScope.g, constrainScope.c.e, 0.0f, 6)
            }
            3 -> {
                androidx.camera.core.d.x(constrainScope.e, parent.e, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.f_2, constrainScope.c.d, 0.0f, 6)
            }
            // Cases 4 and 6 make only two links, g to parent.c and f_2 to c.d, and leave e and d
            // untouched.
            4 -> {
                androidx.camera.core.d.x(constrainScope.g, parent.c, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.f_2, constrainScope.c.d, 0.0f, 6)
            }
            5 -> {
                androidx.camera.core.d.x(constrainScope.e, parent.e, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.f_2, constrainScope.c.d, 0.0f, 6)
            }
            6 -> {
                androidx.camera.core.d.x(constrainScope.g, parent.c, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.f_2, constrainScope.c.d, 0.0f, 6)
            }
            // Case 11 makes these same four links in another order. Case 1 makes them too and then
            // adds d(v(top)).
            7 -> {
                androidx.camera.core.d.x(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                androidx.camera.core.d.x(constrainScope.g, constrainScope.c.e, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.f_2, parent.b, 0.0f, 6)
            }
            8 -> {
                androidx.camera.core.d.x(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                androidx.camera.core.d.x(constrainScope.g, constrainScope.c.e, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.d, parent.d, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.f_2, constrainScope.c.d, 0.0f, 6)
            }
            // Case 9 is the only case that calls c(v(top)) without d. It also sets no f_2 link.
            9 -> {
                androidx.camera.core.d.x(constrainScope.e, parent.c, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.d, parent.b, 0.0f, 6)
                androidx.camera.core.d.x(constrainScope.g, parent.e, 0.0f, 6)
                constrainScope.c(androidx.constraintlayout.compose.v(top))
            }
            // Trace for index 10: e links to parent.e with margin 10.0f, g to c.e with 10.0f, and
            // f_2 to c.d with 15.0f, each with last argument 4. d gets no link, and neither d nor
            // c is called. This is the only numbered case in which every link has a nonzero
            // margin.
            10 -> {
                androidx.camera.core.d.x(constrainScope.e, parent.e, 10.0f, 4)
                androidx.camera.core.d.x(constrainScope.g, constrainScope.c.e, 10.0f, 4)
                androidx.camera.core.d.y(constrainScope.f_2, constrainScope.c.d, 15.0f, 4)
            }
            11 -> {
                androidx.camera.core.d.x(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.f_2, parent.b, 0.0f, 6)
                androidx.camera.core.d.x(constrainScope.g, constrainScope.c.e, 0.0f, 6)
            }
            12 -> {
                androidx.camera.core.d.y(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.f_2, constrainScope.c.d, 0.0f, 6)
                androidx.camera.core.d.x(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                androidx.camera.core.d.x(constrainScope.g, parent.c, 0.0f, 6)
                constrainScope.d(androidx.constraintlayout.compose.v(top))
            }
            13 -> {
                androidx.camera.core.d.y(constrainScope.d, parent.d, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.f_2, constrainScope.c.d, 0.0f, 6)
                androidx.camera.core.d.x(constrainScope.e, constrainScope.c.c, 0.0f, 6)
            }
            // Cases 14 and 16 are the only ones that call both d(v(top)) and c(v(bottom)).
            14 -> {
                androidx.camera.core.d.y(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.f_2, constrainScope.c.d, 0.0f, 6)
                androidx.camera.core.d.x(constrainScope.e, parent.e, 0.0f, 6)
                androidx.camera.core.d.x(constrainScope.g, constrainScope.c.e, 0.0f, 6)
                constrainScope.d(androidx.constraintlayout.compose.v(top))
                constrainScope.c(androidx.constraintlayout.compose.v(bottom))
            }
            15 -> {
                androidx.camera.core.d.y(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.f_2, constrainScope.c.d, 0.0f, 6)
                androidx.camera.core.d.x(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                androidx.camera.core.d.x(constrainScope.g, parent.c, 0.0f, 6)
                constrainScope.d(androidx.constraintlayout.compose.v(top))
            }
            16 -> {
                androidx.camera.core.d.y(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.f_2, constrainScope.c.d, 0.0f, 6)
                androidx.camera.core.d.x(constrainScope.e, parent.e, 0.0f, 6)
                androidx.camera.core.d.x(constrainScope.g, constrainScope.c.e, 0.0f, 6)
                constrainScope.d(androidx.constraintlayout.compose.v(top))
                constrainScope.c(androidx.constraintlayout.compose.v(bottom))
            }
            // Cases 17 to 23 and the fallback bind the receiver to auxiliary with let. This is
            // only a rename, so the calls act as if made on constrainScope directly.
            17 -> constrainScope.let { auxiliary ->
                androidx.camera.core.d.y(auxiliary.d, auxiliary.c.b, 0.0f, 6)
                androidx.camera.core.d.x(auxiliary.e, auxiliary.c.c, 40.0f, 4)
                androidx.camera.core.d.y(auxiliary.f_2, auxiliary.c.d, 0.0f, 6)
                androidx.camera.core.d.x(auxiliary.g, parent.c, 0.0f, 6)
            }
            18 -> constrainScope.let { auxiliary ->
                androidx.camera.core.d.y(auxiliary.d, auxiliary.c.b, 0.0f, 6)
                androidx.camera.core.d.x(auxiliary.e, parent.e, 2.5f, 4)
                androidx.camera.core.d.y(auxiliary.f_2, auxiliary.c.d, 0.0f, 6)
                androidx.camera.core.d.x(auxiliary.g, auxiliary.c.e, 30.0f, 4)
            }
            // Cases 19 to 23 replace the separate d and f_2 links with one f.b call on c.b and
            // c.d, with two zero floats and 124. The margin on e is 0 in cases 19 and 21, 5 in
            // cases 20 and 22, and 10 in case 23. Cases 21 to 23 also link g to c.e with 15.0f.
            // Every case except 23 ends with d(v(top)).
            19 -> constrainScope.let { auxiliary ->
                androidx.camera.core.d.x(auxiliary.e, parent.e, 0.0f, 6)
                androidx.constraintlayout.compose.f.b(auxiliary, auxiliary.c.b, auxiliary.c.d, 0.0f, 0.0f, 124)
                auxiliary.d(androidx.constraintlayout.compose.v(top))
            }
            20 -> constrainScope.let { auxiliary ->
                androidx.camera.core.d.x(auxiliary.e, parent.e, 5.0f, 4)
                androidx.constraintlayout.compose.f.b(auxiliary, auxiliary.c.b, auxiliary.c.d, 0.0f, 0.0f, 124)
                auxiliary.d(androidx.constraintlayout.compose.v(top))
            }
            21 -> constrainScope.let { auxiliary ->
                androidx.camera.core.d.x(auxiliary.e, parent.e, 0.0f, 6)
                androidx.camera.core.d.x(auxiliary.g, auxiliary.c.e, 15.0f, 4)
                androidx.constraintlayout.compose.f.b(auxiliary, auxiliary.c.b, auxiliary.c.d, 0.0f, 0.0f, 124)
                auxiliary.d(androidx.constraintlayout.compose.v(top))
            }
            22 -> constrainScope.let { auxiliary ->
                androidx.camera.core.d.x(auxiliary.e, parent.e, 5.0f, 4)
                androidx.constraintlayout.compose.f.b(auxiliary, auxiliary.c.b, auxiliary.c.d, 0.0f, 0.0f, 124)
                androidx.camera.core.d.x(auxiliary.g, auxiliary.c.e, 15.0f, 4)
                auxiliary.d(androidx.constraintlayout.compose.v(top))
            }
            23 -> constrainScope.let { auxiliary ->
                androidx.camera.core.d.x(auxiliary.e, parent.e, 10.0f, 4)
                androidx.constraintlayout.compose.f.b(auxiliary, auxiliary.c.b, auxiliary.c.d, 0.0f, 0.0f, 124)
                androidx.camera.core.d.x(auxiliary.g, auxiliary.c.e, 15.0f, 4)
            }
            // Both e and g link to parent.c, and both d and f_2 link to parent.d, so all four
            // links of the receiver point at just two anchors of the scope.
            24 -> {
                androidx.camera.core.d.x(constrainScope.e, parent.c, 0.0f, 6)
                androidx.camera.core.d.x(constrainScope.g, parent.c, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.d, parent.d, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.f_2, parent.d, 0.0f, 6)
            }
            25 -> {
                androidx.camera.core.d.x(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                androidx.camera.core.d.x(constrainScope.g, constrainScope.c.e, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.d, parent.d, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.f_2, constrainScope.c.d, 0.0f, 6)
            }
            26 -> {
                androidx.camera.core.d.x(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.f_2, constrainScope.c.d, 0.0f, 6)
                androidx.camera.core.d.x(constrainScope.g, parent.c, 0.0f, 6)
                // Apart from this d call, case 26 makes the same links as case 15.
                constrainScope.d(androidx.constraintlayout.compose.v(e1(0.5f, 5)))
            }
            // Case 27 has the same four links as case 14, without the d and c calls that follow
            // them there.
            27 -> {
                androidx.camera.core.d.x(constrainScope.e, parent.e, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.f_2, constrainScope.c.d, 0.0f, 6)
                androidx.camera.core.d.x(constrainScope.g, constrainScope.c.e, 0.0f, 6)
            }
            28 -> {
                androidx.camera.core.d.x(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                androidx.camera.core.d.y(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                // With this 25.0f margin, case 28 otherwise makes the same calls as case 1.
                androidx.camera.core.d.y(constrainScope.f_2, parent.b, 25.0f, 4)
                androidx.camera.core.d.x(constrainScope.g, constrainScope.c.e, 0.0f, 6)
                constrainScope.d(androidx.constraintlayout.compose.v(top))
            }
            else -> constrainScope.let { auxiliary ->
                androidx.constraintlayout.compose.f.b(auxiliary, parent.b, auxiliary.c.d, 0.0f, 10.0f, 52)
                // Any index outside 0 to 28, negatives included, reaches this fallback. For
                // example, index 29 or -1 runs f.b from parent.b to c.d with 0.0f, 10.0f and 52,
                // then this g link, then d(v(top)).
                androidx.camera.core.d.x(auxiliary.g, auxiliary.c.e, 15.0f, 4)
                auxiliary.d(androidx.constraintlayout.compose.v(top))
            }
        }
    }

    /**
     * Using the instance as its (f) -> Unit function value lands here. The arity 1 passed to
     * Lambda matches that single parameter.
     */
    override fun invoke(constrainScope: androidx.constraintlayout.compose.f) {
        constrain(constrainScope)
    }
}
