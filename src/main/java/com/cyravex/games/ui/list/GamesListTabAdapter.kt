/*
 * Renders games in a RecyclerView, either as game cards or as a single empty-state placeholder,
 * and forwards card taps to a GameItemClickListener. onCreateViewHolder picks the binding by view
 * type, and the one GameItemViewHolder class then casts that binding in bindEmpty or bindData, so
 * each bind method must run only on holders of the matching type. bindData derives a deadline
 * badge, description visibility, an action button and click routing from the game's status, url
 * and registration fields. GameDiffCallback lets the list adapter match games by id and redraw
 * those whose contents changed.
 */
package com.cyravex.games.ui.list

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.cyravex.core_common.utils.DateUtils
import com.cyravex.core_ui.databinding.ItemEmptyPlaceholderBinding
import com.cyravex.core_ui.utils.ListAdapterWithEmptyItem
import com.cyravex.core_ui.utils.loadWithSignature
import com.cyravex.core_ui.utils.visible
import com.cyravex.games.R
import com.cyravex.games.databinding.ItemGameBinding
import com.cyravex.games.models.local.Game
import com.cyravex.games.models.local.GameStatus

class GamesListTabAdapter(
    private val isHistoric: Boolean,
    private val gameItemListener: GameItemClickListener
) : ListAdapterWithEmptyItem<Game, GamesListTabAdapter.GameItemViewHolder>(GameDiffCallback, isHistoric) {

    /**
     * Holds either an ItemEmptyPlaceholderBinding or an ItemGameBinding, typed as their common
     * ViewBinding; which one it holds depends on the view type chosen in onCreateViewHolder.
     */
    inner class GameItemViewHolder(
        private val binding: ViewBinding
    ) : ViewHolderWithEmpty(binding.root) {

        /**
         * Valid only for holders created for view type 0; with an ItemGameBinding this cast throws
         * ClassCastException.
         */
        override fun bindEmpty() {
            (binding as ItemEmptyPlaceholderBinding).apply {
                illustration.setImageDrawable(
                    ContextCompat.getDrawable(
                        root.context,
                        R.drawable.img_pilot_thinking_simple
                    )
                )
                messageLine1.setText(R.string.games_historic_emptyLabel_line1)
                messageLine2.setText(R.string.games_historic_emptyLabel_line2)
            }
        }

        /**
         * Visibility and click listeners are set explicitly in every branch below, because a
         * recycled holder keeps whatever state the previously bound game left on its views.
         */
        override fun bindData(data: Game) {
            with(binding as ItemGameBinding) {
                itemGameRegisterStatus.visible(data.registered)
                itemGameTitle.text = data.title
                itemGameDate.text =
                    itemGameDate.context.getString(
                        R.string.games_card_date_label,
                        DateUtils.parseISO8601DateAndFormatToDisplay(data.startDate, true),
                        DateUtils.parseISO8601DateAndFormatToDisplay(data.endDate, true)
                    )
                Glide.with(itemGameIllustration.context)
                    .loadWithSignature(data.illustration)
                    .placeholder(R.drawable.ic_item_game_illustration_placeholder)
                    .error(R.drawable.ic_item_game_illustration_placeholder)
                    .into(itemGameIllustration)
                val registrationDeadlineLabel = itemGameRegistrationDeadline

                // The badge's four attributes are chosen together by status and applied in one
                // place below; declaring them as vals without initializers forces every when
                // branch to assign each one.
                val deadlineVisible: Boolean
                val deadlineLabel: String?
                val deadlineBg: Int?
                val deadlineTextColor: Int?
                when {
                    data.status == GameStatus.SUBSCRIPTION_CLOSED -> {
                        deadlineVisible = true
                        deadlineLabel = itemGameRegistrationDeadline.context.getString(R.string.games_card_closed_label)
                        deadlineBg = R.color.darkBlue
                        deadlineTextColor = R.color.white
                    }
                    data.status == GameStatus.WAITING_ASSESSMENT -> {
                        deadlineVisible = true
                        deadlineLabel = itemGameRegistrationDeadline.context.getString(R.string.games_card_waiting_assessment_label)
                        deadlineBg = R.color.light_yellow
                        deadlineTextColor = R.color.black
                    }
                    data.status == GameStatus.WAITING_PRESCRIPTION -> {
                        deadlineVisible = true
                        deadlineLabel = itemGameRegistrationDeadline.context.getString(R.string.games_card_waiting_prescription_label)
                        deadlineBg = R.color.light_yellow
                        deadlineTextColor = R.color.black
                    }
                    else -> {
                        // For other statuses the badge shows the registration end date: a REGISTER
                        // game with a non-empty registrationEndDate gets a light yellow badge with
                        // black text, while null or an empty string hides the badge.
                        val endDate = data.registrationEndDate
                        if (!endDate.isNullOrEmpty()) {
                            deadlineVisible = true
                            deadlineLabel = itemGameRegistrationDeadline.context.getString(
                                R.string.games_card_registration_deadline_label,
                                DateUtils.parseISO8601DateAndFormatToDisplay(data.registrationEndDate)
                            )
                            deadlineBg = R.color.light_yellow
                            deadlineTextColor = R.color.black
                        } else {
                            deadlineVisible = false
                            deadlineLabel = null
                            deadlineBg = null
                            deadlineTextColor = null
                        }
                    }
                }

                // Colors are applied only when non-null, so when the badge is hidden its previous
                // colors and text stay on the view but are not seen.
                registrationDeadlineLabel.visible(deadlineVisible)
                deadlineBg?.let { color ->
                    registrationDeadlineLabel.setBackgroundColor(
                        ContextCompat.getColor(
                            registrationDeadlineLabel.context,
                            color
                        )
                    )
                }

                deadlineTextColor?.let { color ->
                    registrationDeadlineLabel.setTextColor(
                        ContextCompat.getColor(
                            registrationDeadlineLabel.context,
                            color
                        )
                    )
                }
                deadlineLabel?.let { label -> registrationDeadlineLabel.text = label }

                // Closed games hide the description, and the old text is left in place because the
                // view is not visible.
                if (data.status == GameStatus.SUBSCRIPTION_CLOSED) {
                    itemGameDescription.visible(false)
                } else {
                    itemGameDescription.visible(true)
                    itemGameDescription.text = data.description
                }

                // The button shows only when the status allows buttons and a url exists, even for
                // REGISTER and HURRY_REGISTER, whose clicks pass the game id rather than the url.
                if (data.status.buttonsAllowed && !data.url.isNullOrEmpty()) {
                    itemGameActionButton.apply {
                        visible(true)
                        // Label and tint come from the status; a null resource id leaves the
                        // button's current text or tint unchanged.
                        data.status.labelResId?.let { labelResId ->
                            setText(labelResId)
                        }

                        data.status.backgroundColorButtonResId?.let { backgroundColorButtonResId ->
                            backgroundTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    backgroundColorButtonResId
                                )
                            )
                        }
                    }
                    itemGameActionButton.setOnClickListener {
                        when (data.status) {
                            GameStatus.REGISTER, GameStatus.HURRY_REGISTER -> gameItemListener.onRegisterButtonClicked(
                                data.id
                            )
                            else -> gameItemListener.onActionButtonClicked(data.url)
                        }
                    }
                    // The whole card routes taps exactly like the action button, so tapping
                    // anywhere on it does the same as pressing the button.
                    root.setOnClickListener {
                        when (data.status) {
                            GameStatus.REGISTER, GameStatus.HURRY_REGISTER -> gameItemListener.onRegisterButtonClicked(
                                data.id
                            )
                            else -> gameItemListener.onActionButtonClicked(data.url)
                        }
                    }
                } else {
                    itemGameActionButton.visible(false)
                    // Without an action button, only the two waiting statuses make the card
                    // clickable, each calling its own listener method.
                    when (data.status) {
                        GameStatus.WAITING_ASSESSMENT -> {
                            root.setOnClickListener { gameItemListener.onWaitingAssessmentClicked() }
                        }

                        GameStatus.WAITING_PRESCRIPTION -> {
                            root.setOnClickListener { gameItemListener.onWaitingPrescriptionClicked() }
                        }

                        else -> {
                            // An empty listener replaces any listener left by a previously bound
                            // game, so a recycled card does not fire another game's action.
                            root.setOnClickListener { }
                        }
                    }
                }

                // Unregister shows only when the game allows it and its status allows buttons; the
                // listener is attached even while the button is hidden.
                itemGameUnregisterButton.apply {
                    visible(data.allowUnregister && data.status.buttonsAllowed)

                    setOnClickListener { gameItemListener.onUnregisteredButtonClicked(data.id) }
                }
            }
        }
    }

    /**
     * Any view type other than 0 gets a game card, whose binding is inflated without attaching so
     * that RecyclerView can add it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameItemViewHolder {
        // View type 0 is the empty placeholder
        val viewHolder = if (viewType == 0) {
            val binding = ItemEmptyPlaceholderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
            GameItemViewHolder(binding)
        } else {
            val binding = ItemGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            GameItemViewHolder(binding)
        }
        return viewHolder
    }

    /**
     * Receives card actions: register and unregister calls carry the game id, action calls carry
     * the url, and the two waiting-status calls carry nothing.
     */
    interface GameItemClickListener {
        fun onActionButtonClicked(url: String)
        fun onRegisterButtonClicked(gameId: String)
        fun onUnregisteredButtonClicked(gameId: String)
        fun onWaitingAssessmentClicked()
        fun onWaitingPrescriptionClicked()
    }

    /**
     * Games with the same id count as the same row, and that row is rebound only when Game's
     * equals reports a change.
     */
    object GameDiffCallback : DiffUtil.ItemCallback<Game>() {
        override fun areItemsTheSame(oldItem: Game, newItem: Game): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Game, newItem: Game): Boolean = oldItem == newItem
    }
}
