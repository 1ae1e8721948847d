/*
 * Builds a PlayerUpdate that pairs the player's id with a new questionnaire list, either dropping
 * one assignment or changing its minDateToShow.
 */
package com.cyravex.player.models.local

data class PlayerUpdate(
    val id: String,
    val questionnaires: List<AssignedQuestionnaire>?
) {
    companion object{
        /**
         * Gives null when questionnaires is null or has no entry with assignmentId; otherwise it
         * removes every matching entry from a copy.
         */
        fun buildUpdateToRemoveQuestionnaireFromPlayer(player: Player, assignmentId: String) : PlayerUpdate? {
            return player.questionnaires
                ?.toMutableList()
                ?.let {
                    list -> list
                        .takeIf { it.any{ questionnaire -> questionnaire.assignmentId == assignmentId } }
                        ?.also { list.removeAll { it.assignmentId == assignmentId  } }
                        ?.toList()
                }
                ?.let {
                    PlayerUpdate(player.id, it)
                }
        }

        /**
         * Copies each matching entry with the new date; with no match it still returns an update
         * with an unchanged list.
         */
        fun buildUpdateToUpdateQuestionnaireMinDateToShowFromPlayer(player: Player, assignmentId: String, minDateTiShow: Long) : PlayerUpdate?{
            return player.questionnaires
                ?.toList()
                ?.map {
                    it.takeIf { assignmentId == it.assignmentId }
                        ?.copy(minDateToShow = minDateTiShow)
                        ?: it
                }
                ?.let { newList ->
                    PlayerUpdate(player.id, newList)
                }
        }
    }
}
