/*
 * Feeds a RecyclerView with a conversation's messages, one card per message, plus a placeholder
 * row when the list is empty. Callers change the list through addItems, removeItem, updateItem and
 * insertItemsAtBeginning, which each copy the last submitted list, edit it and resubmit it, so the
 * diff callback can match rows by message id. Binding puts the current user's messages at the end
 * side and others at the start, shows sent-in-error rows with a resend button, and fetches an Open
 * Graph preview for the first link. A long press opens a popup at the touch point with like, copy
 * and, within a minute, delete, reported through the two listener interfaces. Read-only, muted and
 * current-user state are set beforehand and read at bind or press time.
 */
package com.cyravex.messaging.ui.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.util.LinkifyCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.kedia.ogparser.OpenGraphCacheProvider
import com.kedia.ogparser.OpenGraphCallback
import com.kedia.ogparser.OpenGraphParser
import com.kedia.ogparser.OpenGraphResult
import com.cyravex.core_common.utils.DateUtils
import com.cyravex.core_common.utils.timeInMicros
import com.cyravex.core_ui.databinding.ItemEmptyPlaceholderBinding
import com.cyravex.core_ui.utils.ListAdapterWithEmptyItem
import com.cyravex.core_ui.utils.SpannableBuilder
import com.cyravex.core_ui.utils.visible
import com.cyravex.messaging.R
import com.cyravex.messaging.databinding.ItemMessageBinding
import com.cyravex.messaging.models.local.Message
import com.cyravex.messaging.models.local.MutedInfo
import com.cyravex.messaging.models.local.ReactionType
import com.cyravex.messaging.models.local.User
import com.cyravex.messaging.models.local.UserType
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The message list may hold nulls, as the submitList signatures and the filterNotNull calls show;
 * every list edit below drops them before rebuilding.
 */
