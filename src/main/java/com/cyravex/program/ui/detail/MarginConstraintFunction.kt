/*
 * Places a ConstraintLayout child relative to another reference, the mode being chosen only by
 * which public constructor is called. invoke casts its argument to ConstrainScope and forwards it
 * to applyConstraints.
 */
package com.cyravex.program.ui.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.v

class MarginConstraintFunction private constructor(
    val mode: Int,
    val margin: Float,
    val refs: ConstrainedLayoutReference,
) : Function1<Any?, Unit> {

    /**
     * Argument order selects the mode: (margin, refs) gives 1, (refs, margin) gives 0.
     */
    constructor(margin: Float, refs: ConstrainedLayoutReference) : this(1, margin, refs)

    constructor(refs: ConstrainedLayoutReference, margin: Float) : this(0, margin, refs)

    fun applyConstraints(scope: ConstrainScope) {
        with(scope) {
            when (mode) {
                0 -> {
                    top.linkTo(refs.bottom, 5.dp)
                    linkTo(start = parent.start, end = parent.end)
                    // In mode 0 margin is only a flag: exactly 0f also pins the bottom 15dp above
                    // the parent's.
                    if (margin == 0f) {
                        bottom.linkTo(parent.bottom, 15.dp)
                    }
                    width = v(androidx.compose.ui.window.f.x0)
                }
                else -> {
                    // Mode 1 uses margin for equal top and bottom gaps, e.g. 4f gives 4dp, and
                    // ends the child at refs' start.
                    top.linkTo(parent.top, margin.dp)
                    bottom.linkTo(parent.bottom, margin.dp)
                    start.linkTo(parent.start)
                    end.linkTo(refs.start)
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> applyConstraints(p1 as ConstrainScope)
            else -> applyConstraints(p1 as ConstrainScope)
        }
    }
}
