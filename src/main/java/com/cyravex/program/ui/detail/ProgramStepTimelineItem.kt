/*
 * Draws one row of a vertical program timeline: a status circle on an axis 50dp from the start
 * edge, connector segments above and below it, and a card to the right holding content for the
 * step's concrete type. ConstraintLayout ties these together: the card is anchored to the row top,
 * the circle is centred vertically on the card, and each segment stretches between a row edge and
 * the circle. The circle's size and colour and the card colour come from step.status, and each
 * step type is given only the callback it needs.
 */
package com.cyravex.program.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.cyravex.app.R
import com.cyravex.onboarding.ui.register.InitialAssessmentStepContent
import com.cyravex.program.models.local.ProgramStepStatus
import com.cyravex.program.ui.detail.steps.AccessEventStep
import com.cyravex.program.ui.detail.steps.EndProgramStep
import com.cyravex.program.ui.detail.steps.FinalAssessmentStep
import com.cyravex.program.ui.detail.steps.InitialAssessmentStep
import com.cyravex.program.ui.detail.steps.PrescriptionStep
import com.cyravex.program.ui.detail.steps.ProgramStep
import com.cyravex.program.ui.detail.steps.RegistrationStep

/**
 * shape is used for both the card fill and the UPCOMING outline, so both follow the same corners;
 * borderColor is read only when the status is UPCOMING.
 */
@Composable
internal fun ProgramStepTimelineItem(
    step: ProgramStep,
    onAccessEventAction: (String) -> Unit,
    onInitialAssessmentAction: (String) -> Unit,
    shape: CornerBasedShape,
    borderColor: Color,
) {
    ConstraintLayout {
        val (containerRef, indicatorRef, lineBottomRef, lineTopRef) = createRefs()
        // Vertical axis of the timeline
        val guideline = createGuidelineFromStart(50.dp)

        // The upper segment runs from the row top to the circle top on the axis, and
        // fillToConstraints makes its height follow that gap. It is the only one of the two
        // segment calls given isTop = true.
        com.bumptech.glide.c.s(
            Modifier
                .constrainAs(lineTopRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(indicatorRef.top)
                    centerAround(guideline)
                    height = Dimension.fillToConstraints
                }
                .testTag("timeline_top"),
            step = step,
            isTop = true,
        )

        // Linking top and bottom to the card's edges centres the circle on the card rather than on
        // the row.
        Column(
            modifier = Modifier
                .constrainAs(indicatorRef) {
                    top.linkTo(containerRef.top)
                    bottom.linkTo(containerRef.bottom)
                    centerAround(guideline)
                }
                .size(step.status.progressIndicatorSize)
                .background(colorResource(id = step.status.progressIndicatorColor), CircleShape)
                .testTag("timeline_status_indicator"),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only COMPLETED and PAUSED put a white glyph in the circle; every other status shows
            // the plain coloured circle. Each test tag is the drawable id as a string, so tests
            // find the icon by its resource id.
            if (step.status == ProgramStepStatus.COMPLETED) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check),
                    tint = colorResource(id = R.color.white),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(4.dp)
                        .testTag(R.drawable.ic_check.toString()),
                )
            } else if (step.status == ProgramStepStatus.PAUSED) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_pause),
                    tint = colorResource(id = R.color.white),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(4.dp)
                        .testTag(R.drawable.ic_pause.toString()),
                )
            }
        }

        // Mirrors the upper segment, from the circle bottom to the row bottom, and leaves isTop at
        // its default.
        com.bumptech.glide.c.s(
            Modifier
                .constrainAs(lineBottomRef) {
                    top.linkTo(indicatorRef.bottom)
                    bottom.linkTo(parent.bottom)
                    centerAround(guideline)
                    height = Dimension.fillToConstraints
                }
                .testTag("timeline_bottom"),
            step = step,
        )

        // The card starts at the axis, so the circle's centre sits on its leading edge, and
        // fillToConstraints gives it all the width to the parent end. Padding precedes background,
        // so the fill is inset 10dp top and bottom within the card's bounds.
        val containerModifier = Modifier
            .constrainAs(containerRef) {
                top.linkTo(parent.top)
                start.linkTo(guideline)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
            .padding(vertical = 10.dp)
            .background(colorResource(id = step.status.containerColor), shape)
        val isUpcoming = step.status == ProgramStepStatus.UPCOMING
        // Upcoming steps are outlined
        val upcomingBorder: Modifier.() -> Modifier = { border(1.dp, borderColor, shape) }

        // For UPCOMING, the border is chained after the background, so it is drawn inside the same
        // padding with the same shape.
        Box(
            modifier = (if (isUpcoming) containerModifier.then(Modifier.upcomingBorder()) else containerModifier)
                .testTag("program_step_container"),
        ) {
            // The first matching type check decides the content; a step of none of these six types
            // leaves the card coloured but empty.
            if (step is AccessEventStep) {
                com.google.android.play.core.appupdate.b.c(step = step, onAction = onAccessEventAction)
            } else if (step is EndProgramStep) {
                com.google.firebase.crashlytics.internal.common.g.h(step = step)
            } else if (step is FinalAssessmentStep) {
                com.bumptech.glide.d.n(step = step)
            } else if (step is InitialAssessmentStep) {
                InitialAssessmentStepContent(step = step, onAction = onInitialAssessmentAction)
            } else if (step is PrescriptionStep) {
                com.bumptech.glide.load.h.n(step = step)
            } else if (step is RegistrationStep) {
                com.bumptech.glide.c.r(step = step)
            }
        }
    }
}
