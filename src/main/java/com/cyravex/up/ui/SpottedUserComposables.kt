/*
 * Renders a presentation as a scrolling column of a title, one card per section and two buttons,
 * fed by a view model that exposes a presentation and a loader state. SpottedUserScreen reads both
 * through observe. It draws ChainingCard only once a presentation exists, and sends the loader
 * state to the caller's callback instead of drawing it. Text comes from string resources for the
 * UP variants and from plain strings for the other variants, so each new variant needs its own
 * branch.
 */
package com.cyravex.up.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyravex.app.R
import com.cyravex.core_ui.utils.observe
import com.cyravex.up.models.local.ChainingPresentation
import com.cyravex.up.models.local.ChainingPresentationSection
import com.skydoves.landscapist.glide.GlideImage

/**
 * The card is drawn only while presentation is non-null, and the loader state is passed on only
 * while it is non-null.
 */
@Composable
fun SpottedUserScreen(
    viewModel: SpottedUserViewModel,
    onInterestedClick: () -> Unit,
    onSkipClick: () -> Unit,
    onLoaderCalled: (Pair<*, *>) -> Unit,
    modifier: Modifier = Modifier
) {
    val presentation = observe(viewModel.presentation).value
    val loaderState = observe(viewModel.state).value
    if (presentation != null) {
        ChainingCard(presentation, onInterestedClick, onSkipClick, modifier)
    }
    if (loaderState != null) {
        // Keyed on loaderState, so onLoaderCalled runs once per new state value rather than on
        // every recomposition; an equal pair arriving again does not call it while this effect
        // stays composed.
        LaunchedEffect(loaderState) { onLoaderCalled(loaderState) }
    }
}

/**
 * The presentation's title, one card per section, then the interested and skip buttons, scrolled
 * as one column padded 20 dp.
 */
@Composable
fun ChainingCard(
    chainingPresentation: ChainingPresentation,
    onInterestedClick: () -> Unit,
    onSkipClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding follows verticalScroll, so the 20 dp inset belongs to the scrolled content and moves
    // with it.
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp)
    ) {
        // As an expression this when must cover every ChainingPresentation subtype, so adding one
        // fails to compile until it gets a title branch here.
        val title = when (chainingPresentation) {
            is ChainingPresentation.UpChainingPresentation -> stringResource(chainingPresentation.titleRes)
            is ChainingPresentation.OtherChainingPresentation -> chainingPresentation.title
        }
        Text(text = title, modifier = Modifier.padding(bottom = 10.dp))
        // Cards follow list order; an empty sections list leaves only the title above the buttons.
        chainingPresentation.sections.forEach { section ->
            Card(modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp)) {
                Column(content = chainingSectionCardContent(section))
            }
        }
        // The 20 dp top padding separates the buttons from the last card; the skip button below
        // has none and sits directly under it.
        Button(onClick = onInterestedClick, modifier = Modifier.fillMaxWidth().padding(top = 20.dp)) {
            Text(text = stringResource(R.string.up_modal_presentation_yes))
        }
        TextButton(onClick = onSkipClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.up_modal_presentation_no))
        }
    }
}

/**
 * One section: its icon (a bundled drawable for UP, an image url otherwise), title and description.
 */
@Composable
fun ChainingSectionCardContent(section: ChainingPresentationSection) {
    Row {
        when (section) {
            is ChainingPresentationSection.UpChainingPresentationSection -> {
                Image(painterResource(section.iconRes), contentDescription = null, modifier = Modifier.size(48.dp))
                Column(modifier = Modifier.padding(start = 10.dp)) {
                    Text(text = stringResource(section.titleRes))
                    Text(text = stringResource(section.descriptionRes))
                }
            }
            is ChainingPresentationSection.OtherChainingPresentationSection -> {
                // The other variant loads its icon from section.icon at the same 48 dp size and
                // shows title and description as plain strings, not resource ids.
                GlideImage(imageModel = { section.icon }, modifier = Modifier.size(48.dp))
                Column(modifier = Modifier.padding(start = 10.dp)) {
                    Text(text = section.title)
                    Text(text = section.description)
                }
            }
        }
    }
}
