/*
 * Draws one card body inside a column, choosing the layout from the integer kind and casting the
 * untyped item to that kind's model. Kind 0 passes a Goal to c1.l with full width and 15dp
 * padding. Kinds 1 and 2 show only the item's toString text inside constraint layouts. Every other
 * kind becomes a SharedHelpers.TrackerCard.
 */
package com.cyravex.goal.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.firebase.crashlytics.internal.model.c1
import com.cyravex.goal.models.local.Goal
import com.cyravex.home.models.local.Shortcut
import com.cyravex.onboarding.ui.register.SharedHelpers
import com.cyravex.program.models.local.ProgramAbstract
import com.cyravex.tracker.ui.TrackerState

/**
 * Nothing checks that kind and item agree, so a mismatched pair, such as kind 1 with a Goal,
 * throws ClassCastException while the card composes.
 */
class ElevatedCardContent(
    val changed: Int,
    val kind: Int,
    val item: Any
) {
    /**
     * As a member extension on ColumnScope, Content can only be called where both a Column scope
     * and an ElevatedCardContent receiver are in reach, for example with(card) { Content() }
     * inside a Column.
     */
    @Composable
    fun ColumnScope.Content() {
        // 0 is a Goal, 1 a Shortcut, 2 a ProgramAbstract; every other value falls through to
        // TrackerState.
        when (kind) {

                /**
                 * Goal card
                 */
            0 -> {
                c1.l(
                    item as Goal,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(15.dp)
                )
            }

                /**
                 * Shortcut card
                 */
            1 -> {
                val shortcut = item as Shortcut

                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {

                    // The shortcut fills the width, and its height wraps the single line of text.
                    Text(text = shortcut.toString())
                }
            }

                /**
                 * Program card
                 */
            2 -> {
                // The bare cast throws on a wrong type, but the two Texts below only call
                // toString.
                item as ProgramAbstract
                Row {
                    // A Row without weights measures children in order, so on a 360dp row this
                    // half takes 180dp. The next layout's fillMaxSize takes the remaining 180dp
                    // and the full height.
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth(0.5f)
                            .wrapContentHeight()
                            .padding(15.dp)
                    ) {
                        Text(text = item.toString())
                    }
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(15.dp)
                    ) {
                        Text(text = item.toString())
                    }
                }
            }
            else -> {
                // Kinds such as 3 or -1 land here, so the item must be a TrackerState, with 15dp
                // padding on both axes.
                SharedHelpers.TrackerCard(
                    item as TrackerState,
                    horizontalPadding = 15.dp,
                    verticalPadding = 15.dp
                )
            }
        }
    }
}
