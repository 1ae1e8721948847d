/*
 * Renders one chat message, or an empty-conversation placeholder, inside a list view holder, and
 * opens a long-press action popup for a message. bind first aligns the bubble by author and
 * formats the date, then takes one of two branches: a sent-in-error card, or a normal card with an
 * optional quoted origin, a link preview, linkified text and a reaction count. A shared touch
 * listener records the last touch point in touchPosition, which showActionMenu later reads to
 * place an invisible anchor view, so a touch on the text must precede the long-click that opens
 * the menu. Preview callbacks compare boundMessage by identity, so results for a message the
 * holder no longer shows are dropped.
 */
package com.cyravex.messaging.ui.details

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.util.LinkifyCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.kedia.ogparser.OpenGraphCacheProvider
import com.kedia.ogparser.OpenGraphCallback
import com.kedia.ogparser.OpenGraphResult
import com.kedia.ogparser.OpenGraphParser
import com.cyravex.app.R
import com.cyravex.core_ui.databinding.ItemEmptyPlaceholderBinding
import com.cyravex.core_ui.utils.BindableViewHolder
import com.cyravex.messaging.databinding.ItemMessageBinding
import com.cyravex.messaging.models.local.Message
import com.cyravex.messaging.models.local.ReactionType
import com.cyravex.messaging.models.local.UserType
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The holder is built with either an ItemMessageBinding or an ItemEmptyPlaceholderBinding; bind
 * and bindEmpty each cast to one of them, so calling the one that does not match the binding
 * throws a ClassCastException.
 */
