package com.cyravex.help.ui

import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.utils.displayErrorMessage
import com.cyravex.core_ui.utils.getDrawableFromAttribute
import com.cyravex.help.R
import com.cyravex.help.databinding.FragmentHelpBinding
import com.cyravex.help.databinding.ItemHelpBubbleMessageBinding

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

import zendesk.configurations.Configuration
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

/**
 * Help fragment
 */
@AndroidEntryPoint
internal class HelpFragment : Hilt_HelpFragment<FragmentHelpBinding>() {

    private val args: HelpFragmentArgs by navArgs()

    // region Entities
    /**
     * View Model
     */
    private val viewModel by viewModels<HelpViewModel>()
    // endregion

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHelpBinding = FragmentHelpBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialisation Zendesk
        initializeZendesk()

        binding.helpHomeFaqButton.setOnClickListener {
            showHelpCenterActivity()
        }

        binding.helpHomeTicketButton.setOnClickListener {
            // The needEmailAddress argument is passed unchanged to the ticket screen.
            navigate(HelpFragmentDirections.actionHelpTicket(args.needEmailAddress))
        }

        binding.helpHomeSendReportButton.setOnClickListener {
            // On affiche une popup d'information pour savoir si le user est d'accord avec l'envoi du rapport
            MainDialogFragment.popupClassic(
                R.string.help_send_debug_report_dialog_title,
                R.string.help_send_debug_report_dialog_message,
                R.string.help_send_debug_report_dialog_confirm_button,
                R.string.help_send_debug_report_dialog_cancel_button,
                object : MainDialogFragment.Companion.ConfirmOrCancelDialogListener {
                    override fun onConfirm() {
                        // Only exceptions thrown synchronously by sendDebugReport() land here.
                        // Results delivered later arrive through showError and showSuccess
                        // instead.
                        try {
                            // On envoi le rapport de debug
                            viewModel.sendDebugReport()
                        } catch (e: Exception) {
                            // Affichage de l'erreur si elle se produit
                            Timber.w(e)
                            // The exception's own message is never shown; the user always sees the
                            // generic error label.
                            val errorMessage = getString(R.string.common_default_errorLabel)
                            val userError = UserError.createFromMessage(errorMessage)
                            this@HelpFragment.displayErrorMessage(userError, binding.root)
                        }
                    }

                    override fun onCancel() {
                        // Nothing
                    }

                    override fun describeContents(): Int = 0

                    override fun writeToParcel(dest: Parcel, flags: Int) = Unit
                }
            ).show(childFragmentManager, "HelpSendDebugReportDialog")
        }

        // false is the user bubble and true is the pilot bubble.
        bindDataMessage(binding.helpHomeMessageUser, false)
        bindDataMessage(binding.helpHomeMessagePilot, true)

        binding.helpHomeBackButton.setOnClickListener {
            navigateUp()
        }

        // Affichage d'erreur générale
        viewModel.showError.observe(viewLifecycleOwner) { error ->
            handleError(error)
        }

        // Affichage de message
        viewModel.showSuccess.observe(viewLifecycleOwner) { showSuccess ->
            handleSuccess(getString(showSuccess))
        }
    }

    /**
     * Méthode permettant d'afficher les données du message en fonction de si c'est le pilot qui envoi le message ou non
     * false : le non-pilot (le user)
     * true : le pilot
     *
     * @param itemHelpBubbleMessageBinding L'objet de bind du message
     * @param isMessagePilot Booléen
     */
    private fun bindDataMessage(itemHelpBubbleMessageBinding: ItemHelpBubbleMessageBinding, isMessagePilot: Boolean) {

        itemHelpBubbleMessageBinding.apply {

            // On paramètre les alignements du message box
            when(isMessagePilot) {
                true -> {
                    // Each branch sets both sides, so the other side is always unset. The pilot
                    // bubble sits at the start and the user bubble at the end.
                    itemMessageContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.UNSET
                    }
                }
                else -> {
                    itemMessageContainer.updateLayoutParams<ConstraintLayout.LayoutParams>  {
                        startToStart = ConstraintLayout.LayoutParams.UNSET
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                }
            }

            // On affiche le nom du compte de l'utilisateur
            itemMessageUserName.setText(when (isMessagePilot) {
                true -> {
                    R.string.help_home_bubble_pilot_name
                }
                else -> {
                    R.string.help_home_bubble_user_name
                }
            })

            // On affiche l'icone du compte user de l'utilisateur
            itemMessageUserIcon.setImageDrawable(
                when (isMessagePilot) {
                    true -> {
                        // Icône du pilot en fonction du thème utiliser
                        itemMessageUserIcon.context.getDrawableFromAttribute(R.attr.ic_user_type_pilot_res)
                    }
                    // Icône du player
                    else -> ContextCompat.getDrawable(itemMessageUserIcon.context, R.drawable.ic_usertype_player)
                }
            )

            // On paramètre le fond du message box
            itemMessageCard.setBackgroundResource(when(isMessagePilot) {
                // The background shape drops the corner on the side the bubble is anchored to:
                // top-left for the pilot, top-right for the user.
                true -> R.drawable.bg_round_coral_withouttopleft_10dp
                else -> R.drawable.bg_round_ultralightgrey_withouttopright_10dp
            })

            // On affiche le message du message box
            itemMessageMessage.apply {
                // La couleur du texte du message doit s'adapter à la couleur du fond
                setText(
                    when(isMessagePilot) {
                        // Texte d'un pilot
                        true -> R.string.help_home_bubble_pilot_message
                        // Texte d'un utilisateur (user)
                        else -> R.string.help_home_bubble_user_message
                    }
                )
                // White text on the coral pilot background, dark grey on the light grey user
                // background.
                setTextColor(ContextCompat.getColor(itemMessageMessage.context, when(isMessagePilot) {
                    true -> R.color.white
                    else -> R.color.ultraDarkGrey
                }))
            }
        }

    }

    /**
     * Affiche le centre d'aide de Zendesk
     */
    private fun showHelpCenterActivity() {
        // If the fragment is not attached to an activity, nothing is shown.
        activity?.let {
            // This config is handed to show() so that articles opened from the help center also
            // hide the contact button.
            val config: Configuration = ViewArticleActivity.builder()
                .withContactUsButtonVisible(false)
                .config()

            // The "android" label limits the help center to articles with that label.
            HelpCenterActivity.builder()
                .withContactUsButtonVisible(false)
                .withShowConversationsMenuButton(false)
                .withLabelNames("android")
                .show(it, config)
        }
    }

    /**
     * Initialisation de Zendesk
     */
    private fun initializeZendesk() {
        // initialisation du SDK
        context?.let {
            // This runs on every onViewCreated, before any button can open the help center. If the
            // fragment has no context, Zendesk is left uninitialised.
            Zendesk.INSTANCE.init(
                it,
                getString(R.string.com_zendesk_sdk_url),
                getString(R.string.com_zendesk_sdk_identifier),
                getString(R.string.com_zendesk_sdk_clientIdentifier)
            )

            // The identity is anonymous, so no user details are passed to Zendesk.
            Zendesk.INSTANCE.setIdentity(AnonymousIdentity.Builder().build())
            // Support is initialised from the Zendesk instance, so it must come after Zendesk.init
            // and setIdentity.
            Support.INSTANCE.init(Zendesk.INSTANCE)
        }
    }

}
