/*
 * Shows users in a RecyclerView through ListAdapter, which compares each submitted list with the
 * previous one, first by id and then by equality, to decide which rows change. Each row shows the
 * user's name and reports a tap to the callbacks given at construction.
 */
package com.cyravex.messaging.ui.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyravex.messaging.databinding.ItemConversationUsersSuggestionBinding
import com.cyravex.messaging.models.local.User

/**
 * The players suggested for an "@" mention. A tap inserts the mention in the message field.
 */
class UserSuggestionAdapter(
    private val suggestionCallbacks: ConversationSuggestionCallbacks
) : ListAdapter<User, UserSuggestionAdapter.UserSuggestionViewHolder>(UserDiffCallback) {

    object UserDiffCallback : DiffUtil.ItemCallback<User>() {
        /**
         * Same id means the same row, so a user whose other fields change keeps its row and is
         * only rebound.
         */
        override fun areItemsTheSame(oldItem: User, newItem: User): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: User, newItem: User): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserSuggestionViewHolder =
        UserSuggestionViewHolder(
            ItemConversationUsersSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: UserSuggestionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Inner, so each row can reach the adapter's callbacks.
     */
    inner class UserSuggestionViewHolder(private val binding: ItemConversationUsersSuggestionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(user: User) {
            binding.userName.text = user.name
            // The listener is replaced on every bind, so a recycled row reports the user it
            // currently shows.
            binding.root.setOnClickListener {
                suggestionCallbacks.onSuggestionClicked(user)
            }
        }
    }
}
