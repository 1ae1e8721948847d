/*
 * Lets the user compose a help ticket from a dropdown subject, a required body, an optional game
 * name, an email when the navigation argument asks for one, and up to four image attachments.
 * Every edit recomputes whether the send button is enabled, and sending re-checks the same rule
 * before setting an anonymous Zendesk identity and handing the inputs and attachment URIs to the
 * view model. Attachments come from the photo picker or a GET_CONTENT intent once the media-read
 * permission is granted. The view model's loader and success LiveData drive the loading overlay
 * and the final snackbar or error message.
 */
package com.cyravex.help.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.RegexUtils
import com.cyravex.core_ui.utils.KeyboardUtils
import com.cyravex.core_ui.utils.Loader
import com.cyravex.core_ui.utils.MaterialSpinnerAdapter
import com.cyravex.core_ui.utils.PermissionsUtils
import com.cyravex.core_ui.utils.displayErrorMessage
import com.cyravex.core_ui.utils.enableOrDisable
import com.cyravex.core_ui.utils.resetTextInputError
import com.cyravex.core_ui.utils.successSnackbar
import com.cyravex.core_ui.utils.visible
import com.cyravex.help.R
import com.cyravex.help.databinding.FragmentTicketCreationBinding
import com.cyravex.help.databinding.ItemTicketAttachmentBinding
import com.cyravex.player.models.local.Player
import dagger.hilt.android.AndroidEntryPoint
import java.io.FileNotFoundException
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest
import timber.log.Timber
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support

