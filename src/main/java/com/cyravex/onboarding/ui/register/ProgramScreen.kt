package com.cyravex.onboarding.ui.register

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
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
import com.cyravex.program.ui.detail.ProgramViewModel
import com.cyravex.program.ui.detail.steps.AccessEventStep
import com.cyravex.program.ui.detail.steps.EndProgramStep
import com.cyravex.program.ui.detail.steps.FinalAssessmentStep
import com.cyravex.program.ui.detail.steps.InitialAssessmentStep
import com.cyravex.program.ui.detail.steps.PrescriptionStep
import com.cyravex.program.ui.detail.steps.ProgramStep

/**
 * The program details screen: the program name, its step timeline (one line per step with its
 * status) and the journey export card. It shows nothing until the details pair arrives.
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
    var details by remember { mutableStateOf(mViewModel.programDetails.value as Pair<*, *>?) }
    DisposableEffect(mViewModel) {
        val observer = Observer<Any?> { details = it as Pair<*, *>? }
        mViewModel.programDetails.observeForever(observer)
        onDispose { mViewModel.programDetails.removeObserver(observer) }
    }
    Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(20.dp)) {
        TextButton(onClick = androidToolbarActionOnBack) { Text(stringResource(R.string.program_details_back)) }
        val program = details?.first as ProgramDetails? ?: return@Column
        Text(program.name)
        (details?.second as List<*>).forEach { step ->
            step as ProgramStep
            Text(
                stringResource(R.string.program_details_step_line, stringResource(stepTitle(step)), step.status.name),
                modifier = Modifier.padding(vertical = 6.dp)
            )
        }
        Button(onClick = onExportAction) { Text(stringResource(R.string.program_details_export_button)) }
    }
}

private fun stepTitle(step: ProgramStep): Int = when (step) {
    is PrescriptionStep -> R.string.program_details_step_prescription_title
    is InitialAssessmentStep -> R.string.program_details_step_initial_assessment_title
    is AccessEventStep -> R.string.program_details_step_access_title
    is FinalAssessmentStep -> R.string.program_details_step_final_assessment_title
    is EndProgramStep -> R.string.program_details_step_end_title
    else -> R.string.program_details_step_registration_title
}
