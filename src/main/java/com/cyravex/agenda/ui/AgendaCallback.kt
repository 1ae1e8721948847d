package com.cyravex.agenda.ui

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.measurement.v1
import com.cyravex.agenda.databinding.AgendaMainBinding
import com.cyravex.agenda.models.local.AgendaDisplayMode
import com.cyravex.agenda.models.local.PrescriptionState
import com.cyravex.app.QuestionnaireDirections
import com.cyravex.app.R
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.activity.ui.detail.DetailActionLambda
import com.bumptech.glide.load.h
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Dispatches on kind, and each kind expects its own payload type in p1; a payload of the wrong
 * type throws ClassCastException at the cast.
 */
class AgendaCallback(
    private val fragment: AgendaFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    // Kinds 0 to 6 are handled explicitly, and any other value is treated as an AgendaDisplayMode
    // payload.
    when (kind) {
      0 -> {
        // Boolean
        val isInitialAssessment = p1 as Boolean
        // A false value opens no dialog.
        if (isInitialAssessment) {
          MainDialogFragment.dialogDefaults
              .I(
                  R.string.agenda_initial_assessment_explanation_modal_title,
                  fragment::flagInitialAssessmentSeen,
                  R.string.agenda_initial_assessment_explanation_modal_message,
                  R.string.agenda_initial_assessment_explanation_modal_button,
              )
              .q(fragment.childFragmentManager, "initialAssessmentExplanationDialog")
        }
      }
      1 -> {
        // Boolean
        val showDialog = p1 as Boolean
        if (showDialog) {
          MainDialogFragment.dialogDefaults
              .I(
                  R.string.agenda_final_assessment_explanation_modal_title,
                  fragment::flagFinalAssessmentSeen,
                  R.string.agenda_final_assessment_explanation_modal_message,
                  R.string.agenda_final_assessment_explanation_modal_button,
              )
              .q(fragment.childFragmentManager, "finalAssessmentExplanationDialog")
        }
      }
      2 -> {
        // String (rejected prescription notes)
        val rejectedNotes = p1 as String?
        coil.request.v
            .G(
                fragment.getString(R.string.agenda_rejected_prescription_dialog_title),
                // 63: compact HTML mode
                androidx.compose.ui.window.b.u(rejectedNotes, 63),
                R.string.agenda_rejected_prescription_dialog_button,
                DetailActionLambda.dialogAction,
            )
            .q(fragment.childFragmentManager, "prescriptionRejectedStatusDialog")
      }
      3 -> {
        // String (questionnaire key)
        val questionnaireKey = p1 as String?
        fragment.lifecycleScope.launch(Dispatchers.IO) {
          // Both flags must be true before pending questionnaires are even read; the work starts
          // on the IO dispatcher.
          if (fragment.remoteConfiguration.compressionEnabled && fragment.viewModel.restartQuestionnaire) {
            if (questionnaireKey != null) {
              // A null pending value or null list counts as no match, because of the == true
              // comparison.
              val hasMatchingQuestionnaire =
                  fragment.viewModel.pendingQuestionnaires.value?.questionnaires?.any {
                    it.assignmentId == questionnaireKey && it.isDateConditionOk()
                  } == true
              if (hasMatchingQuestionnaire) {
                // Navigation is switched back to the main thread, since NavController must be used
                // there.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                  // Pops back to the agenda destination without removing it, so the questionnaire
                  // is pushed directly on top of the agenda.
                  fragment.findNavController().popBackStack(R.id.agenda_dest, inclusive = false)
                  // Fails fast when the route contract has not been injected yet
                  fragment.featureQuestionnaireRouteContract
                  fragment.findNavController().navigate(QuestionnaireDirections(questionnaireKey))
                }
              }
            }
          }
        }
      }
      4 -> {
        // Throwable
        val error = p1 as Throwable
        fragment.handleError(error)
      }
      5 -> {
        // Int (message string resource)
        val messageResId = p1 as Int
        val message = fragment.getString(messageResId)
        fragment.handleSuccess(message)
      }
      6 -> {
        // Pair
        val pair = p1 as Pair<*, *>
        // Throws if binding is not an AgendaMainBinding.
        val root = (fragment.binding as AgendaMainBinding).root
        v1.r(root, "getRoot(...)", pair, root, pair)
      }
      else -> {
        // AgendaDisplayMode
        val displayMode = p1 as AgendaDisplayMode
        when (displayMode) {
          AgendaDisplayMode.SESSIONS_LIST,
          AgendaDisplayMode.SESSIONS_LIST_WAITING_ASSESSMENT_PROGRAM_P2,
          AgendaDisplayMode.PROGRAM_PAUSED -> {
            with(fragment.binding as AgendaMainBinding) {
              h.G1(agendaNoProgramContainer, false)
              h.G1(agendaTabLayout, true)
              h.G1(agendaPrescription, false)
              h.G1(includedList.root, false)
              // An explicit "my-session" request takes priority over restoring the previous tab.
              if (fragment.sessionId.isNotEmpty() && fragment.sessionId == "my-session") {
                // Selection is posted so it runs after the current callback instead of during it.
                agendaTabLayout.post { fragment.selectMySessionsTab() }
              } else if (fragment.viewModel.isWaitingForUserConfirmation) {
                fragment.viewModel.olderTabIndex?.let {
                  // Index 0 is only tracked, while other indexes are reselected; a null index
                  // leaves the tabs untouched.
                  if (it == 0) fragment.trackTabSelected(it)
                  else agendaTabLayout.post { fragment.selectCalendarTab(it) }
                }
              }
            }
          }
          AgendaDisplayMode.ADD_PROGRAM -> {
            fragment.viewModel.loadAgenda()
            with(fragment.binding as AgendaMainBinding) {
              h.G1(agendaTabLayout, false)
              h.G1(agendaPrescription, false)
              h.G1(agendaNoProgramContainer, true)
              h.G1(agendaPrescription, false)
              h.G1(includedList.root, false)
            }
          }
          AgendaDisplayMode.WAITING_FOR_PRESCRIPTION -> {
            with(fragment.binding as AgendaMainBinding) {
              h.G1(agendaNoProgramContainer, false)
              h.G1(agendaTabLayout, false)

              val prescriptionState = fragment.viewModel.program?.prescription?.state
              // Only a pending prescription with at least one document shows the list; a null
              // program, prescription or document list falls to the upload layout.
              if (prescriptionState == PrescriptionState.PENDING &&
                  !fragment.viewModel.program?.prescription?.documents.isNullOrEmpty()) {
                h.G1(agendaPrescription, false)
                h.G1(includedList.root, true)
              } else {
                // A null program hides the upload button.
                h.G1(
                    agendaOpenPrescriptionUploadDialogButton,
                    fragment.viewModel.program?.allowingPrescriptionUploadByPatient ?: false,
                )
                h.G1(includedList.root, false)
                h.G1(agendaPrescription, true)
              }
            }
            fragment.viewModel.loadAgenda()
          }
          else -> Unit
        }
      }
    }
  }
}