@AndroidEntryPoint
class HelpTicketCreationFragment :
    Hilt_HelpTicketCreationFragment<FragmentTicketCreationBinding>() {

    private val args by navArgs<HelpTicketCreationFragmentArgs>()
    private val viewModel: HelpTicketCreationViewModel by viewModels()
    private lateinit var externalFilePermissionsRequester: PermissionsRequester
    /**
     * The add-attachment button stays enabled only while photoList.size < 4. With three
     * attachments it stays enabled; adding a fourth disables it.
     */
    private val maxAttachmentsCount = 4
    /**
     * Holds one entry per preview row in imagesContainer. Each add and delete updates both, and
     * this same list instance is passed to createTicket.
     */
    private val photoList = mutableListOf<Uri>()

    /**
     * Fallback used when the photo picker is unavailable. The picked image URI is read from the
     * result intent's data, and a cancelled pick is only logged.
     */
    private val resultPhotoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data.setPreviewFromUri()
            } else {
                Timber.d("User haven't picked Image")
            }
        }

    /**
     * The photo picker delivers a null URI on cancel, which setPreviewFromUri ignores.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri.setPreviewFromUri()
        }

    /**
     * A null receiver does nothing. Otherwise a preview row is inflated, added to the container
     * and loaded by Glide as a 300x300 centre crop. Its delete button is wired to this exact uri
     * and row, the uri is recorded, and the view scrolls down so the new row is visible.
     */
    @SuppressLint("CheckResult")
    private fun Uri?.setPreviewFromUri() {
        this?.let { uri ->
            try {
                val inflatedViewBinding =
                    ItemTicketAttachmentBinding.inflate(layoutInflater)
                val photoImageView = inflatedViewBinding.image
                val deleteItem = inflatedViewBinding.deleteButton
                binding.imagesContainer.addView(inflatedViewBinding.root)
                Glide
                    .with(photoImageView)
                    .load(uri)
                    .override(300, 300)
                    .centerCrop()
                    .into(photoImageView)

                deleteItem.setOnClickListener {
                    // remove drops only the first equal entry. If the same URI is picked twice,
                    // the list holds it twice and each delete removes one copy.
                    photoList.remove(uri)
                    binding.imagesContainer.removeView(inflatedViewBinding.root)
                    limitAttachmentsNumber()
                    binding.helpTicketScrollview.fullScroll(View.FOCUS_DOWN)
                }
                photoList.add(uri)
                limitAttachmentsNumber()
                binding.helpTicketScrollview.fullScroll(View.FOCUS_DOWN)
            } catch (e: FileNotFoundException) {
                Timber.e(e)
                val userError =
                    UserError.createFromMessage(getString(R.string.common_default_errorLabel))
                displayErrorMessage(userError, binding.root)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // From API 33, image access uses READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        // Built in onAttach so it exists before the add button can call askPermissionsForImages.
        // The trailing lambda runs only once the permission is granted. Denial is just logged, and
        // a permanent refusal shows a dialog instead of the picker.
        externalFilePermissionsRequester =
            constructPermissionsRequest(*permissions, onShowRationale = { request ->
                PermissionsUtils.showRationaleDialog(
                    requireContext(),
                    R.string.permissions_medias_rationale,
                    request
                )
            }, onPermissionDenied = {
                Timber.d("permission: File permission refused")
            }, onNeverAskAgain = {
                PermissionsUtils.showNeverAskAgainDialog(
                    requireContext(),
                    R.string.permissions_medias_never_ask_again
                )
            }) {
                openImagePicker()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.helpTicketBackButton.setOnClickListener {
            navigateUp()
        }

        binding.helpTicketSendButton.setOnClickListener {
            send()
        }

        binding.subjectSpinner.setAdapter(
            MaterialSpinnerAdapter(
                requireContext(),
                R.layout.item_spinner_dropdown,
                resources.getTextArray(R.array.string_help_ticket_subjects).toList()
            )
        )

        // Picking a subject changes the spinner text, so the send button is re-evaluated on each
        // pick.
        binding.subjectSpinner.doOnTextChanged { _, _, _, _ ->
            manageEnableStateSendButton()
        }

        // When no email is needed, the field is hidden, never configured, and counts as valid in
        // meetRequirementsToEnableSendButton.
        binding.emailEdittextField.visible(args.needEmailAddress)
        if (args.needEmailAddress) {
            binding.emailEdittextField.configureTextField()
        }
        binding.gameNameEdittextField.configureTextField()
        binding.bodyEdittextField.configureTextField()

        return binding.root
    }

    /**
     * Clicking the error icon clears both the text and the error. Typing clears the error and
     * re-evaluates the send button. The final call sets the button's initial state, which is
     * disabled while the body is still empty.
     */
    private fun TextInputLayout.configureTextField() {
        // Reset error when clicking on error icon
        setErrorIconOnClickListener {
            editText?.setText("")
            resetTextInputError()
        }
        // Reset error automatically when the user starts editing
        editText?.doOnTextChanged { _, _, _, _ ->
            resetTextInputError()
            manageEnableStateSendButton()
        }

        manageEnableStateSendButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.helpTicketAddAttachmentButton.setOnClickListener {
            askPermissionsForImages()
        }
        // Shows or hides the loading overlay whenever the view model's loader value changes.
        viewModel.loader.observe(viewLifecycleOwner) {
            Loader.showOrHide(binding.root, it)
        }
        // The view model reports the ticket result here: true shows the success snackbar and
        // leaves the screen, false shows an error.
        viewModel.successListener.observe(viewLifecycleOwner) { success: Boolean ->
            if (success) {
                showSuccess()
            } else {
                showError()
            }
        }
    }

    private fun manageEnableStateSendButton() {
        binding.helpTicketSendButton.enableOrDisable(meetRequirementsToEnableSendButton())
    }

    private fun meetRequirementsToEnableSendButton(): Boolean {
        val emailText = binding.emailEdittextField.editText?.text.toString().trim()
        val emailIsValid = if (args.needEmailAddress) {
            emailText.isNotBlank() && RegexUtils.patternEmail.matcher(emailText)
                .matches()
        } else {
            true
        }
        return binding.subjectSpinner.spinnerIsFilled() &&
                binding.bodyEdittextField.editText?.text.isNullOrBlank().not() &&
                emailIsValid
    }

    private fun send() {
        KeyboardUtils.hideKeyboard(this)
        // The rule is checked again here, so an invalid form never reaches createTicket even if
        // send is called.
        if (meetRequirementsToEnableSendButton()) {
            // Without the email argument, the identity comes from the view model's current player.
            // If that player is null, both identifiers are null. Otherwise the identity carries
            // only the typed email.
            if (args.needEmailAddress.not()) initializeZendeskIdentityWithPlayer(viewModel.player.value)
            else initializeZendeskIdentityWithOnlyEmail(binding.emailEdittextField.editText?.text.toString())
            viewModel.createTicket(
                photoList = photoList,
                subject = binding.subjectSpinner.text.toString(),
                message = binding.bodyEdittextField.editText?.text.toString(),
                gameName = binding.gameNameEdittextField.editText?.text.toString()
            )
        }
    }

    /**
     * On every send, the identity is set first, and then Support is initialised with the Zendesk
     * instance.
     */
    private fun initializeZendeskIdentityWithPlayer(currentPlayer: Player?) {
        Zendesk.INSTANCE.setIdentity(
            AnonymousIdentity.Builder()
                .withNameIdentifier(currentPlayer?.fullname)
                .withEmailIdentifier(currentPlayer?.email)
                .build()
        )
        Support.INSTANCE.init(Zendesk.INSTANCE)
    }

    private fun initializeZendeskIdentityWithOnlyEmail(email: String) {
        Zendesk.INSTANCE.setIdentity(
            AnonymousIdentity.Builder()
                .withEmailIdentifier(email)
                .build()
        )
        Support.INSTANCE.init(Zendesk.INSTANCE)
    }

    private fun openImagePicker() {
        // The system photo picker restricted to images is preferred. Otherwise a GET_CONTENT
        // intent for a single image goes through the result launcher.
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable()) {
            // Launch the photo picker and let the user choose only images.
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            val intent = Intent().apply {
                type = "image/*"
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                action = Intent.ACTION_GET_CONTENT
            }
            Intent(Intent.ACTION_PICK).setType("image/*")
            resultPhotoPickerLauncher.launch(intent)
        }
    }

    private fun askPermissionsForImages() {
        externalFilePermissionsRequester.launch()
    }

    private fun showError() {
        // Skipped when the fragment has no context, for example after it is detached.
        context?.apply {
            val userError = UserError.createFromMessage(getString(R.string.screen_help_ticket_error))
            displayErrorMessage(userError, binding.root)
        }
    }

    /**
     * The snackbar is shown on the current root before the back press leaves the screen.
     */
    private fun showSuccess() {
        successSnackbar(
            binding.root,
            R.string.help_ticket_success_title,
            R.string.help_ticket_success_body
        )?.show()
        activity?.onBackPressed()
    }

    private fun limitAttachmentsNumber() {
        // Called after every add and delete, so the button reflects the current count.
        binding.helpTicketAddAttachmentButton.enableOrDisable(photoList.size < maxAttachmentsCount)
    }

    /**
     * Inflated with attachToParent false, because the fragment returns the root itself from
     * onCreateView.
     */
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentTicketCreationBinding.inflate(inflater, container, false)
}
