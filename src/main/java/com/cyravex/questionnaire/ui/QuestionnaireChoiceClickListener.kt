/*
 * Click handler for a choice row. For a single-choice adapter it only forwards the choice to the
 * adapter callback. Otherwise it updates the selected flags in the adapter's list, then updates
 * the question fragment's selectedValues map and either submits or refreshes the submit buttons.
 */
package com.cyravex.questionnaire.ui

import android.view.View
import com.cyravex.questionnaire.models.local.Choice

class QuestionnaireChoiceClickListener(
    val isSingleChoice: Boolean,
    val adapter: ChoicesAdapter,
    val choice: Choice,
    val holder: ChoicesAdapter.ViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (isSingleChoice) {
            adapter.callback(choice)
        } else {
            // In single-select mode a row that is already selected is not toggled, so clicking it
            // again does not deselect it.
            if (adapter.multiple || !choice.selected) {
                if (!adapter.multiple) {
                    // Clears and redraws every other row, so at most one stays selected.
                    adapter.currentList.forEachIndexed { index, c ->
                        if (choice.id != c.id) {
                            c.selected = false
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
                choice.selected =
                    !choice.selected
                holder.itemView.isSelected = choice.selected
            }

            val state = adapter.fragment
            with(state.fragment) {
                val withMultipleChoice = question.withMultipleChoice
                val selectedValues = selectedValues
                val details = state.details

                if (!withMultipleChoice) {
                    // The flag is shared through the state object, so only the first click
                    // submits. Clicking A submits {A}; a later click on B changes the highlight
                    // but submits nothing.
                    if (!state.multipleChoiceFlag.element) {
                        if (!selectedValues.containsKey(choice.id)) {
                            selectedValues.clear()
                            selectedValues[choice.id] = choice.label
                        }
                        submitChoices(details)
                    }

                    state.multipleChoiceFlag.element = true
                } else {
                    if (!selectedValues.containsKey(choice.id))
                        selectedValues[choice.id] = choice.label
                    else
                        selectedValues.remove(choice.id)
                    // Submit is enabled once one value is picked; the visibility flag is true only
                    // for an optional question with nothing selected.
                    updateSubmitButtons(details, selectedValues.isNotEmpty())
                    updateSubmitVisibility(question.optional && selectedValues.isEmpty())
                }
            }
        }
    }
}
