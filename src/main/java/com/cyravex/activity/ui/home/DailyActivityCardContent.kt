/*
 * Draws a step chart inside a ConstraintLayout. Three step labels for the goal, half the goal and
 * zero are stacked on the left, each with a dashed guide line. One bar per activity fills the area
 * between the goal line and the zero line, with a row of day names below. When data is
 * unavailable, bars are empty, no day is highlighted and a message appears above the zero line.
 */
package com.cyravex.activity.ui.home

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.cyravex.fitness.models.local.DailyActivity
import com.cyravex.app.R
import com.cyravex.core_ui.utils.theme.LocalAppTypography
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun ConstraintLayoutScope.DailyActivityCardContent(
    isAvailable: Boolean,
    goal: Long,
    activities: List<DailyActivity>
) {
    // calorieValue, minutesValue and calorieLabel hold the goal, half-goal and zero labels;
    // minutesLabel, icon and action hold their dashed lines; dateValue, content and
    // unavailableMessage hold the bars, day names and message.
    val (calorieValue, minutesValue, calorieLabel, minutesLabel, icon, action, content, dateValue, unavailableMessage) = createRefs()

    // SpreadInside pins the first label to the top and the last to the bottom, with the middle one
    // evenly between, so the three step levels span the full height.
    createVerticalChain(calorieValue, minutesValue, calorieLabel, chainStyle = ChainStyle.SpreadInside)

    // Step labels for the goal, half of the goal and zero, each followed by its guide line
    StepsLabel(
        isAvailable,
        goal,
        Modifier
            .constrainAs(calorieValue) { start.linkTo(parent.start) }
            .wrapContentHeight()
            .fillMaxWidth()
    )
    DashedLine(
        modifier = Modifier.constrainAs(minutesLabel) {
            centerVerticallyTo(calorieValue)
            start.linkTo(calorieValue.end)
        }
    )

    StepsLabel(
        isAvailable,
        goal / 2,
        Modifier
            .constrainAs(minutesValue) { end.linkTo(icon.start) }
            .wrapContentHeight()
            .fillMaxWidth()
    )
    DashedLine(
        modifier = Modifier.constrainAs(icon) {
            centerVerticallyTo(minutesValue)
            start.linkTo(minutesValue.end)
        }
    )

    StepsLabel(
        isAvailable,
        0L,
        Modifier
            .constrainAs(calorieLabel) { end.linkTo(action.start) }
            .wrapContentHeight()
            .fillMaxWidth()
    )
    DashedLine(
        modifier = Modifier.constrainAs(action) {
            start.linkTo(calorieLabel.end)
            // The bottom links to the day-name row instead of centring on the zero label, so this
            // line marks the floor of the bar area just above the day names.
            bottom.linkTo(content.top)
        }
    )

    // The barrier follows the end of the widest label, so the bars, the message and the day names
    // all start right after the longest step text.
    val barrier = createEndBarrier(calorieValue, minutesValue, calorieLabel)

    Row(
        modifier = Modifier.constrainAs(dateValue) {
            // Spanning from the goal line's top to the zero line's top with fillToConstraints
            // makes the bar area's height match the goal range.
            top.linkTo(minutesLabel.top)
            bottom.linkTo(action.top)
            start.linkTo(barrier)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        },
        verticalAlignment = Alignment.Bottom
    ) {
        // Each activity gets an equal-weight column. Progress is steps over goal: 5000 steps with
        // a 10000 goal gives 0.5, and a goal of 0 gives Infinity or NaN.
        activities.forEachIndexed { index, dailyActivity ->
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Bars are only filled when the activity data is available
                ActivityBar(
                    index = index,
                    progress = if (isAvailable) dailyActivity.daySteps.toFloat() / goal else 0f,
                    isAvailable = isAvailable
                )
            }
        }
    }

    if (!isAvailable) {
        Text(
            text = stringResource(id = R.string.home_activity_card_unavailable_message),
            modifier = Modifier.constrainAs(unavailableMessage) {
                // Anchored above the zero line between the barrier and the right edge, so the
                // message overlays the empty bar area.
                bottom.linkTo(action.top)
                start.linkTo(barrier)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            color = colorResource(id = R.color.ultraDarkGrey),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.bodyMedium
        )
    }

    Row(
        modifier = Modifier.constrainAs(content) {
            // Uses the same barrier and equal weights as the bars, so each day name sits under its
            // bar.
            top.linkTo(action.bottom)
            start.linkTo(barrier)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        activities.forEach { dailyActivity ->
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null date maps to 0 (the epoch), which is never today. No day is highlighted
                // while the data is unavailable.
                val isToday =
                    DateUtils.isToday(dailyActivity.date?.time ?: 0L) && isAvailable
                val millis = dailyActivity.date
                val day = SimpleDateFormat("EEE", Locale.getDefault()).format(millis!!)
                var dayFormatted: String = day
                // Some locales abbreviate with a period, e.g. "lun." becomes "lun" here and "Lun"
                // after the capitalisation below.
                dayFormatted = dayFormatted.replace(".", "", ignoreCase = true)

                if (dayFormatted.isNotEmpty()) {
                    val firstChar = dayFormatted[0]
                    val initial = if (firstChar.isLowerCase()) {
                        firstChar.titlecase(Locale.getDefault())
                    } else {
                        firstChar.toString()
                    }
                    dayFormatted = initial + dayFormatted.substring(1)
                }

                Text(
                    text = dayFormatted,
                    modifier = Modifier.fillMaxWidth(),
                    color = if (isToday) colorResource(id = R.color.appPrimary) else colorResource(id = R.color.black),
                    style = if (isToday) LocalAppTypography.current.headlineMedium else LocalAppTypography.current.bodySmall
                )
            }
        }
    }
}
