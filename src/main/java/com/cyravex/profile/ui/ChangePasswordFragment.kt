/*
 * Collects the current password, a new password and its confirmation, checks the new pair locally,
 * and asks the view model to perform the change. The view model drives the screen through four
 * observed streams. loader toggles a progress overlay, success posts a fragment result and leaves
 * the screen, error shows a general message, and errorOldPassword marks the current-password
 * field. Text watchers on all three fields clear stale error styling and re-evaluate the validate
 * button, which is enabled only while every field holds non-blank text. The keyboard Done action
 * on the confirmation field triggers the same click handler, so both paths run identical checks.
 */
package com.cyravex.profile.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_common.utils.RegexUtils
import com.cyravex.core_ui.utils.KeyboardUtils
import com.cyravex.core_ui.utils.Loader
import com.cyravex.core_ui.utils.animateError
import com.cyravex.core_ui.utils.displayErrorMessage
import com.cyravex.core_ui.utils.enableOrDisable
import com.cyravex.core_ui.utils.resetTextInputError
import com.cyravex.profile.R
import com.cyravex.profile.databinding.FragmentChangePasswordBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment<FragmentChangePasswordBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so its state and pending requests
     * survive configuration changes.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()

    companion object {
        // The calling fragment must register a result listener under this exact key; the bundle
        // then carries true under CHANGE_PASSWORD_SUCCESS.
        const val CHANGE_PASSWORD_REQUEST = "CHANGE_PASSWORD_REQUEST"
        const val CHANGE_PASSWORD_SUCCESS = "CHANGE_PASSWORD_SUCCESS"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Observers are bound to viewLifecycleOwner so they detach when the view is destroyed and
        // are not stacked when it is recreated.
        viewModel.loader.observe(viewLifecycleOwner) { showProgressPair ->
            Loader.showOrHide(binding.root, showProgressPair)
        }

        viewModel.success.observe(viewLifecycleOwner) {
            // Only a true emission posts the result; false leaves the user on this screen.
            if (it) {
                // Envoi du résultat de la modification au fragment appelant
                setFragmentResult(
                    CHANGE_PASSWORD_REQUEST,
                    bundleOf(CHANGE_PASSWORD_SUCCESS to true)
                )
                // The result is set before navigating up so it is already queued when the caller's
                // screen becomes active again.
                navigateUp()
            }
        }

        // Connectivity is passed along so the helper can pick a message that reflects whether the
        // network is reachable.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            val errorToDisplay = HandleErrorUtils.getUserErrorFromErrorHandlingNetworkStatus(
                error,
                resources,
                viewModel.isNetworkAvailable()
            )
            displayErrorMessage(errorToDisplay, binding.root)
        }

        // Server errors about the current password are shown on that field rather than on the
        // new-password pair.
        viewModel.errorOldPassword.observe(viewLifecycleOwner) { error ->
            val errorToDisplay = HandleErrorUtils.getUserErrorFromErrorHandlingNetworkStatus(
                error,
                resources,
                viewModel.isNetworkAvailable()
            )
            applyErrorOldPassword(errorToDisplay)
        }

        binding.changePasswordBackButton.setOnClickListener {
            navigateUp()
        }
        // Evaluated once before the watchers exist so the button starts in the correct state,
        // including when fields already hold restored text.
        manageEnableStateValidateButton()
        /**
         * L'utilisateur saisi son mot de passe actuel
         */
        binding.changePasswordOldField.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing clears the red state set by applyErrorOldPassword so it does not outlive
                // the input that caused it.
                binding.changePasswordOldField.resetTextInputError()
                manageEnableStateValidateButton()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        /**
         * L'utilisateur saisi son nouveau mot de passe
         */
        binding.changePasswordNewField.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Editing either new-password field clears both, because errors are always applied
                // to the pair together.
                resetErrorNewPasswordFields()
                manageEnableStateValidateButton()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        /**
         * Confirmation du mot de passe
         */
        binding.changePasswordNewConfirmationField.editText?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                    resetErrorNewPasswordFields()
                    manageEnableStateValidateButton()
                }

                override fun afterTextChanged(editable: Editable?) {}
            })

            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done submits only when all three fields have text; returning false otherwise
                    // lets the system handle the action normally.
                    if (meetRequirementsToEnableButton()) {
                        binding.changePasswordValidateButton.performClick()
                        return@setOnEditorActionListener true
                    }
                }
                return@setOnEditorActionListener false
            }
        }

        /**
         * Valide la modification du mot de passe
         */
        binding.changePasswordValidateButton.setOnClickListener {
            // Values are trimmed, so "Secret1! " and "Secret1!" are compared and sent as the same
            // password.
            val oldPassword = binding.changePasswordOldField.editText?.text.toString().trim()
            val newPassword = binding.changePasswordNewField.editText?.text.toString().trim()
            val newConfirmationPassword =
                binding.changePasswordNewConfirmationField.editText?.text.toString().trim()
            changePassword(oldPassword, newPassword, newConfirmationPassword)
        }

        return binding.root
    }

    /**
     * Vérifie le nouveau mot de passe puis demande sa sauvegarde
     */
    private fun changePassword(
        oldPassword: String,
        newPassword: String,
        newConfirmationPassword: String
    ) {
        // The keyboard is hidden first, so it is gone whichever branch below runs.
        KeyboardUtils.hideKeyboard(this)

        // Les 2 mots de passe ne sont pas identiques
        if (newPassword.isNotEmpty() && newPassword != newConfirmationPassword) {
            val differentError = resources.getString(R.string.register_password_invalid_different)
            applyErrorNewPassword(UserError.createFromMessage(differentError))
        } else if (!RegexUtils.regexPassword.matches(newPassword)) {
            // Le nouveau mot de passe n'est pas assez fort
            val tooWeakError = resources.getString(R.string.register_password_invalid_tooweak)
            applyErrorNewPassword(UserError.createFromMessage(tooWeakError))
        } else {
            // The old password is not checked locally; the server's verdict arrives through
            // errorOldPassword or error.
            viewModel.changePassword(oldPassword, newPassword)
        }
    }

    /**
     * Affiche les erreurs des champs "nouveau mot de passe"
     */
    private fun applyErrorNewPassword(userError: UserError) {
        binding.changePasswordNewField.apply {
            // A single-space error puts the layout into its error state without visible helper
            // text; the real message goes through displayErrorMessage. errorCurrentTextColors is
            // read after the error is set, so the input text takes the error color.
            error = " "
            editText?.setTextColor(errorCurrentTextColors)
            animateError()
        }
        binding.changePasswordNewConfirmationField.apply {
            error = " "
            editText?.setTextColor(errorCurrentTextColors)
            animateError()

        }

        displayErrorMessage(userError, binding.root)
    }

    /**
     * Reset l'affichage des erreurs les champs "nouveau mot de passe"
     */
    private fun resetErrorNewPasswordFields() {
        // Undoes the styling from applyErrorNewPassword on both fields together.
        binding.changePasswordNewField.resetTextInputError()
        binding.changePasswordNewConfirmationField.resetTextInputError()
    }

    /**
     * Affiche les erreurs du champs "ancien mot de passe"
     */
    private fun applyErrorOldPassword(userError: UserError) {
        binding.changePasswordOldField.apply {
            error = " "
            editText?.setTextColor(errorCurrentTextColors)
            animateError()
        }
        displayErrorMessage(userError, binding.root)
    }

    /**
     * Active/désactive le bouton
     */
    private fun manageEnableStateValidateButton() {
        // Called from every watcher, so the button follows the fields on each keystroke.
        binding.changePasswordValidateButton.enableOrDisable(meetRequirementsToEnableButton())
    }

    /**
     * Vérifie que tous les champs contiennent une donnée
     */
    private fun meetRequirementsToEnableButton(): Boolean {
        // isNullOrBlank treats whitespace-only text as empty, which agrees with the trim in the
        // click handler. A missing editText also counts as empty, keeping the button disabled.
        return !binding.changePasswordOldField.editText?.text.isNullOrBlank()
                && !binding.changePasswordNewField.editText?.text.isNullOrBlank()
                && !binding.changePasswordNewConfirmationField.editText?.text.isNullOrBlank()
    }
    /**
     * attachToParent is false; the container only supplies layout parameters, and the fragment
     * system attaches the returned root.
     */
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentChangePasswordBinding.inflate(inflater, container, false)

}
