package com.bumptech.glide

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyravex.app.R
import com.cyravex.core_ui.utils.theme.LocalAppTypography
import com.cyravex.goal.models.local.Goal
import com.cyravex.home.models.local.Shortcut
import com.cyravex.onboarding.ui.register.ProgramStepLine
import com.cyravex.program.models.local.ProgramDetails
import com.cyravex.program.models.local.ProgramStepStatus
import com.cyravex.program.ui.detail.steps.FinalAssessmentStep
import com.cyravex.program.ui.detail.steps.InitialAssessmentStep
import com.cyravex.program.ui.detail.steps.ProgramStep

/**
 * The app's own composables that the shrinker merged into this library-named holder (Glide has no
 * class of this name), written from their callers: home's goal and shortcut cards and the program
 * details' timeline card.
 */
object d {

    /**
     * The minimum goal card; a tap hands the goal and whether it is reached to [onClick].
     */
    @Composable
    fun d(onClick: (Goal, Boolean) -> Unit, goal: Goal, modifier: Modifier) {
        Text(
            text = stringResource(R.string.home_goal_steps, goal.steps, goal.completion),
            modifier = modifier.clickable { onClick(goal, goal.completion >= 100) },
            color = colorResource(R.color.ultraDarkGrey),
            style = LocalAppTypography.current.bodyLarge
        )
    }

    /**
     * A shortcut card (game, assessment, medical prescription); a tap hands it to [onClick].
     */
    @Composable
    fun e(shortcut: Shortcut, onClick: (Shortcut) -> Unit, highlighted: Boolean, modifier: Modifier) {
        Text(
            text = shortcut.name,
            modifier = modifier.clickable { onClick(shortcut) },
            color = colorResource(R.color.ultraDarkGrey),
            style = if (highlighted) LocalAppTypography.current.boldLabelLarge else LocalAppTypography.current.labelLarge
        )
    }

    /**
     * The program's timeline card: the program's name, then one row per step. A tap on an assessment step goes to
     * [onAssessmentClick], on any other step to [onProgramClick], each with the step's status.
     */
    @Composable
    fun m(
        modifier: Modifier,
        details: ProgramDetails,
        steps: List<*>,
        onProgramClick: (ProgramStepStatus) -> Unit,
        onAssessmentClick: (ProgramStepStatus) -> Unit
    ) {
        Column(modifier = modifier) {
            Text(
                text = details.name,
                modifier = Modifier.padding(15.dp),
                color = colorResource(R.color.ultraDarkGrey),
                style = LocalAppTypography.current.headlineMedium
            )
            steps.forEach { step ->
                step as ProgramStep
                ProgramStepLine(step) {
                    if (step is InitialAssessmentStep || step is FinalAssessmentStep) {
                        onAssessmentClick(step.status)
                    } else {
                        onProgramClick(step.status)
                    }
                }
            }
        }
    }
}
