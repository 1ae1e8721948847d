/*
 * Draws a program's details screen in Compose from a LiveData in the view model, plus one line of
 * its step timeline. ProgramScreen copies programDetails into local state through an observer that
 * stays registered while the composable keeps the same view model. It hands the pair and callbacks
 * to ProgramDetailsLayout and adds the export button once the pair has a first element.
 * ProgramStepLine builds one text line from two private lookups that map a step's type and its
 * status to string resources.
 */
package com.cyravex.onboarding.ui.register

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import com.cyravex.app.R
import com.cyravex.program.models.local.ProgramDetails
import com.cyravex.program.models.local.ProgramStepStatus
import com.cyravex.program.ui.detail.ProgramDetailsLayout
import com.cyravex.program.ui.detail.ProgramViewModel
import com.cyravex.program.ui.detail.steps.AccessEventStep
import com.cyravex.program.ui.detail.steps.EndProgramStep
import com.cyravex.program.ui.detail.steps.FinalAssessmentStep
import com.cyravex.program.ui.detail.steps.InitialAssessmentStep
import com.cyravex.program.ui.detail.steps.PrescriptionStep
import com.cyravex.program.ui.detail.steps.ProgramStep

/**
 * The program details screen: the program's timeline card (ProgramDetailsLayout) and the journey
 * export button. It shows nothing until the details pair arrives.
 */
@Composable
fun ProgramScreen(
    mViewModel: ProgramViewModel,
    androidToolbarActionOnBack: () -> Unit,
    onSelectStatusSuccess: (Any?) -> Unit,
    onSelectStatusSuccessGamification: (Any?) -> Unit,
    onSelectStatusSuccessOfGamification: (Any?) -> Unit,
    onExportAction: () -> Unit,
) {
    // Seeded with the current value, so data already loaded shows on the first frame. A non-null
    // value that is not a Pair throws ClassCastException here.
    var details by remember { mutableStateOf(mViewModel.programDetails.value as Pair<*, *>?) }
    // Keyed on the view model: a new one triggers onDispose for the old observer before
    // registering again. Leaving composition also removes it, so observeForever does not outlive
    // the screen.
    DisposableEffect(mViewModel) {
        // Each emission writes the state, which recomposes this function with the new pair.
        val observer = Observer<Any?> { details = it as Pair<*, *>? }
        mViewModel.programDetails.observeForever(observer)
        onDispose { mViewModel.programDetails.removeObserver(observer) }
    }
    Column(modifier = Modifier.padding(bottom = 20.dp)) {
        // At run time only the Pair type is checked; its element types are not, and
        // ProgramDetailsLayout relies on them being as declared.
        @Suppress("UNCHECKED_CAST")
        ProgramDetailsLayout(
            contentPadding = PaddingValues(top = 10.dp),
            modifier = Modifier.weight(1f),
            detailsPair = details as Pair<ProgramDetails, List<*>>?,
            onBack = androidToolbarActionOnBack,
            onStatusChanged = onSelectStatusSuccessGamification,
            onSelect = onSelectStatusSuccessOfGamification
        )
        // Hidden both before any details arrive and when the pair's first element is null.
        if (details?.first != null) {
            Button(onClick = onExportAction, modifier = Modifier.padding(horizontal = 20.dp)) {
                Text(stringResource(R.string.program_details_export_button))
            }
        }
    }
}

/**
 * One step of the program timeline: its title and status; a tap hands it on.
 */
@Composable
fun ProgramStepLine(step: ProgramStep, onClick: () -> Unit) {
    // Formats the line resource with the step title and status strings as its two arguments.
    Text(
        stringResource(R.string.program_details_step_line, stringResource(stepTitle(step)), stringResource(stepStatus(step))),
        modifier = Modifier.clickable(onClick = onClick).padding(horizontal = 15.dp, vertical = 6.dp)
    )
}

/**
 * Step types not listed fall through to the registration title.
 */
private fun stepTitle(step: ProgramStep): Int = when (step) {
    is PrescriptionStep -> R.string.program_details_step_prescription_title
    is InitialAssessmentStep -> R.string.program_details_step_initial_assessment_title
    is AccessEventStep -> R.string.program_details_step_access_title
    is FinalAssessmentStep -> R.string.program_details_step_final_assessment_title
    is EndProgramStep -> R.string.program_details_step_end_title
    else -> R.string.program_details_step_registration_title
}

/**
 * Any status other than these three is shown as ongoing.
 */
private fun stepStatus(step: ProgramStep): Int = when (step.status) {
    ProgramStepStatus.COMPLETED -> R.string.program_details_step_status_completed
    ProgramStepStatus.UPCOMING -> R.string.program_details_step_status_upcoming
    ProgramStepStatus.PAUSED -> R.string.program_details_step_status_paused
    else -> R.string.program_details_step_status_ongoing
}
