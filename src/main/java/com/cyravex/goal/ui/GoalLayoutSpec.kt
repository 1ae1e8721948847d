/*
 * One class stands in for many small single-argument lambdas, and each instance's variant integer
 * decides what invoke does. Constraint variants cast the argument to ConstrainScope. Span variants
 * cast it to LazyGridItemSpanScope, key variants to a Number, and no-op variants to a Boolean. An
 * argument of the wrong type for the variant fails with ClassCastException. The companion creates
 * one shared instance per variant from 0 to 29, which callers pass wherever Compose expects such a
 * lambda.
 */
package com.cyravex.goal.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.f0
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Shared lambdas of the goal screen, selected by [variant]: constraint blocks,
 * grid item spans, item keys and no-op boolean callbacks.
 */
class GoalLayoutSpec(private val variant: Int) : (Any?) -> Any {

    /**
     * Applies one constraint set per variant. Any variant without its own branch, such as 29, gets
     * the 15 dp top-margin, horizontally centred, full-width default.
     */
    private fun constrain(scope: ConstrainScope) {
        with(scope) {
            when (variant) {
                0 -> {
                    // Top and bottom both anchor to the parent's bottom edge, so the element is
                    // centred on that edge.
                    top.linkTo(parent.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // With fillToConstraints, the width stretches between the start and end links
                    // instead of wrapping content.
                    width = Dimension.fillToConstraints
                }
                1 -> {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                2 -> {
                    // Sits 15 dp above the parent's bottom, with no top link.
                    bottom.linkTo(parent.bottom, 15.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                20 -> {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    // Only the height is fixed, at 75 dp; the width keeps the scope's default.
                    height = Dimension.value(75.dp)
                }
                21 -> {
                    // The same 10 dp inset is applied from the top and the end edges, placing the
                    // element in the top-end corner.
                    val margin = 10.dp
                    top.linkTo(parent.top, margin)
                    end.linkTo(parent.end, margin)
                }
                22 -> {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                }
                // Linking both top and bottom centres the element vertically against the start
                // edge.
                24 -> {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
                25 -> {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                26 -> {
                    top.linkTo(parent.top, 20.dp)
                    start.linkTo(parent.start, 10.dp)
                }
                27 -> {
                    val margin = 20.dp
                    top.linkTo(parent.top, margin)
                    end.linkTo(parent.end, margin)
                }
                28 -> {
                    val margin = 8.dp
                    top.linkTo(parent.top, margin)
                    end.linkTo(parent.end, margin)
                }
                else -> {
                    top.linkTo(parent.top, 15.dp)
                    // Linking both start and end centres the element horizontally before the width
                    // fills that span.
                    linkTo(start = parent.start, end = parent.end)
                    width = Dimension.fillToConstraints
                }
            }
        }
    }

    /**
     * Returns the same span for every span variant, whatever the scope holds.
     */
    private fun span(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(f0.c)

    /**
     * The dispatch order matters: variants not listed as Boolean, span or key fall through to
     * constrain. For example, variant 23 with a ConstrainScope would fail its Number cast.
     */
    override fun invoke(value: Any?): Any =
        when (variant) {
            3, 4 -> {
                // The cast only checks the type; the Boolean is discarded and Unit returned.
                value as Boolean
                Unit
            }
            5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 19 -> span(value as LazyGridItemSpanScope)
            // Forwards to the Int overload, e.g. variant 15 with 7 gives "shortcut" and variant 23
            // with 7L gives 7.
            15, 18, 23 -> invoke((value as Number).toInt())
            else -> {
                constrain(value as ConstrainScope)
                Unit
            }
        }

    /**
     * Variants 15 and 18 return a fixed string whatever the index; any other variant, including
     * 23, returns the index itself.
     */
    fun invoke(index: Int): Any =
        when (variant) {
            15 -> "shortcut"
            18 -> "program"
            else -> index
        }

    companion object {
        @JvmField val bottomEdgeFullWidth = GoalLayoutSpec(0)
        @JvmField val topFullWidth = GoalLayoutSpec(1)
        @JvmField val bottomFullWidth = GoalLayoutSpec(2)
        @JvmField val booleanNoOp = GoalLayoutSpec(3)
        @JvmField val otherBooleanNoOp = GoalLayoutSpec(4)
        @JvmField val firstItemSpan = GoalLayoutSpec(5)
        @JvmField val secondItemSpan = GoalLayoutSpec(6)
        @JvmField val thirdItemSpan = GoalLayoutSpec(7)
        @JvmField val fourthItemSpan = GoalLayoutSpec(8)
        @JvmField val fifthItemSpan = GoalLayoutSpec(9)
        @JvmField val sixthItemSpan = GoalLayoutSpec(10)
        @JvmField val seventhItemSpan = GoalLayoutSpec(11)
        @JvmField val eighthItemSpan = GoalLayoutSpec(12)
        @JvmField val ninthItemSpan = GoalLayoutSpec(13)
        @JvmField val tenthItemSpan = GoalLayoutSpec(14)
        @JvmField val shortcutKey = GoalLayoutSpec(15)
        @JvmField val eleventhItemSpan = GoalLayoutSpec(16)
        @JvmField val twelfthItemSpan = GoalLayoutSpec(17)
        @JvmField val programKey = GoalLayoutSpec(18)
        @JvmField val thirteenthItemSpan = GoalLayoutSpec(19)
        @JvmField val topFixedHeight = GoalLayoutSpec(20)
        @JvmField val topEndCorner = GoalLayoutSpec(21)
        @JvmField val fillParent = GoalLayoutSpec(22)
        @JvmField val identityKey = GoalLayoutSpec(23)
        @JvmField val startFullHeight = GoalLayoutSpec(24)
        @JvmField val endFullHeight = GoalLayoutSpec(25)
        @JvmField val topStartCorner = GoalLayoutSpec(26)
        @JvmField val topEndCornerWide = GoalLayoutSpec(27)
        @JvmField val topEndCornerNarrow = GoalLayoutSpec(28)
        @JvmField val topCenteredFullWidth = GoalLayoutSpec(29)
    }
}
