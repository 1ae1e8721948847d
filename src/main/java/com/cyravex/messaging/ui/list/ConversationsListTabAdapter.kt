package com.cyravex.messaging.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.cyravex.core_common.utils.DateUtils
import com.cyravex.core_ui.databinding.ItemEmptyPlaceholderBinding
import com.cyravex.core_ui.utils.ListAdapterWithEmptyItem
import com.cyravex.core_ui.utils.visible
import com.cyravex.messaging.R
import com.cyravex.messaging.databinding.ItemConversationBinding
import com.cyravex.messaging.models.local.ConversationHeader
import com.cyravex.messaging.models.local.Message

/**
 * Rows of one conversations tab. An empty list shows the empty placeholder row; the unread count
 * is shown on current conversations only.
 */
class ConversationsListTabAdapter(
    private val isHistoricList: Boolean,
    private val conversationItemClickListener: ConversationItemClickListener
) : ListAdapterWithEmptyItem<ConversationHeader, ConversationsListTabAdapter.ConversationItemViewHolder>(ConversationDiffCallback, true) {

    interface ConversationItemClickListener {
        fun onItemClicked(conversation: ConversationHeader)
    }

    object ConversationDiffCallback : DiffUtil.ItemCallback<ConversationHeader>() {
        override fun areItemsTheSame(oldItem: ConversationHeader, newItem: ConversationHeader): Boolean =
            oldItem.id == newItem.id && oldItem.scope == newItem.scope

        override fun areContentsTheSame(oldItem: ConversationHeader, newItem: ConversationHeader): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationItemViewHolder = if (viewType == 0) {
        ConversationItemViewHolder(ItemEmptyPlaceholderBinding.inflate(LayoutInflater.from(parent.context), parent))
    } else {
        ConversationItemViewHolder(ItemConversationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ConversationItemViewHolder(private val binding: ViewBinding) :
        ListAdapterWithEmptyItem<ConversationHeader, ConversationItemViewHolder>.ViewHolderWithEmpty(binding.root) {

        override fun bindData(data: ConversationHeader) {
            with(binding as ItemConversationBinding) {
                itemConversationTitle.text = data.title
                itemConversationContext.text = data.context
                itemConversationContext.visible(data.context.isNotEmpty())
                if (data.illustration.isNotEmpty()) {
                    Glide.with(itemConversationIllustration).load(data.illustration).into(itemConversationIllustration)
                }
                val lastMessage = data.lastMessage
                if (lastMessage != null) {
                    itemConversationLastmessage.text = Message.replaceTagsInMessage(
                        itemConversationLastmessage.context,
                        lastMessage.message,
                        lastMessage.players,
                        lastMessage.authorType
                    )
                    // Message dates are in microseconds
                    itemConversationLastMessageDate.text =
                        DateUtils.convertTimeStampToCompleteReadableStringConversationMessage(
                            itemConversationLastMessageDate.context,
                            lastMessage.date / 1000
                        )
                } else {
                    itemConversationLastmessage.setText(R.string.messaging_conversationslist_no_message)
                    itemConversationLastMessageDate.text = ""
                }
                itemConversationUnreadcount.text = data.unreadCount.toString()
                itemConversationUnreadcount.visible(!isHistoricList && data.unreadCount > 0)
                itemConversationCard.setOnClickListener {
                    conversationItemClickListener.onItemClicked(data)
                }
            }
        }

        override fun bindEmpty() {
            with(binding as ItemEmptyPlaceholderBinding) {
                illustration.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.img_pilot_thinking_simple))
                messageLine1.setText(
                    if (isHistoricList) R.string.messaging_conversationslist_historic_emptyLabel
                    else R.string.messaging_conversationslist_current_emptyLabel
                )
                messageLine2.visible(false)
            }
        }
    }
}
