/*
 * Shows attendee names as list rows, with a placeholder layout for the empty case. The base
 * adapter receives the diff callback. The holder overrides bindData for a name and bindEmpty for
 * the placeholder. onCreateViewHolder picks the binding by view type, so each cast in the holder
 * matches the layout inflated for it.
 */
package com.cyravex.agenda.ui.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.cyravex.agenda.R
import com.cyravex.agenda.databinding.ItemSessionAttendeeBinding
import com.cyravex.core_ui.databinding.ItemEmptyPlaceholderBinding
import com.cyravex.core_ui.utils.ListAdapterWithEmptyItem

class SessionAttendeesListAdapter :
    ListAdapterWithEmptyItem<String, SessionAttendeesListAdapter.AttendeeItemViewHolder>(
        AttendeeDiffCallback, true
    ) {

// ------------------------------------- VIEW HOLDER

    inner class AttendeeItemViewHolder(private val binding: ViewBinding) :
        ViewHolderWithEmpty(binding.root) {
        /**
         * The cast holds only for holders built with a non-zero view type; a placeholder binding
         * here would throw ClassCastException.
         */
        override fun bindData(data: String) = with(binding as ItemSessionAttendeeBinding) {
            textView.text = data
        }

        /**
         * Needs the binding inflated for view type 0; it fills the illustration and both message
         * lines.
         */
        override fun bindEmpty() = with(binding as ItemEmptyPlaceholderBinding) {
            illustration.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.img_pilot_thinking_simple))
            messageLine1.setText(R.string.session_attendees_emptyLabel_line1)
            messageLine2.setText(R.string.session_attendees_emptyLabel_line2)
        }
    }

// ------------------------------------- OVERRIDE VIEW HOLDER

    // view type 0 is the empty placeholder, any other type is an attendee row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendeeItemViewHolder {
        val binding = when (viewType) {
            0 -> {
                ItemEmptyPlaceholderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            else -> {
                ItemSessionAttendeeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        return AttendeeItemViewHolder(binding)
    }

// ------------------------------------- DIFF CALLBACK
    object AttendeeDiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * The name is both identity and content, so a renamed attendee diffs as one removal plus
         * one insertion.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