class MessagesAdapter(
    private val messageItemListener: MessageItemClickListener,
    private val messageSentInErrorItemListener: MessageSentInErrorItemClickListener
) : ListAdapterWithEmptyItem<Message, MessagesAdapter.MessageItemViewHolder>(MessageDiffCallback, true) {

    /**
     * Menu item ids for the long-press popup; the order values passed with them (1, 2, 3) keep
     * Like, Copy and Delete in that order.
     */
    companion object {
        private const val MENU_ITEM_LIKE = 1
        private const val MENU_ITEM_COPY = 2
        private const val MENU_ITEM_SUPPRESS = 3
    }

    /**
     * Rows are the same message when ids match, and unchanged only when the whole Message compares
     * equal with ==, so any field change rebinds the row.
     */
    object MessageDiffCallback : DiffUtil.ItemCallback<Message>() {
        override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean = oldItem == newItem
    }

    /**
     * Set from outside; it hides Like and Delete in the popup and picks the empty-state text.
     * Setting it does not rebind rows already shown.
     */
    private var muted: MutedInfo? = null

    /**
     * Read-only wins over muted in bindEmpty and hides Delete; like muted, it takes effect at the
     * next bind or long press.
     */
    private var isReadOnly = false

    /**
     * Matched against each reaction's userId to tell whether the current user has already liked a
     * message.
     */
    private var currentUserId: String = ""

    /**
     * The list last submitted. Each change builds on it rather than on the committed list: the differ drops a
     * change that a later one overtakes, callback and all.
     */
    private var submittedList: List<Message?> = emptyList()

    /** The rows made here for the messages sent: their dates are the phone's, not the server's, so no reload starts from them. */
    val pendingIds = mutableSetOf<String>()

    /**
     * Both overloads record the list before handing it to the differ, so the edit helpers below
     * see it even while an earlier diff is still running.
     */
    override fun submitList(list: List<Message?>?) {
        submittedList = list.orEmpty()
        super.submitList(list)
    }

    override fun submitList(list: List<Message?>?, commitCallback: Runnable?) {
        submittedList = list.orEmpty()
        super.submitList(list, commitCallback)
    }

    fun setIsReadOnly(isReadOnly: Boolean) {
        this.isReadOnly = isReadOnly
    }

    fun setMuted(muted: MutedInfo?) {
        this.muted = muted
    }

    fun setCurrentUserId(currentUserId: String) {
        this.currentUserId = currentUserId
    }

    /**
     * viewType 0 is the empty placeholder; any other type gets a message card. The holder keeps
     * whichever binding it was built with.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessagesAdapter.MessageItemViewHolder = if (viewType == 0) {
        // empty item
        MessageItemViewHolder(
            ItemEmptyPlaceholderBinding.inflate(
                LayoutInflater.from(parent.context), parent
            )
        )
    } else {
        MessageItemViewHolder(
            ItemMessageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Appends after the last message. Unlike insertItemsAtBeginning, ids already present are not
     * filtered out.
     */
    fun addItems(itemsToAdd: List<Message>, commitCallback: Runnable? = null) {
        val currentItems = submittedList.filterNotNull().toMutableList()
        currentItems.addAll(itemsToAdd)
        submitList(currentItems, commitCallback)
    }

    /**
     * Removes every message with that id. If none matches, the same contents are still
     * resubmitted.
     */
    fun removeItem(messageId: String, commitCallback: Runnable? = null) {
        val currentItems = submittedList.filterNotNull().toMutableList()
        currentItems.removeAll { it.id == messageId }
        submitList(currentItems, commitCallback)
    }

    /**
     * When no message has that id, nothing is submitted and commitCallback is never run, so
     * callers must not wait on it.
     */
    fun updateItem(messageToUpdate: Message, commitCallback: Runnable? = null) {
        val currentItems = submittedList.filterNotNull().toMutableList()
        val itemToUpdatePos = currentItems.indexOfFirst { it.id == messageToUpdate.id }
        if (itemToUpdatePos != -1) {
            // we replace the first item with the same id by the given one
            currentItems[itemToUpdatePos] = messageToUpdate
            submitList(currentItems, commitCallback)
        }
    }

    /**
     * Only messages whose id is not already shown are prepended, in their given order. Example:
     * shown [b, c], items [a, b] gives [a, b, c].
     */
    fun insertItemsAtBeginning(items: List<Message>, action: Runnable? = null) {
        val currentItems = submittedList.filterNotNull().toMutableList()
        val filteredItemList = items.filter { firstItem -> currentItems.none { it.id == firstItem.id } }
        currentItems.addAll(0, filteredItemList)
        submitList(currentItems, action)
    }

    /**
     * Finds the first message whose date equals the timestamp exactly and returns its position in
     * the committed list, nulls included, so it can be used as an adapter position.
     */
    fun getPositionOfItemToScroll(timestamp: Long): Int {
        return currentList.run {
            indexOf(
                filterNotNull().firstOrNull {
                    it.date == timestamp
                }
            )
        }
    }

    /**
     * Same lookup by id, for scrolling to a given message such as a clicked origin.
     */
    fun getPositionOfItemToScroll(item: Message): Int {
        return currentList.run {
            indexOf(
                filterNotNull().firstOrNull {
                    it.id == item.id
                }
            )
        }
    }

    /**
     * Takes the first message in list order that came from the server: sent-in-error rows and ids
     * in pendingIds are skipped, since their dates were made on the phone.
     */
    fun getTimestampOfFirstMessage(): Long? {
        return currentList.filterNotNull().firstOrNull {
            !it.isSentInError && it.id !in pendingIds
        }?.date
    }

    /**
     * Mirror of the previous method, taking the last such message in list order.
     */
    fun getTimestampOfLastMessage(): Long? {
        return currentList.filterNotNull().lastOrNull {
            !it.isSentInError && it.id !in pendingIds
        }?.date
    }

    /**
     * Actions from message cards; onReactLikeClicked gets active true when the user is adding a
     * like and false when removing it.
     */
    interface MessageItemClickListener {
        fun onOriginMessageClicked(message: Message)
        fun onDeleteMessageClicked(message: Message)
        fun onReactLikeClicked(message: Message, active: Boolean)
        fun onCopyClicked(message: SpannableBuilder)
    }

    /**
     * Raised by the resend button on a sent-in-error row.
     */
    interface MessageSentInErrorItemClickListener {
        fun onSendMessageClicked(message: Message)
    }

    /**
     * Serves both row kinds: bindData casts the binding to ItemMessageBinding and bindEmpty to
     * ItemEmptyPlaceholderBinding, so each must run only on a holder built with the matching
     * layout, or the cast throws.
     */
    inner class MessageItemViewHolder(binding: ViewBinding) : ListAdapterWithEmptyItem<Message, MessageItemViewHolder>.ViewHolderWithEmpty(binding.root) {
        private val binding = binding

        /**
         * Last ACTION_DOWN position, in the touched view's own coordinates;
         * handleOnLongCLickListener uses it to place the popup anchor.
         */
        private val lastMessageTouchDownXY = FloatArray(2)
        private val onTouchListenerCoordinates = View.OnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastMessageTouchDownXY[0] = event.x
                    lastMessageTouchDownXY[1] = event.y
                }
            }
            // Returning false lets the touch go on, so the view's long-click listener still fires
            // after the position is recorded.
            false
        }

        override fun bindData(data: Message) {
            with(binding as ItemMessageBinding) {
                // A preview shows once its page's data comes, and only for the message bound then.
                linkPreview.visible(false)
                linkPreview.tag = null

                // set message layout gravity
                with(itemMessageContainer.layoutParams as ConstraintLayout.LayoutParams) {
                    if (data.authorType == UserType.ME) {
                        startToStart = ConstraintLayout.LayoutParams.UNSET
                        // 0 is ConstraintLayout's parent id, so the container is pinned to the
                        // parent's end for own messages and to its start otherwise; the opposite
                        // side is unset first, as recycled rows keep the old constraint.
                        endToEnd = 0
                    } else {
                        endToEnd = ConstraintLayout.LayoutParams.UNSET
                        startToStart = 0
                    }
                    // Reassigning the params makes the view lay out again with the new
                    // constraints.
                    itemMessageContainer.layoutParams = this
                }

                // set author
                val user = data.author
                itemMessageUserName.text = user.name

                // set author icon
                itemMessageUserIcon.setImageDrawable(data.authorType.getDrawableIcon(itemMessageUserIcon.context))

                // set date
                itemMessageDate.text =
                    DateUtils.convertTimeStampToCompleteReadableStringConversationMessage(
                        itemMessageDate.context,
                        data.date / 1000
                    )

                // A recycled holder may have shown either kind of row before, so each branch sets
                // visibility and width for both cards.
                if (data.isSentInError) {
                    with(itemMessageContainer.layoutParams as ConstraintLayout.LayoutParams) {
                        matchConstraintPercentWidth = 0.9f
                    }
                    // The params were changed in place, so a layout pass has to be asked for here.
                    itemMessageContainer.requestLayout()

                    itemMessageCard.visible(false)
                    itemMessageCardReactions.visible(false)
                    itemMessageCardSentinerror.visible(true)

                    itemMessageCardSentinerrorMessage.text = replaceTagsInMessage(
                        itemMessageCardSentinerrorMessage.context,
                        data.message,
                        data.players,
                        data.authorType
                    )

                    itemMessageCardSentinerrorSendButton.setOnClickListener {
                        messageSentInErrorItemListener.onSendMessageClicked(data)
                    }

                    // The touch listener goes on the text while the long click is on the card
                    // around it, so the recorded position is relative to the text view.
                    itemMessageCardSentinerrorMessage.setOnTouchListener(onTouchListenerCoordinates)
                    itemMessageCardSentinerror.setOnLongClickListener {
                        handleOnLongCLickListener(
                            data,
                            false,
                            it,
                            binding
                        )
                        true
                    }
                } else {
                    with(itemMessageContainer.layoutParams as ConstraintLayout.LayoutParams) {
                        matchConstraintPercentWidth = 0.8f
                    }
                    itemMessageCardSentinerror.visible(false)

                    // set backgrounds
                    with(itemMessageCard) {
                        visible(true)
                        setBackgroundResource(if (data.reactions.isNotEmpty()) data.authorType.backgroundCardWithReaction else data.authorType.backgroundCard)
                    }

                    // set origin
                    itemMessageCardOrigin.visible(data.origin != null)
                    // The quoted message is rendered with its own players and author type, but in
                    // the font color of the outer message.
                    data.origin?.let { originMessage ->
                        itemMessageCardOriginSplit.setBackgroundResource(data.authorType.backgroundOriginSplit)
                        itemMessageCardOriginMessage.setTextColor(
                            ContextCompat.getColor(
                                itemMessageCardOriginMessage.context,
                                data.authorType.fontColorId
                            )
                        )

                        itemMessageCardOriginMessage.text = replaceTagsInMessage(
                            itemMessageCardOriginMessage.context,
                            originMessage.message,
                            originMessage.players,
                            originMessage.authorType
                        )

                        itemMessageCardOrigin.setOnClickListener {
                            messageItemListener.onOriginMessageClicked(originMessage)
                        }
                        itemMessageCardOriginMessage.setOnTouchListener(onTouchListenerCoordinates)
                        // Passing true makes the popup anchor into the origin card and lets Copy
                        // take the quoted text.
                        itemMessageCardOrigin.setOnLongClickListener {
                            handleOnLongCLickListener(
                                data,
                                true,
                                it,
                                binding
                            )
                            true
                        }
                    }

                    // set font color
                    itemMessageMessage.setTextColor(
                        ContextCompat.getColor(
                            itemMessageMessage.context,
                            data.authorType.fontColorId
                        )
                    )
                    // set message
                    itemMessageMessage.text = replaceTagsInMessage(itemMessageMessage.context, data.message, data.players, data.authorType)
                    if (data.authorType.supportWebLink) {
                        // Linkify turns web addresses in the text into links only for author types
                        // that allow web links.
                        LinkifyCompat.addLinks(itemMessageMessage, Linkify.WEB_URLS)
                    } else {
                        LinkifyCompat.addLinks(itemMessageMessage, 0)
                    }
                    // The first web link gets a preview of its page; a tap opens it.
                    data.urls.firstOrNull()?.takeIf { data.authorType.supportWebLink && it.isNotBlank() }?.let { url ->
                        linkPreview.tag = url
                        linkPreview.setOnClickListener { openLink(it.context, url) }
                        OpenGraphParser(object : OpenGraphCallback {
                            override fun onPostResponse(openGraphResult: OpenGraphResult) {
                                // The tag was cleared at the top of bindData, so a result that
                                // arrives after the holder was rebound to another message is
                                // ignored unless that message has the same URL. Errors leave the
                                // preview hidden.
                                if (linkPreview.tag == url) {
                                    linkPreview.setLink(openGraphResult)
                                    linkPreview.visible(true)
                                }
                            }

                            override fun onError(error: String) = Unit
                        }, cacheProvider = OpenGraphCacheProvider(linkPreview.context)).parse(url)
                    }
                    // manage reactions
                    if (data.reactions.isNotEmpty()) {
                        with(itemMessageCardReactions) {
                            visible(true)
                            setBackgroundResource(data.authorType.backgroundReaction)
                        }
                        with(itemMessageReactionsCount) {
                            setTextColor(
                                ContextCompat.getColor(
                                    itemMessageReactionsCount.context,
                                    data.authorType.fontColorId
                                )
                            )
                            // The count covers every reaction on the message, whatever its type,
                            // though the label is the Like one.
                            text = context.getString(ReactionType.LIKE.countLabelResId, data.reactions.size)
                        }
                    } else {
                        itemMessageCardReactions.visible(false)
                    }

                    // set the long click action
                    itemMessageMessage.setOnTouchListener(onTouchListenerCoordinates)
                    itemMessageMessage.setOnLongClickListener {
                        handleOnLongCLickListener(
                            data,
                            false,
                            it,
                            binding
                        )
                        true
                    }
                }
            }
        }

        override fun bindEmpty() {
            with(binding as ItemEmptyPlaceholderBinding) {
                illustration.setImageDrawable(
                    ContextCompat.getDrawable(
                        root.context,
                        R.drawable.img_pilot_thinking_simple
                    )
                )
                // Read-only shows only the first closed line; muted shows both closed lines;
                // otherwise both opened lines.
                val (titleResId, contentResId) = when {
                    isReadOnly -> R.string.messaging_conversationdetails_closed_emptyLabel_line1 to null
                    muted != null -> R.string.messaging_conversationdetails_closed_emptyLabel_line1 to
                            R.string.messaging_conversationdetails_closed_emptyLabel_line2
                    else -> R.string.messaging_conversationdetails_opened_emptyLabel_line1 to
                            R.string.messaging_conversationdetails_opened_emptyLabel_line2
                }

                messageLine1.setText(titleResId)

                if (contentResId != null) {
                    messageLine2.setText(contentResId)
                    messageLine2.visible(true)
                } else {
                    messageLine2.visible(false)
                }
            }
        }

        @SuppressLint("RestrictedApi")
        private fun handleOnLongCLickListener(
            data: Message,
            isOriginClicked: Boolean,
            viewClicked: View,
            binding: ItemMessageBinding
        ) {
            // The current user's own Like, if any. With none, the menu offers to add a Like and
            // reactionLikeMode is true.
            val likeReaction = data.reactions.firstOrNull { it.userId == currentUserId && it.type == ReactionType.LIKE }

            val reactionLikeMode = likeReaction == null

            // 1x1 anchor placed at the last touch position so the popup opens there
            val viewWhereToDisplayContextMenu = View(viewClicked.context).apply {
                layoutParams = ViewGroup.LayoutParams(1, 1)
                setBackgroundColor(Color.TRANSPARENT)
            }

            when {
                data.isSentInError -> {
                    binding.itemMessageCardSentinerror.addView(viewWhereToDisplayContextMenu)
                }
                isOriginClicked -> {
                    binding.itemMessageCardOrigin.addView(viewWhereToDisplayContextMenu)
                }
                else -> {
                    binding.itemMessageMessageContainer.addView(viewWhereToDisplayContextMenu)
                }
            }

            viewWhereToDisplayContextMenu.x = lastMessageTouchDownXY[0]
            viewWhereToDisplayContextMenu.y = lastMessageTouchDownXY[1]

            val popup = PopupMenu(viewClicked.context, viewWhereToDisplayContextMenu)
            popup.setOnDismissListener {
                (viewWhereToDisplayContextMenu.parent as? ViewGroup)?.removeView(viewWhereToDisplayContextMenu)
            }

            // Like is offered only on the main text of a delivered, uncensored message in a
            // conversation that is not muted. Copy is always offered.
            if (muted == null && !isOriginClicked && !data.isSentInError && !data.censored) {
                popup.menu.add(
                    Menu.NONE,
                    MENU_ITEM_LIKE,
                    1,
                    if (reactionLikeMode) ReactionType.LIKE.enableLabelResId else ReactionType.LIKE.disableLabelResId
                )
            }
            popup.menu.add(Menu.NONE, MENU_ITEM_COPY, 2, R.string.messaging_conversationdetails_message_action_menu_copy)

            // Dates are in microseconds, matching timeInMicros. Example: sent at 1_000_000_000 and
            // now 1_030_000_000 gives 30_000_000, under 60_000_000 in a minute, so Delete shows;
            // 61 seconds later it does not.
            val currentDateInMicros = Calendar.getInstance().timeInMicros()
            val minuteInMicros = TimeUnit.MINUTES.toMicros(1)
            // Delete also needs an own message, pressed on its main text, with the conversation
            // neither muted nor read-only.
            if (currentDateInMicros - data.date < minuteInMicros && muted == null && !isReadOnly && !isOriginClicked && data.authorType == UserType.ME) {
                popup.menu.add(Menu.NONE, MENU_ITEM_SUPPRESS, 3, R.string.messaging_conversationdetails_message_action_menu_delete)
            }

            popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem?): Boolean {
                    when (item?.itemId) {
                        MENU_ITEM_LIKE -> {
                            messageItemListener.onReactLikeClicked(data, reactionLikeMode)
                            return true
                        }
                        MENU_ITEM_COPY -> {
                            // With no origin, copying from the origin side falls back to an empty
                            // text rendered with the outer message's author type.
                            val messageContent = if (isOriginClicked) {
                                replaceTagsInMessage(viewClicked.context, data.origin?.message ?: "", data.origin?.players ?: emptyList(), data.origin?.authorType ?: data.authorType)
                            } else {
                                replaceTagsInMessage(viewClicked.context, data.message, data.players, data.authorType)
                            }

                            messageItemListener.onCopyClicked(messageContent)
                            return true
                        }
                        MENU_ITEM_SUPPRESS -> {
                            messageItemListener.onDeleteMessageClicked(data)
                        }
                        else -> false
                    }
                    // Like and Copy return true before this line; Delete and unknown ids end here
                    // and report the click as not handled.
                    return false
                }
            })
            popup.show()
        }

        private fun openLink(context: Context, url: String) {
            // Failures are swallowed, such as no app able to show the page.
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                Unit
            }
        }

        /**
         * Thin wrapper so every text in the row goes through Message.replaceTagsInMessage with the
         * same arguments.
         */
        private fun replaceTagsInMessage(context: Context, messageContent: String, players: List<User>, authorType: UserType): SpannableBuilder {
            return Message.replaceTagsInMessage(context, messageContent, players, authorType)
        }
    }
}
