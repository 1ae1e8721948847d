/*
 * Builds the constraint set for one ConstraintLayout child, choosing among seventeen numbered
 * recipes, with any other index handled by the else branch. An instance is passed wherever a
 * constrain lambda is expected. invoke hands the scope to applyConstraints, which reads only the
 * constructor values. The same instance therefore sets the same links on every call. Recipes
 * anchor to the parent and to the two given references, either vertically between them or
 * horizontally between them.
 */
package com.cyravex.account.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint set for a layout child, chosen by [caseIndex] and placed
 * relative to [startRef] and [endRef].
 */
class ConstraintBlock(
    private val startRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference,
    private val caseIndex: Int,
) : (ConstrainScope) -> Unit {

    /**
     * Implementing (ConstrainScope) -> Unit lets an instance stand in for the trailing lambda of
     * constrainAs.
     */
    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }

    private fun applyConstraints(scope: ConstrainScope) {
        // Values 0 to 16 pick a recipe; negative values and values above 16 reach the else branch.
        // Cases 0, 10 and 13 set identical links.
        when (caseIndex) {
            // Stacks the child below startRef and above endRef. fillToConstraints makes its width
            // the full span between the parent's start and end.
            0 -> scope.apply {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(startRef.bottom)
                bottom.linkTo(endRef.top)
                width = Dimension.fillToConstraints
            }

            // Uses the same anchors as case 0, but preferredWrapContent sizes the width to the
            // content while still honouring the parent edges.
            1 -> scope.apply {
                top.linkTo(startRef.bottom)
                start.linkTo(parent.start)
                bottom.linkTo(endRef.top)
                end.linkTo(parent.end)
                width = Dimension.preferredWrapContent
            }

            // Sits horizontally between the two references and is centred vertically in the
            // parent. No width is set, so the default sizing applies.
            2 -> scope.apply {
                start.linkTo(startRef.end)
                end.linkTo(endRef.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }

            3 -> scope.apply {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(startRef.bottom)
                // The 5dp margin keeps the bottom edge 5dp clear of endRef's top.
                bottom.linkTo(endRef.top, margin = 5.dp)
                width = Dimension.fillToConstraints
            }

            4 -> scope.apply {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(startRef.bottom)
                bottom.linkTo(endRef.top, margin = 15.dp)
            }

            // The uneven margins shrink the filled width by 15dp in total; for example, a 200dp
            // gap gives a 185dp child.
            5 -> scope.apply {
                start.linkTo(startRef.end, margin = 5.dp)
                end.linkTo(endRef.start, margin = 10.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            }

            // Mixes anchors: it runs horizontally from startRef to the parent end and vertically
            // from the parent top to endRef, with each side inset by 10dp.
            6 -> scope.apply {
                start.linkTo(startRef.end, margin = 10.dp)
                top.linkTo(parent.top, margin = 10.dp)
                end.linkTo(parent.end, margin = 10.dp)
                bottom.linkTo(endRef.top, margin = 10.dp)
                width = Dimension.fillToConstraints
            }

            7 -> scope.apply {
                start.linkTo(parent.start)
                top.linkTo(startRef.bottom)
                bottom.linkTo(parent.bottom)
                end.linkTo(endRef.start)
                width = Dimension.fillToConstraints
            }

            8 -> scope.apply {
                // Unlike case 7, the top is tied to endRef's bottom rather than startRef's, so
                // both references bound this child from the upper left.
                start.linkTo(startRef.end)
                top.linkTo(endRef.bottom)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }

            9 -> scope.apply {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(startRef.end)
                end.linkTo(endRef.start)
                // Filling in both axes stretches the child over the whole rectangle between the
                // references and the parent's top and bottom.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }

            10 -> scope.apply {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(startRef.bottom)
                bottom.linkTo(endRef.top)
                width = Dimension.fillToConstraints
            }

            11 -> scope.apply {
                top.linkTo(parent.top)
                start.linkTo(startRef.end, margin = 10.dp)
                bottom.linkTo(parent.bottom)
                end.linkTo(endRef.start)
            }

            12 -> scope.apply {
                start.linkTo(startRef.end, margin = 3.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(endRef.start, margin = 3.dp)
                width = Dimension.fillToConstraints
                height = Dimension.preferredWrapContent
            }

            13 -> scope.apply {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(startRef.bottom)
                bottom.linkTo(endRef.top)
                width = Dimension.fillToConstraints
            }

            14 -> scope.apply {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(startRef.end)
                end.linkTo(endRef.start)
                width = Dimension.fillToConstraints
            }

            15 -> scope.apply {
                top.linkTo(parent.top, margin = 15.dp)
                // Only the end edge is linked horizontally. The bottom ties to startRef's top with
                // a -20dp margin, passed exactly as given.
                bottom.linkTo(startRef.top, margin = (-20).dp)
                end.linkTo(endRef.start, margin = 3.dp)
                width = Dimension.fillToConstraints
            }

            16 -> scope.apply {
                // The top aligns with startRef's top, and the end sits 15dp inside the parent end.
                top.linkTo(startRef.top)
                end.linkTo(parent.end, margin = 15.dp)
                bottom.linkTo(endRef.top)
                width = Dimension.fillToConstraints
            }

            else -> scope.apply {
                // This linkTo overload bounds the child between startRef's bottom and the parent
                // bottom, using the default centring bias.
                linkTo(
                    top = startRef.bottom,
                    bottom = parent.bottom,
                    topMargin = (-10).dp,
                    bottomMargin = 10.dp,
                )
                end.linkTo(endRef.start, margin = 3.dp)
            }
        }
    }
}
