/*
 * Applies one of five fixed constraint sets to the scope it is invoked with, chosen by variant.
 * refs and anchor are the only outside values: refs supplies the e and c targets, and anchor
 * always goes either to f_2 or through f.b.
 */
package com.cyravex.activity.ui.home

class ConstraintLambda(
    private val refs: androidx.constraintlayout.compose.g,
    private val anchor: androidx.constraintlayout.compose.j,
    private val variant: Int
) : (androidx.constraintlayout.compose.f) -> Unit {
    private fun applyConstraints(it: androidx.constraintlayout.compose.f) {
        when (this.variant) {
            // Variant 0 is the only set with a 4.0f gap, and it ends with a call to it.d alone.
            0 -> {
                androidx.camera.core.d.x(it.e, this.refs.e, 4.0f, 4)
                val c = it.c
                androidx.camera.core.d.y(it.d, c.b, 0.0f, 6)
                androidx.camera.core.d.y(it.f_2, anchor, 0.0f, 6)
                androidx.camera.core.d.x(it.g, c.e, 0.0f, 6)
                it.d(androidx.constraintlayout.compose.v(androidx.compose.ui.window.f.x0))
            }

            // Variant 1 is the only set that calls both it.d and it.c, with x0 and y0
            // respectively.
            1 -> {
                val c = it.c
                androidx.camera.core.d.x(it.e, c.c, 0.0f, 6)
                androidx.camera.core.d.x(it.g, this.refs.e, 0.0f, 6)
                androidx.camera.core.d.y(it.d, c.b, 0.0f, 6)
                androidx.camera.core.d.y(it.f_2, anchor, 0.0f, 6)
                it.d(androidx.constraintlayout.compose.v(androidx.compose.ui.window.f.x0))
                it.c(androidx.constraintlayout.compose.v(androidx.compose.ui.window.f.y0))
            }

            // Variant 2 mirrors the else set: here the 6.0f gap sits on it.g toward refs.c and
            // it.e goes to c.c, whereas else puts the gap on it.e toward refs.e and sends it.g to
            // c.e.
            2 -> {
                val c = it.c
                androidx.camera.core.d.x(it.e, c.c, 0.0f, 6)
                androidx.camera.core.d.x(it.g, this.refs.c, 6.0f, 4)
                androidx.constraintlayout.compose.f.b(it, c.b, anchor, 0.0f, 0.0f, 124)
                it.c(androidx.constraintlayout.compose.v(androidx.compose.ui.window.f.x0))
            }

            // Variant 3 is the only set that passes refs.c and refs.e together, through f.a, and
            // it calls neither it.c nor it.d.
            3 -> {
                androidx.constraintlayout.compose.f.a(it, this.refs.c, this.refs.e)
                androidx.constraintlayout.compose.f.b(it, it.c.b, anchor, 0.0f, 0.0f, 124)
            }

            else -> {
                androidx.camera.core.d.x(it.e, this.refs.e, 6.0f, 4)
                val c = it.c
                androidx.camera.core.d.x(it.g, c.e, 0.0f, 6)
                androidx.constraintlayout.compose.f.b(it, c.b, anchor, 0.0f, 0.0f, 124)
                it.c(androidx.constraintlayout.compose.v(androidx.compose.ui.window.f.x0))
            }
        }
    }

    override fun invoke(it: androidx.constraintlayout.compose.f) {
        applyConstraints(it)
    }
}
