/*
 * Turns each value delivered to this observer into a reaction on the agenda fragment: explanation
 * popups, an alert dialog, navigation to a questionnaire, error or success handling, or switching
 * which agenda section is visible. The kind is fixed at construction, so one instance always
 * handles one payload type. onChanged works directly on the fragment's viewModel, view binding,
 * remote configuration and navigation controller. Dialogs go through the fragment's
 * childFragmentManager, and the add-program and waiting-for-prescription modes also call
 * viewModel.hideLoaderAndManageFragmentStart.
 */
package com.cyravex.agenda.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.cyravex.agenda.models.local.AgendaDisplayMode
import com.cyravex.agenda.models.local.PrescriptionState
import com.cyravex.app.R
import com.cyravex.core_ui.components.MainDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Dispatches on kind, and each kind expects its own payload type in value; a payload of the wrong
 * type throws ClassCastException at the cast.
 */
class AgendaCallback(
    private val fragment: AgendaFragment,
    private val kind: Int,
) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    when (kind) {
      0 -> {
        // Boolean
        val isInitialAssessment = value as Boolean
        // The popup appears only for true; false does nothing. Its confirm button calls
        // fragment::flagInitialAssessmentSeen.
        if (isInitialAssessment) {
          MainDialogFragment
              .popupJustConfirm(
                  R.string.agenda_initial_assessment_explanation_modal_title,
                  R.string.agenda_initial_assessment_explanation_modal_message,
                  R.string.agenda_initial_assessment_explanation_modal_button,
                  fragment::flagInitialAssessmentSeen,
              )
              .show(fragment.childFragmentManager, "initialAssessmentExplanationDialog")
        }
      }
      1 -> {
        // Boolean
        val showDialog = value as Boolean
        // Same pattern as kind 0, but the confirm button calls fragment::flagFinalAssessmentSeen.
        if (showDialog) {
          MainDialogFragment
              .popupJustConfirm(
                  R.string.agenda_final_assessment_explanation_modal_title,
                  R.string.agenda_final_assessment_explanation_modal_message,
                  R.string.agenda_final_assessment_explanation_modal_button,
                  fragment::flagFinalAssessmentSeen,
              )
              .show(fragment.childFragmentManager, "finalAssessmentExplanationDialog")
        }
      }
      // Unlike kinds 0 and 1, this dialog is shown for every value. A null becomes an empty HTML
      // body, and the button action does nothing.
      2 -> {
        // String (rejected prescription notes)
        val rejectedNotes = value as String?
        MainDialogFragment
            .dialogAlert(
                fragment.getString(R.string.agenda_rejected_prescription_dialog_title),
                // 63: compact HTML mode
                HtmlCompat.fromHtml(rejectedNotes ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT),
                R.string.agenda_rejected_prescription_dialog_button,
                {},
            )
            .show(fragment.childFragmentManager, "prescriptionRejectedStatusDialog")
      }
      3 -> {
        // String (questionnaire key)
        val questionnaireKey = value as String?
        fragment.lifecycleScope.launch(Dispatchers.IO) {
          // Navigation needs three things: the remote flag, a non-null key and a matching
          // questionnaire from the viewModel. If any of them fails, this value is ignored.
          if (fragment.remoteConfiguration.shouldShowQuestionnaire) {
            if (questionnaireKey != null) {
              val hasMatchingQuestionnaire = fragment.viewModel.isQuestionnaireStillLegit(questionnaireKey)
              if (hasMatchingQuestionnaire) {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                  // Popping back to agenda_dest without removing it clears any destinations above
                  // the agenda, so the questionnaire dialog opens on top of the agenda itself.
                  fragment.findNavController().popBackStack(R.id.agenda_dest, inclusive = false)
                  fragment.featureQuestionnaireRouteContract
                      .openQuestionnaireDialog(fragment.findNavController(), questionnaireKey)
                }
              }
            }
          }
        }
      }
      4 -> {
        // Throwable
        val error = value as Throwable
        fragment.handleError(error)
      }
      5 -> {
        // Int (message string resource)
        val messageResId = value as Int
        val message = fragment.getString(messageResId)
        fragment.handleSuccess(message)
      }
      6 -> {
        // Pair (success, registered automatically from games)
        val pair = value as Pair<*, *>
        // Only a Pair whose first element equals true reaches this branch; the second element is
        // never read. Success clears the code field, shows the registered message and refetches
        // the agenda.
        if (pair.first == true) {
          fragment.binding.agendaAddProgramCodeField.editText?.text?.clear()
          fragment.handleSuccess(fragment.getString(R.string.dashboard_add_program_successfully_registered))
          fragment.viewModel.fetchAgenda()
        }
      }
      else -> {
        // AgendaDisplayMode
        val displayMode = value as AgendaDisplayMode
        when (displayMode) {
          AgendaDisplayMode.SESSIONS_LIST,
          AgendaDisplayMode.SESSIONS_LIST_WAITING_ASSESSMENT_PROGRAM_P2,
          AgendaDisplayMode.PROGRAM_PAUSED -> {
            with(fragment.binding) {
              agendaAddProgramContainer.isVisible = false
              agendaTabLayout.isVisible = true
              agendaPrescription.isVisible = false
              agendaPrescriptionWaitingValidation.root.isVisible = false
              // A sessionId of "my-session" takes priority and selects the my-sessions tab.
              // Otherwise firstInitTab is applied only while viewModel.fragmentStart is true.
              // Index 0 is only tracked, and any other index, for example 2, is selected. Tab
              // selection is posted to the tab layout so it runs after the work already queued on
              // the UI thread.
              if (fragment.sessionId.isNotEmpty() && fragment.sessionId == "my-session") {
                agendaTabLayout.post { fragment.selectMySessionsTab() }
              } else if (fragment.viewModel.fragmentStart) {
                fragment.viewModel.firstInitTab?.let {
                  if (it == 0) fragment.trackTabSelected(it)
                  else agendaTabLayout.post { fragment.selectCalendarTab(it) }
                }
              }
            }
          }
          AgendaDisplayMode.ADD_PROGRAM -> {
            // The loader is hidden before the add-program container replaces the tabs.
            fragment.viewModel.hideLoaderAndManageFragmentStart()
            with(fragment.binding) {
              agendaTabLayout.isVisible = false
              agendaPrescription.isVisible = false
              agendaAddProgramContainer.isVisible = true
              agendaPrescription.isVisible = false
              agendaPrescriptionWaitingValidation.root.isVisible = false
            }
          }
          AgendaDisplayMode.WAITING_FOR_PRESCRIPTION -> {
            with(fragment.binding) {
              agendaAddProgramContainer.isVisible = false
              agendaTabLayout.isVisible = false

              val prescriptionState = fragment.viewModel.waitingForPrescriptionProgram?.prescription?.state
              // The waiting-validation panel appears only when the state is PENDING and the
              // documents list is non-null and non-empty. A PENDING prescription with no documents
              // falls through to the prescription panel.
              if (prescriptionState == PrescriptionState.PENDING &&
                  !fragment.viewModel.waitingForPrescriptionProgram?.prescription?.documents.isNullOrEmpty()) {
                agendaPrescription.isVisible = false
                agendaPrescriptionWaitingValidation.root.isVisible = true
              } else {
                // The upload button shows only when allowingPrescriptionUploadByPatient is true. A
                // null program or null flag counts as false.
                agendaOpenPrescriptionUploadDialogButton.isVisible =
                    fragment.viewModel.waitingForPrescriptionProgram?.allowingPrescriptionUploadByPatient ?: false
                agendaPrescriptionWaitingValidation.root.isVisible = false
                agendaPrescription.isVisible = true
              }
            }
            // The loader is hidden only after the visibility of both prescription panels has been
            // decided.
            fragment.viewModel.hideLoaderAndManageFragmentStart()
          }
          else -> Unit
        }
      }
    }
  }
}
