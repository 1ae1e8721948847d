/*
 * Renders the icon and white text of a session tickets card, choosing between two layouts by
 * variant. Variant 0 shows the weekly ticket total as two plural-aware lines; any other value
 * shows tickets left over total, a label and, when some tickets remain, a progress bar. Both
 * layouts pin a 25dp white circular icon to the top-end corner and stack the text from the start
 * edge with 15dp side padding.
 */
package com.cyravex.program.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.cyravex.app.R
import com.cyravex.core_ui.utils.theme.LocalAppTypography
import com.cyravex.program.models.local.SessionTickets

@Composable
internal fun SessionCardContent(
    variant: Int,
    tickets: SessionTickets,
) {
    // Only 0 selects the weekly layout; every other value, negatives included, takes the program
    // layout, which reads ticketLeft and ticketTotal instead of weeklyTicketsTotal.
    if (variant == 0) {
        // Weekly tickets
        ConstraintLayout {
            val (iconRef, line1Ref, line2Ref) = createRefs()

            // The circle holds the glyph with 5dp padding on each side, leaving 15dp for the icon,
            // tinted appLightPrimary on the white fill.
            Column(
                modifier = Modifier
                    .constrainAs(iconRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .size(25.dp)
                    .background(colorResource(id = R.color.white), CircleShape),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_idea),
                    tint = colorResource(id = R.color.appLightPrimary),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(5.dp)
                        .testTag(R.drawable.ic_idea.toString()),
                )
            }

            // weeklyTicketsTotal selects the plural form, and the number shown is that same total
            // passed through g.J as the format argument.
            Text(
                text = pluralStringResource(
                    R.plurals.program_details_session_weekly_left_line1,
                    tickets.weeklyTicketsTotal,
                    com.google.firebase.crashlytics.internal.common.g.J(tickets.weeklyTicketsTotal),
                ),
                style = LocalAppTypography.current.headline,
                color = colorResource(id = R.color.white),
                modifier = Modifier
                    .constrainAs(line1Ref) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .padding(horizontal = 15.dp),
            )
            // Takes the same quantity but no format arguments, so its plural form always matches
            // the first line's.
            Text(
                text = pluralStringResource(
                    R.plurals.program_details_session_weekly_left_line2,
                    tickets.weeklyTicketsTotal,
                ),
                style = LocalAppTypography.current.body,
                color = colorResource(id = R.color.white),
                modifier = Modifier
                    .constrainAs(line2Ref) {
                        top.linkTo(line1Ref.bottom)
                        start.linkTo(parent.start)
                    }
                    .padding(horizontal = 15.dp),
            )
        }
    } else {
        // Program tickets, with a progress bar of the tickets left
        ConstraintLayout {
            // Fraction of tickets still available, divided as Double and then narrowed to Float: 3
            // left of 10 gives 0.3f, and 0 left gives 0f. The !! operators throw if either count
            // is null, so this layout needs both values set.
            val progress = (tickets.ticketLeft!!.toDouble() / tickets.ticketTotal!!).toFloat()
            val (iconRef, valueRef, labelRef, progressRef) = createRefs()

            Column(
                modifier = Modifier
                    .constrainAs(iconRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .size(25.dp)
                    .background(colorResource(id = R.color.white), CircleShape),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_ticket),
                    tint = colorResource(id = R.color.appLightPrimary),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(5.dp)
                        .testTag(R.drawable.ic_ticket.toString()),
                )
            }

            // Shows left over total, for 3 of 10 as "3 / 10", with each count passed through g.J
            // separately.
            Text(
                text = com.google.firebase.crashlytics.internal.common.g.J(tickets.ticketLeft) + " / " +
                    com.google.firebase.crashlytics.internal.common.g.J(tickets.ticketTotal),
                style = LocalAppTypography.current.headline,
                color = colorResource(id = R.color.white),
                modifier = Modifier
                    .constrainAs(valueRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .padding(horizontal = 15.dp),
            )
            Text(
                text = stringResource(R.string.program_details_session_program_left_line2),
                style = LocalAppTypography.current.body,
                color = colorResource(id = R.color.white),
                modifier = Modifier
                    .constrainAs(labelRef) {
                        top.linkTo(valueRef.bottom)
                        start.linkTo(parent.start)
                        // With nothing left the progress bar is not composed, so the label becomes
                        // the lowest element and links its bottom to the parent to close the
                        // vertical chain; otherwise the bar does that.
                        if (progress == 0f) {
                            bottom.linkTo(parent.bottom)
                        }
                    }
                    .padding(horizontal = 15.dp),
            )
            // Composed only for a non-zero fraction: a 10dp-high element below the label, inset
            // 15dp on each side by padding before fillMaxWidth. It receives the modifier, the
            // ultraDarkGreyOpacity10 colour, progress and white, in that order.
            if (progress != 0f) {
                com.google.firebase.crashlytics.internal.common.g.i(
                    Modifier
                        .constrainAs(progressRef) {
                            top.linkTo(labelRef.bottom)
                            start.linkTo(parent.start)
                            bottom.linkTo(parent.bottom)
                        }
                        .padding(horizontal = 15.dp)
                        .fillMaxWidth()
                        .height(10.dp),
                    colorResource(id = R.color.ultraDarkGreyOpacity10),
                    progress,
                    colorResource(id = R.color.white),
                )
            }
        }
    }
}
