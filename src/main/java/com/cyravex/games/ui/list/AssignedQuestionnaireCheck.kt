/*
 * Checks whether the current player has a questionnaire that matches the given assignment id and
 * passes its date condition. If one does, it starts NavigateToQuestionnaire on the main dispatcher
 * in the fragment's lifecycle scope.
 */
package com.cyravex.games.ui.list

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AssignedQuestionnaireCheck(private val fragment: GamesListFragment, private val assignmentId: String?) {
    fun check() {
        // Nothing runs unless compression is enabled, the network is available and assignmentId is
        // non-null.
        if (fragment.remoteConfiguration.compressionEnabled && fragment.listViewModel.isNetworkAvailable()) {
            assignmentId?.let { assignment ->
                val isAssignedQuestionnaire = fragment.listViewModel.workDao.currentPlayer()?.questionnaires?.any {
                    it.assignmentId == assignment && it.isDateConditionOk()
                } ?: false
                if (isAssignedQuestionnaire) {
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        NavigateToQuestionnaire(fragment, assignment)
                    }
                }
            }
        }
    }
}
