/*
 * Binds one row of GamesListAdapter, either a game card or the empty placeholder. bind fills the
 * card's title, date range and illustration. It then sets the second label, description, action
 * button and secondary button from the game's status, url, registrationEndDate and
 * allowUnregister. Taps go back through the adapter: a GameClickListener when the status allows
 * buttons and a url exists, otherwise a status-dependent listener. bindEmpty chooses the image and
 * texts from the adapter's showRegistration and isPlaceholderShown flags. The binding must match
 * the call: bind needs an ItemGameBinding and bindEmpty needs the placeholder binding, or the cast
 * throws.
 */
package com.cyravex.games.ui.list

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.content.pm.g
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.h
import com.google.android.gms.dynamite.f
import com.cyravex.app.R
import com.cyravex.companion.ui.PlaceholderClickListener
import com.cyravex.core_ui.databinding.ItemEmptyPlaceholderWithTwoDescriptionBinding
import com.cyravex.core_ui.utils.BindableViewHolder
import com.cyravex.games.databinding.ItemGameBinding
import com.cyravex.games.models.local.Game
import com.cyravex.games.models.local.GameStatus

class GameViewHolder(
    private val adapter: GamesListAdapter,
    private val binding: ViewBinding,
) : BindableViewHolder(binding.root) {

    override fun bind(data: Any) {
        val game = data as Game
        with(binding as ItemGameBinding) {
            // Top labels
            h.G1(itemGameRegisterStatus, game.registered)
            labelThree.text = game.title
            this.titleText.let { textView ->
                textView.text =
                    textView.context.getString(
                        R.string.games_card_date_label,
                        g.x(game.startDate, true),
                        g.x(game.endDate, true)
                    )
            }
            f.s0(Glide.with(iconView.context), game.illustration)
                .placeholder(R.drawable.ic_item_game_illustration_placeholder)
                .error(R.drawable.ic_item_game_illustration_placeholder)
                .into(iconView)

            // These values stay null when no branch matches, so the later color and text setters
            // are skipped and only the false flag reaches h.G1.
            var labelTwoBackgroundColor: Int? = null
            var labelTwoColor: Int? = null
            var labelTwoText: String? = null
            var isLabelTwoVisible = false
            // The branches are checked in order, so the three status cases win over a deadline.
            // For example, a WAITING_ASSESSMENT game that also has a registrationEndDate shows the
            // waiting-assessment text, not the deadline.
            if (game.status == GameStatus.SUBSCRIPTION_CLOSED) {
                labelTwoBackgroundColor = R.color.appDarkPrimary
                labelTwoColor = R.color.white
                labelTwoText = labelTwo.context.getString(R.string.games_card_closed_label)
                isLabelTwoVisible = true
            } else if (game.status == GameStatus.WAITING_ASSESSMENT) {
                labelTwoBackgroundColor = R.color.appLightSecondary
                labelTwoColor = R.color.black
                labelTwoText = labelTwo.context.getString(R.string.games_card_waiting_assessment_label)
                isLabelTwoVisible = true
            } else if (game.status == GameStatus.WAITING_PRESCRIPTION) {
                labelTwoBackgroundColor = R.color.appLightSecondary
                labelTwoColor = R.color.black
                labelTwoText = labelTwo.context.getString(R.string.games_card_waiting_prescription_label)
                isLabelTwoVisible = true
            } else if (!game.registrationEndDate.isNullOrEmpty()) {
                labelTwoBackgroundColor = R.color.appLightSecondary
                labelTwoColor = R.color.black
                labelTwoText =
                    labelTwo.context.getString(
                        R.string.games_card_registration_deadline_label,
                        g.x(game.registrationEndDate, false)
                    )
                isLabelTwoVisible = true
            }
            h.G1(labelTwo, isLabelTwoVisible)
            labelTwoBackgroundColor?.let {
                labelTwo.setBackgroundColor(
                    ContextCompat.getColor(labelTwo.context, it)
                )
            }
            labelTwoColor?.let {
                labelTwo.setTextColor(
                    ContextCompat.getColor(labelTwo.context, it)
                )
            }
            labelTwoText?.let { labelTwo.text = it }

            // Middle description
            val closedStatus = game.status == GameStatus.SUBSCRIPTION_CLOSED
            // Closed games get false here, and their description text is not assigned.
            h.G1(itemGameDescription, !closedStatus)
            if (!closedStatus) {
                itemGameDescription.text = game.description
            }

            // Bottom buttons
            val hasUrl = !game.url.isNullOrEmpty()
            // The button needs both a status with buttonsAllowed and a non-empty url. For example,
            // an allowed status with a null url falls into the else branch.
            if (game.status.buttonsAllowed && hasUrl) {
                h.G1(itemGameActionButton, true)

                // Both resource ids are nullable per status, and a null id leaves the button's
                // existing text or tint untouched.
                game.status.labelResId?.let {
                    itemGameActionButton.setText(it)
                }
                game.status.backgroundColorButtonResId?.let {
                    itemGameActionButton.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(itemGameActionButton.context, it))
                }
                // One listener instance serves both the button and the whole card, so either tap
                // is handled the same way.
                val clickListener = GameClickListener(game, adapter)
                itemGameActionButton.setOnClickListener(clickListener)
                root.setOnClickListener(clickListener)
            } else {
                h.G1(itemGameActionButton, false)

                // Without an action button, the card tap depends on the status: the two waiting
                // statuses get SuccessDialogClickListener with different int arguments, and any
                // other status gets PlaceholderClickListener(1).
                when (game.status) {
                    GameStatus.WAITING_ASSESSMENT -> {
                        root.setOnClickListener(SuccessDialogClickListener(adapter, 0))
                    }
                    GameStatus.WAITING_PRESCRIPTION -> {
                        root.setOnClickListener(SuccessDialogClickListener(adapter, 1))
                    }
                    else -> {
                        root.setOnClickListener(
                            PlaceholderClickListener(1)
                        )
                    }
                }
            }

            // Visibility depends on allowUnregister and buttonsAllowed only, not on whether a url
            // exists.
            val secondaryButtonVisibility = game.allowUnregister && game.status.buttonsAllowed
            h.G1(secondaryButton, secondaryButtonVisibility)
            // This GameClickListener takes the adapter first and the game second, unlike the one
            // above. It is attached whether or not the button is visible.
            secondaryButton.setOnClickListener(GameClickListener(adapter, game))
        }
    }

    override fun bindEmpty() {
        with(binding as ItemEmptyPlaceholderWithTwoDescriptionBinding) {
            val context = root.context
            // The image depends only on showRegistration, while the texts below also consult
            // isPlaceholderShown.
            val drawable = if (adapter.showRegistration) R.drawable.img_pilot_vsign else R.drawable.img_pilot_sad
            illustration.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    drawable
                )
            )
            // All three texts use the same priority: showRegistration, then isPlaceholderShown,
            // then the not-registered case. For example, showRegistration false and
            // isPlaceholderShown true gives the no-games-available title, description and
            // sublabel.
            val title =
                if (adapter.showRegistration) R.string.games_no_historic_title
                else if (adapter.isPlaceholderShown) R.string.games_no_games_available_title
                else R.string.games_not_registered_title
            titleText.setText(title)
            val description =
                if (adapter.showRegistration) R.string.games_no_historic_description
                else if (adapter.isPlaceholderShown) R.string.games_no_games_available_description
                else R.string.games_not_registered_description
            descriptionText.setText(description)
            val subLabel =
                if (adapter.showRegistration) R.string.games_no_historic_description_sublabel
                else if (adapter.isPlaceholderShown) R.string.games_no_games_available_description_sublabel
                else R.string.games_not_registered_description_sublabel
            subLabelText.setText(subLabel)
        }
    }
}