class MessageActionsMenu(
    private val conversationState: MessageAdapter,
    private val binding: ViewBinding
) :
    BindableViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE_MESSAGE = 0
    }

    /**
     * Index 0 holds x and index 1 holds y, both relative to the touched view, since MotionEvent.x
     * and y are local coordinates; the touch listener writes them and showActionMenu reads them.
     */
    private val touchPosition = FloatArray(2)

    // Message currently shown by this holder, so late preview results for an earlier one are dropped
    private var boundMessage: Message? = null

    // Remembers the last touch position so the action menu can be anchored there
    private val touchListener = View.OnTouchListener { _, event ->
        touchPosition[0] = event.x
        touchPosition[1] = event.y
        // Returning false leaves the event unconsumed, so long-click and link taps on the same
        // view still fire.
        false
    }

    override
    fun bind(data: Any?) {
        // Precondition: data must be a Message; a null or any other object makes this cast throw.
        val message = data as Message
        val binding = binding as ItemMessageBinding
        // Set before any preview request is made, so the callbacks below compare against the
        // message of this bind.
        boundMessage = message
        // Hidden on every bind so that a recycled holder does not keep the preview of its previous
        // message.
        binding.linkPreview.isVisible = false

        val authorType = message.authorType
        val layout = binding.itemMessageContainer.layoutParams as ConstraintLayout.LayoutParams

        // Own messages are aligned to the end, the others to the start
        if (authorType == UserType.ME) {
            // Holders are recycled, so the constraint for the opposite side must be cleared;
            // otherwise a holder that last showed another author's message would stay constrained
            // to both sides.
            layout.startToStart = ConstraintLayout.LayoutParams.UNSET
            layout.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        } else {
            layout.endToEnd = ConstraintLayout.LayoutParams.UNSET
            layout.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        }
        // The same params object is changed again just below for the width percent, 0.9 for
        // sent-in-error messages and 0.8 otherwise; the error branch calls requestLayout on the
        // container.
        binding.itemMessageContainer.setLayoutParams(layout)

        // Width percent
        layout.matchConstraintPercentWidth = if (message.isSentInError) 0.9f else 0.8f
        binding.labelText.setText(message.author.name)
        binding.imageView.context.apply {
            binding.imageView.setImageDrawable(authorType.getDrawableIcon(this))
        }

        // Date, stored in microseconds
        binding.descriptionText.apply {
            setText(
                try {
                    // The date is in microseconds and Date expects milliseconds, so 5_000_000 µs
                    // becomes 5_000 ms. The format string receives the short date first and the
                    // short time second, both in the default locale.
                    Date(message.date / 1000).let { date ->
                        context
                            .getString(
                                R.string.messaging_conversationdetails_message_date_format,
                                DateFormat
                                    .getDateInstance(
                                        DateFormat.SHORT,
                                        Locale.getDefault()
                                    )
                                    .format(date),
                                DateFormat
                                    .getTimeInstance(
                                        DateFormat.SHORT,
                                        Locale.getDefault()
                                    )
                                    .format(date)
                            )
                    }
                } catch (e: Exception) {
                    // Any exception while formatting leaves the date text empty, so bind carries
                    // on.
                    e.printStackTrace(); ""
                }
            )
        }

        when {
            // Error branch: only the sent-in-error card is visible; the dismiss button and the
            // long press both pass code 0 to their listeners.
            message.isSentInError -> {

                binding.itemMessageContainer.requestLayout()

                // Content containers
                binding.itemMessageCard.isVisible = false
                binding.itemMessageCardReactions.isVisible = false
                binding.itemMessageCardSentinerror.isVisible = true

                binding.siteText.apply {
                    setText(
                        Message.replaceTagsInMessage(
                            context,
                            message.message,
                            message.players,
                            authorType
                        )
                    )
                }

                // Buttons
                binding
                    .dismissButton
                    .setOnClickListener(
                        MessageClickListener(
                            conversationState,
                            message,
                            0
                        )
                    )

                // The touch is recorded on the text while the long-click is set on the card, so
                // the anchor is placed at the point where the text was touched.
                binding.siteText.setOnTouchListener(touchListener)
                binding
                    .itemMessageCardSentinerror
                    .setOnLongClickListener(
                        MessageLongClickListener(
                            this,
                            message,
                            0
                        )
                    )
            }

            else -> {

                // Content containers
                binding.itemMessageCardSentinerror.isVisible = false
                // Normal branch: the error card is hidden and the regular card is shown, which
                // again matters for recycled holders.
                binding.itemMessageCard.isVisible = true

                binding.itemMessageCard.setBackgroundResource(
                    when {
                        // The card background variant follows whether reactions exist, matching
                        // the reactions card that is shown or hidden further down.
                        message.reactions.isNotEmpty() -> authorType.backgroundCardWithReaction
                        else -> authorType.backgroundCard
                    }
                )

                // Quoted origin message
                binding
                    .itemMessageCardOrigin
                    .isVisible = message.origin != null

                // The quoted text resolves tags with the origin's own author type but is coloured
                // with the current message author's font colour. Clicks and long presses on it
                // pass code 1.
                message.origin?.let { origin ->

                    binding.thumbnailFrame.setBackgroundResource(
                        authorType.backgroundOriginSplit
                    )

                    binding.titleText.apply {
                        setTextColor(
                            ContextCompat
                                .getColor(
                                    context,
                                    authorType.fontColorId
                                )
                        )
                        setText(
                            Message.replaceTagsInMessage(
                                context,
                                origin.message,
                                origin.players,
                                origin.authorType
                            )
                        )
                    }

                    binding.itemMessageCardOrigin.setOnClickListener(
                        MessageClickListener(
                            conversationState,
                            message,
                            1
                        )
                    )
                    binding.titleText.setOnTouchListener(touchListener)
                    binding
                        .itemMessageCardOrigin
                        .setOnLongClickListener(
                            MessageLongClickListener(
                                this,
                                message,
                                1
                            )
                        )
                }

                // Only author types that support web links request a preview, and only for the
                // first URL of the message; a missing or blank URL requests nothing.
                if (authorType.supportWebLink) {
                    message.urls.firstOrNull()?.let { url ->

                        if (url.isNotBlank()) {
                            val previewListener = LinkPreviewListener(binding, conversationState)
                            OpenGraphParser(
                                object : OpenGraphCallback {
                                    override fun onPostResponse(openGraphResult: OpenGraphResult) {
                                        // If the holder was rebound before the result arrived,
                                        // boundMessage points to another instance and the result
                                        // is ignored. Because === compares references, an equal
                                        // copy of the same message is ignored as well.
                                        if (boundMessage === message) previewListener.onPostResponse(openGraphResult)
                                    }

                                    override fun onError(error: String) {
                                        if (boundMessage === message) previewListener.onError(error)
                                    }
                                },
                                cacheProvider = OpenGraphCacheProvider(binding.linkPreview.context)
                            ).parse(url)
                        }
                    }
                }

                binding.urlText.apply {
                    setTextColor(
                        ContextCompat
                            .getColor(context, authorType.fontColorId)
                    )
                    setText(
                        Message.replaceTagsInMessage(
                            context,
                            message.message,
                            message.players,
                            authorType
                        )
                    )
                    // LinkMovementMethod lets clickable spans in the text respond to taps. Web
                    // URLs are linkified only for types that support web links but do not parse
                    // HTML; the other cases pass an empty mask of 0.
                    if (authorType.shouldParseHtml) {
                        movementMethod = LinkMovementMethod.getInstance()
                        LinkifyCompat.addLinks(this, 0)
                    } else if (authorType.supportWebLink) {
                        LinkifyCompat.addLinks(this, Linkify.WEB_URLS)
                    } else {
                        LinkifyCompat.addLinks(this, 0)
                    }
                }

                // Reaction
                if (message.reactions.isNotEmpty()) {

                    // The count label always uses LIKE's string whatever the reaction types are:
                    // three reactions of any type format the label with 3.
                    binding.itemMessageCardReactions.isVisible = true
                    binding.itemMessageCardReactions.setBackgroundResource(
                        authorType.backgroundReaction
                    )

                    binding.actionText.apply {
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                authorType.fontColorId
                            )
                        )
                        setText(
                            context.getString(
                                ReactionType.LIKE.countLabelResId,
                                message.reactions.size
                            )
                        )
                    }
                } else {
                    binding.itemMessageCardReactions.isVisible = false
                }

                // The main text passes code 2 to the long-click listener, so the menu anchors in
                // actionContainer at the touch point recorded here.
                binding.urlText.setOnTouchListener(touchListener)
                binding
                    .urlText
                    .setOnLongClickListener(
                        MessageLongClickListener(
                            this,
                            message,
                            2
                        )
                    )
            }
        }
    }

    override
    fun bindEmpty() {
        // Precondition: the holder must have been built with an empty-placeholder binding.
        val binding = binding as ItemEmptyPlaceholderBinding

        binding.illustration.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.img_pilot_thinking_simple
            )
        )

        when {
            conversationState.hasMutedState ->
                R.string.messaging_conversationdetails_closed_emptyLabel_line1 to null

            conversationState.mutedInfo != null ->
                R.string.messaging_conversationdetails_closed_emptyLabel_line1 to R.string.messaging_conversationdetails_closed_emptyLabel_line2

            else ->
                R.string.messaging_conversationdetails_opened_emptyLabel_line1 to R.string.messaging_conversationdetails_opened_emptyLabel_line2
        }.also { (first, second) ->
            binding.messageLine1.setText(first)
            binding.itemEmptyMessageLine2.apply {
                if (second != null) {
                    setText(second)
                    isVisible = true
                } else {
                    isVisible = false
                }
            }
        }

    }

    /**
     * Builds and shows a popup of message actions, anchored at the last recorded touch point
     * inside the container that received the long press.
     */
    fun showActionMenu(
        message: Message,
        isOriginViewInflated: Boolean,
        anchorView: View,
        binding: ItemMessageBinding
    ) {
        // isLiked is true when the reactions contain no LIKE whose userId equals
        // conversationState.currentDraft. When it is true the first item uses the enable label,
        // otherwise the disable label, and this same flag is handed to the item listener.
        val isLiked = message
            .reactions
            .find { reaction ->
                reaction.userId ==
                        conversationState.currentDraft &&
                        reaction.type == ReactionType.LIKE
            } == null

        // Invisible 1x1 view placed at the touch position to anchor the popup
        val vAnchor = View(anchorView.context)
        // A transparent 1×1 view serves only as a positioned anchor for the popup and takes no
        // visible space.
        vAnchor.layoutParams = ViewGroup.LayoutParams(1, 1)
        vAnchor.setBackgroundColor(Color.TRANSPARENT)

        // The anchor goes into the container that matches the long-pressed area (error card,
        // origin card or actionContainer), so the touch coordinates, which are relative to the
        // text inside it, land near the finger.
        when {
            message.isSentInError -> {
                binding
                    .itemMessageCardSentinerror
                    .addView(vAnchor)
            }

            isOriginViewInflated -> {
                binding
                    .itemMessageCardOrigin
                    .addView(vAnchor)
            }

            else -> {
                binding
                    .actionContainer
                    .addView(vAnchor)
            }
        }

        // These coordinates come from whichever text view last reported a touch, so a long press
        // without a prior touch on any text reuses an older point, or 0,0 at first.
        vAnchor.x = touchPosition[0]
        vAnchor.y = touchPosition[1]

        val popup = PopupMenu(anchorView.context, vAnchor)

        // Only one container holds the anchor; removeView on a ViewGroup that is not its parent
        // does nothing, so calling it on all three removes the anchor wherever it was added.
        popup.setOnDismissListener {
            binding.itemMessageCardSentinerror.removeView(vAnchor)
            binding.itemMessageCardOrigin.removeView(vAnchor)
            binding.actionContainer.removeView(vAnchor)
        }

        when {
            // The like/unlike item, id 1, is offered only when mutedInfo is null and the message
            // is not the origin view, not sent in error and not censored.
            conversationState.mutedInfo == null &&
                    !isOriginViewInflated &&
                    !message.isSentInError &&
                    !message.censored -> {
                popup.menu.add(
                    0,
                    1,
                    1,
                    if (isLiked) ReactionType.LIKE.enableLabelResId
                    else ReactionType.LIKE.disableLabelResId
                )
            }
        }

        // Copy, id 2, is added in every case, so the menu is never empty.
        popup
            .menu
            .add(
                0,
                2,
                2,
                R.string.messaging_conversationdetails_message_action_menu_copy
            )

        // The current time in milliseconds ×1000 gives microseconds to match message.date. For a
        // message sent 30 s ago the difference is 30_000_000 µs, under 60_000_000, so the value is
        // true. A message dated in the future gives a negative difference and is also true.
        val isLessThan1Minutes = Calendar
            .getInstance()
            .timeInMillis.times(1000)
            .minus(message.date)
            .let { duration ->
                duration < TimeUnit.MINUTES.toMicros(1)
            }

        when {
            // Delete, id 3, appears only for the user's own recent message, outside the origin
            // view, while the conversation has neither mutedInfo nor hasMutedState.
            isLessThan1Minutes &&
                    conversationState.mutedInfo == null &&
                    !conversationState.hasMutedState &&
                    !isOriginViewInflated &&
                    message.authorType == UserType.ME -> {
                popup.menu.add(
                    0,
                    3,
                    3,
                    R.string.messaging_conversationdetails_message_action_menu_delete
                )
            }
        }

        // The listener receives the values computed when the menu was opened, including isLiked,
        // rather than recomputing them when an item is clicked.
        popup.setOnMenuItemClickListener(
            ActionMenuItemListener(
                conversationState,
                message,
                isLiked,
                isOriginViewInflated,
                this,
                anchorView
            )
        )

        popup.show()
    }
}
