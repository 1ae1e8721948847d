package com.cyravex.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyravex.app.R
import com.cyravex.core_ui.utils.observe
import com.cyravex.goal.models.local.Goal
import com.cyravex.home.models.local.Shortcut
import com.cyravex.up.models.local.ProgramEligibility

/**
 * The home screen: programs, minimum goal, the activity (tracker) card, shortcuts, the
 * spotted-program and UP-presentation banners, the add-code and help entries, from the view model's
 * state.
 */
@Composable
fun HomeComposeContent(
    viewModel: HomeViewModel,
    onClickShortcut: (Shortcut) -> Unit,
    onClickOpenHelp: () -> Unit,
    onClickAddCode: () -> Unit,
    onClickSpottedProgramBanner: (ProgramEligibility) -> Unit,
    onDismissSpottedProgramBanner: (Map<String, ProgramEligibility>) -> Unit,
    onCallbackShowReplaySpottedBanner: () -> Unit,
    onClickUpPresentationProgramBanner: (ProgramEligibility) -> Unit,
    onClickDismissUpPresentationProgramBanner: () -> Unit,
    onCallbackShowReplayUpPresentationBanner: () -> Unit,
    onUserInteraction: () -> Unit,
    onClickAccount: () -> Unit = {},
    onClickGoal: (Boolean, Goal) -> Unit = { _, _ -> },
    onClickProgram: (String, Boolean) -> Unit = { _, _ -> },
    onClickActivity: () -> Unit = {},
    onClickTrackerSetup: () -> Unit = {},
    onClickTrackerRepair: () -> Unit = {},
    onClickPartner: () -> Unit = {}
) {
    val home = observe(viewModel.homeData).value
    val shortcuts = observe(viewModel.activityState).value.orEmpty()
    val tracker = observe(viewModel.trackerState).value
    val trackerNeedsRepair = tracker != null && (!tracker.userRepair.isNullOrEmpty() || tracker.pairedToProvider == false)
    val dailies = observe(viewModel.gamesState).value.orEmpty()
    val spottedEligibilities = observe(viewModel.mutableAccessSpottedEligibilities).value
    val upPresentationVisible = observe(viewModel.mutableUpPresentationModalVisibility).value == true

    // Each time the screen is composed, a banner dismissed earlier may be shown again once.
    LaunchedEffect(Unit) {
        onCallbackShowReplaySpottedBanner()
        onCallbackShowReplayUpPresentationBanner()
    }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        Text(text = stringResource(R.string.home_title))
        Text(
            text = stringResource(R.string.home_account),
            modifier = Modifier.padding(top = 8.dp).clickable {
                onUserInteraction()
                onClickAccount()
            }
        )
        home?.programs?.forEach { program ->
            Text(text = program.name, modifier = Modifier.padding(top = 8.dp).clickable {
                onUserInteraction()
                onClickProgram(program.id, program.health)
            })
        }
        home?.minGoal?.let { goal ->
            Text(
                text = stringResource(R.string.home_goal_steps, goal.steps, goal.completion),
                modifier = Modifier.padding(top = 8.dp).clickable {
                    onUserInteraction()
                    onClickGoal(goal.completion >= 100, goal)
                }
            )
        }
        if (!spottedEligibilities.isNullOrEmpty()) {
            val eligibility = spottedEligibilities.values.first()
            Row(modifier = Modifier.padding(top = 8.dp)) {
                Text(
                    text = stringResource(R.string.home_spotted_banner),
                    modifier = Modifier.clickable {
                        onUserInteraction()
                        onClickSpottedProgramBanner(eligibility)
                    }
                )
                Text(
                    text = stringResource(R.string.home_banner_dismiss),
                    modifier = Modifier.padding(start = 8.dp).clickable {
                        onUserInteraction()
                        onDismissSpottedProgramBanner(spottedEligibilities)
                    }
                )
            }
        }
        val upEligibility = home?.programEligibility
        if (upPresentationVisible && upEligibility != null) {
            Row(modifier = Modifier.padding(top = 8.dp)) {
                Text(
                    text = stringResource(R.string.home_up_presentation_banner),
                    modifier = Modifier.clickable {
                        onUserInteraction()
                        onClickUpPresentationProgramBanner(upEligibility)
                    }
                )
                Text(
                    text = stringResource(R.string.home_banner_dismiss),
                    modifier = Modifier.padding(start = 8.dp).clickable {
                        onUserInteraction()
                        onClickDismissUpPresentationProgramBanner()
                    }
                )
            }
        }
        if (home?.shouldShowPartners == true) {
            Text(
                text = stringResource(R.string.home_partners),
                modifier = Modifier.padding(top = 8.dp).clickable {
                    onUserInteraction()
                    onClickPartner()
                }
            )
        }
        // The activity card: today's steps (the last of the week's dailies). Its tap opens the daily
        // activity screen; without a tracker it asks to connect one, and a tracker with a connection
        // problem opens the tracker details.
        Column(
            modifier = Modifier.padding(top = 8.dp).clickable {
                onUserInteraction()
                when {
                    tracker == null -> onClickTrackerSetup()
                    trackerNeedsRepair -> onClickTrackerRepair()
                    else -> onClickActivity()
                }
            }
        ) {
            Text(text = stringResource(R.string.home_activity_card_title, dailies.lastOrNull()?.daySteps ?: 0L))
            if (tracker == null) {
                Text(text = stringResource(R.string.home_tracker_card_not_connected_message))
            } else if (trackerNeedsRepair) {
                Text(text = stringResource(R.string.home_tracker_card_problem_connection_message))
            }
        }
        shortcuts.forEach { shortcut ->
            Text(
                text = shortcut.name,
                modifier = Modifier.padding(top = 8.dp).clickable {
                    onUserInteraction()
                    onClickShortcut(shortcut)
                }
            )
        }
        Text(
            text = stringResource(R.string.home_add_code),
            modifier = Modifier.padding(top = 16.dp).clickable {
                onUserInteraction()
                onClickAddCode()
            }
        )
        Text(
            text = stringResource(R.string.home_help),
            modifier = Modifier.padding(top = 16.dp).clickable {
                onUserInteraction()
                onClickOpenHelp()
            }
        )
    }
}
