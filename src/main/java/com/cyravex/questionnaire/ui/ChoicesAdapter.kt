/*
 * Shows the questionnaire's choices in a list and keeps each Choice's selected flag in step with
 * taps. Binding styles every row and attaches the same click handling to the card and to the row.
 * A tap on the reserved "other" entry goes to the free-choice callback. Any other tap goes through
 * handleOnClick, which changes the Choice objects held in currentList directly and then tells
 * itemListener. DiffUtil matches rows by id and compares their contents with equals.
 */
package com.cyravex.questionnaire.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyravex.core_ui.utils.DimensionsUtils
import com.cyravex.questionnaire.databinding.ItemQuestionnaireQuestionChoiceBinding
import com.cyravex.questionnaire.models.local.Choice

/**
 * Adapter used to display the list of choices to select
 * @property itemListener [ChoiceItemClickListener]
 * @property withMultipleChoice [Boolean]
 * @property handleOnClickFreeChoice [(Choice) -> Unit]
 *
 * @see [ListAdapter]
 */
class ChoicesAdapter(
    private val itemListener: ChoiceItemClickListener,
    private val withMultipleChoice: Boolean,
    private val handleOnClickFreeChoice: (Choice) -> Unit
) : ListAdapter<Choice, ChoicesAdapter.ChoiceViewHolder>(ChoiceDiffCallback) {

    /**
     * [ViewHolder] of [Choice], used for the items in the adapter
     * @property itemView [ItemQuestionnaireQuestionChoiceBinding]
     *
     * @see [RecyclerView.ViewHolder]
     */
    class ChoiceViewHolder(itemView: ItemQuestionnaireQuestionChoiceBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val label: ChoiceTextView = itemView.label
        val card: ChoiceCardView = itemView.card
    }

    interface ChoiceItemClickListener {
        fun onChoiceClicked(choice: Choice)
    }

    /**
     * A change to a choice with the same id counts as a content change, so the row is rebound
     * rather than removed and inserted.
     */
    object ChoiceDiffCallback : DiffUtil.ItemCallback<Choice>() {
        override fun areItemsTheSame(oldItem: Choice, newItem: Choice): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Choice, newItem: Choice): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
        val view = ItemQuestionnaireQuestionChoiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ChoiceViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        // A null entry in the list leaves the recycled row exactly as it was last bound.
        val choice = currentList[position] ?: return

        // isSelected lets the row's state-based background show the stored selection.
        holder.itemView.isSelected = choice.selected
        holder.label.text = choice.label

        // The reserved id marks the free-entry choice, which gets other-choice styling and a flat
        // card; regular cards get an elevation of 3 dp converted to pixels.
        val isOtherFakeChoice = choice.id == "QUESTIONNAIRE_CHOICE_OTHER_FAKE_ID"
        holder.card.setOtherChoice(isOtherFakeChoice)
        holder.card.cardElevation =
            if (isOtherFakeChoice) 0f else DimensionsUtils.convertDpToPixel(3f, holder.card.context)
        holder.label.setOtherChoice(isOtherFakeChoice)

        // Both views get the handler, so a tap on the card or on the space around it has the same
        // effect.
        listOf(holder.card, holder.itemView).forEach {
            it.setOnClickListener {
                if (isOtherFakeChoice) {
                    handleOnClickFreeChoice(choice)
                } else {
                    handleOnClick(holder, choice)
                }
            }
        }
    }

    /**
     * With multiple choice, every tap flips the choice. With single choice, a tap on an already
     * selected choice changes nothing. A tap on an unselected choice clears every other choice and
     * then selects it; for example, tapping A while B is selected leaves only A selected.
     */
    private fun handleOnClick(holder: ChoiceViewHolder, choice: Choice) {
        if (withMultipleChoice || !choice.selected) {
            if (!withMultipleChoice) {
                // Deselect every other choice and refresh it at its real adapter position
                currentList.forEachIndexed { index, otherChoice ->
                    if (choice.id != otherChoice.id) {
                        otherChoice.selected = false
                        // The notification uses the loop index, so every other row is redrawn at
                        // its own position.
                        notifyItemChanged(index)
                    }
                }
            }

            // The tapped row is updated through its holder directly, not through a notification.
            choice.selected = !choice.selected
            holder.itemView.isSelected = choice.selected
        }

        // The listener is called on every tap, even when the selection did not change.
        itemListener.onChoiceClicked(choice)
    }
}
