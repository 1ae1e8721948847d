/*
 * Draws the home screen as one composable that reads the view model's observed values and turns
 * each tap into one of the callbacks it was given. On every composition it reads the home data,
 * shortcuts, tracker, week of dailies, spotted eligibilities, UP-presentation flag and help state,
 * then lays every section out in one column inside a single-cell grid. Each tap handler it wires
 * calls onUserInteraction before its own callback, so that hook sees every tap first. The screen
 * keeps no state of its own, so what it shows follows the view model's values.
 */
package com.cyravex.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyravex.activity.ui.home.ActivityCardHost
import com.cyravex.app.R
import com.cyravex.core_ui.utils.observe
import com.cyravex.goal.models.local.Goal
import com.cyravex.home.models.local.Shortcut
import com.cyravex.player.models.local.Player
import com.cyravex.program.ui.home.ProgramCard
import com.cyravex.tracker.ui.TrackerState
import com.cyravex.tracker.ui.TrackerCardBoxLayout
import com.cyravex.up.models.local.ProgramEligibility
import com.google.android.gms.dynamite.f

/**
 * The home screen: programs, minimum goal, the activity card with its tracker card, shortcuts, the
 * spotted-program and UP-presentation banners, the add-code and help entries, from the view model's
 * state, drawn with the first commit's home cards.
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
    // homeData may still be null, so every use below goes through home?. and the sections that
    // need it stay hidden until it arrives.
    val home = observe(viewModel.homeData).value
    // A null list becomes empty, so the shortcut loop further down draws nothing instead of
    // failing.
    val shortcuts = observe(viewModel.activityState).value.orEmpty()
    val tracker = observe(viewModel.trackerState).value
    // Repair is needed when userRepair holds text or pairedToProvider is explicitly false; a null
    // pairedToProvider does not count. For example, an empty userRepair with pairedToProvider null
    // gives false, and the card treats the tracker as working.
    val trackerNeedsRepair = tracker != null && (!tracker.userRepair.isNullOrEmpty() || tracker.pairedToProvider == false)
    // An empty list is used when the games state is null; the activity card below takes its last
    // entry as today.
    val dailies = observe(viewModel.gamesState).value.orEmpty()
    val spottedEligibilities = observe(viewModel.mutableAccessSpottedEligibilities).value
    // Only an explicit true shows the UP banner; both null and false hide it.
    val upPresentationVisible = observe(viewModel.mutableUpPresentationModalVisibility).value == true
    // The help state is cast to Player?, so a non-null value of any other type throws
    // ClassCastException here.
    val player = observe(viewModel.helpState).value as Player?
    val goal = home?.minGoal

    // Each time the screen is composed, a banner dismissed earlier may be shown again once.
    LaunchedEffect(Unit) {
        onCallbackShowReplaySpottedBanner()
        onCallbackShowReplayUpPresentationBanner()
    }

    // The first commit's home cards take a grid item's scope: the home is one grid item, a column
    // of the cards, so that every card is composed whether it shows or not.
    LazyVerticalGrid(columns = GridCells.Fixed(1)) {
        item {
    Column(
        modifier = Modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The first two items receive NO_GOAL instead of a null goal and an empty goal handler, so
        // a missing minimum goal never reaches them; only the second forwards its tap, to the
        // account callback.
        HomeGridItemContent(0, PADDING, stringResource(R.string.home_title), {}, goal ?: NO_GOAL, { _, _ -> }, player, {}, shortcuts, {})
        HomeGridItemContent(1, PADDING, "", {}, goal ?: NO_GOAL, { _, _ -> }, player, {
            onUserInteraction()
            onClickAccount()
        }, shortcuts, {})
        // One card per program in list order, and none when home or its program list is null; the
        // card's own two click values are ignored in favour of the program's id and health.
        home?.programs?.forEach { program ->
            ProgramCard(program, { _, _ ->
                onUserInteraction()
                onClickProgram(program.id, program.health)
            }, Modifier.padding(horizontal = PADDING.dp))
        }
        if (goal != null) {
            // The item reports (goal, reached), and they are passed on swapped as (reached, goal)
            // to fit onClickGoal's parameter order.
            HomeGridItemContent(2, PADDING, "", {}, goal, { clickedGoal, reached ->
                onUserInteraction()
                onClickGoal(reached, clickedGoal)
            }, player, {}, shortcuts, {})
        }
        // Only the map's first eligibility in iteration order is drawn, yet dismissing hands on
        // the whole map, so all spotted eligibilities are dismissed together.
        if (!spottedEligibilities.isNullOrEmpty()) {
            val eligibility = spottedEligibilities.values.first()
            Row(modifier = Modifier.padding(horizontal = PADDING.dp)) {
                f.f(eligibility, {
                    onUserInteraction()
                    onClickSpottedProgramBanner(it)
                }, Modifier)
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
        // The UP banner needs both the visibility flag and an eligibility in the home data; if
        // either is missing it is not drawn.
        if (upPresentationVisible && upEligibility != null) {
            Row(modifier = Modifier.padding(end = PADDING.dp)) {
                ProgramEligibilityGridItem(1, PADDING, home ?: return@Row, {
                    onUserInteraction()
                    onClickUpPresentationProgramBanner(it)
                })
                Text(
                    text = stringResource(R.string.home_banner_dismiss),
                    modifier = Modifier.padding(start = 8.dp).clickable {
                        onUserInteraction()
                        onClickDismissUpPresentationProgramBanner()
                    }
                )
            }
        }
        // A null home or a null flag counts as false, so the partners entry stays hidden.
        if (home?.shouldShowPartners == true) {
            Text(
                text = stringResource(R.string.home_partners),
                modifier = Modifier.padding(horizontal = PADDING.dp).clickable {
                    onUserInteraction()
                    onClickPartner()
                }
            )
        }
        // The activity card: today's steps (the last of the week's dailies) over the week's bars.
        // Its tap opens the daily activity screen; without a tracker it asks to connect one, and a
        // tracker with a connection problem opens the tracker details.
        Column(
            modifier = Modifier.padding(horizontal = PADDING.dp).clickable {
                onUserInteraction()
                // The order of these cases matters: a missing tracker goes to setup before the
                // repair check runs, and only a present tracker that needs no repair opens the
                // activity screen.
                when {
                    tracker == null -> onClickTrackerSetup()
                    trackerNeedsRepair -> onClickTrackerRepair()
                    else -> onClickActivity()
                }
            }
        ) {
            // With no dailies the title shows 0 steps.
            Text(text = stringResource(R.string.home_activity_card_title, dailies.lastOrNull()?.daySteps ?: 0L))
            // The bars are marked available only for a tracker that needs no repair, and a missing
            // goal is drawn as a goal of 0 steps.
            ActivityCardHost(
                isAvailable = tracker != null && !trackerNeedsRepair,
                activities = dailies,
                goal = (goal?.steps ?: 0).toLong(),
                modifier = Modifier.height(120.dp)
            )
            TrackerCardBoxLayout(false, 10.dp, 0, TrackerState(tracker), Modifier.fillMaxSize())
        }
        // Each shortcut gets its own item holding a one-element list, so a tap reports just that
        // shortcut.
        shortcuts.forEach { shortcut ->
            HomeGridItemContent(3, PADDING, "", {}, goal ?: NO_GOAL, { _, _ -> }, player, {}, listOf(shortcut)) {
                onUserInteraction()
                onClickShortcut(it)
            }
        }
        // The add-code and help entries below are drawn in every state, under the useful-links
        // title.
        UsefulLinksTitleItem(PADDING)
        Text(
            text = stringResource(R.string.home_add_code),
            modifier = Modifier.padding(horizontal = PADDING.dp).clickable {
                onUserInteraction()
                onClickAddCode()
            }
        )
        Text(
            text = stringResource(R.string.home_help),
            modifier = Modifier.padding(horizontal = PADDING.dp).clickable {
                onUserInteraction()
                onClickOpenHelp()
            }
        )
    }
        }
    }
}

/** The side padding of the home cards, in dp. */
private const val PADDING = 16f

/** Handed to the grid items that don't draw the goal when the player has none. */
private val NO_GOAL = Goal(0, 0)
