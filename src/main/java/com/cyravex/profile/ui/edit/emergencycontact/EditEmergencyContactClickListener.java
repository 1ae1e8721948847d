/*
 * Handles the two buttons of the emergency contact edit screen, and the id given at construction
 * picks which one: id 0 saves and any other id goes back. A save reads the three trimmed inputs
 * from the fragment's binding and compares them with the player last set on the view model's
 * mutablePlayer. It then either calls the fragment's validateAndSave at once or, when a saved
 * value would be cleared, hides the keyboard and opens a confirmation dialog whose listener gets
 * the same three inputs. Going back hides the keyboard and calls the fragment's navigateUp.
 */
package com.cyravex.profile.ui.edit.emergencycontact;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.cyravex.app.R;
import com.cyravex.core_ui.components.MainDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.cyravex.player.models.local.EmergencyContact;
import com.cyravex.player.models.local.Player;
import com.cyravex.profile.databinding.EditEmergencyContactBinding;

/**
 * One class serves both buttons, with the id field choosing the branch in onClick; the fragment's
 * binding must be non-null when a save click arrives, since each field read checks it.
 */
public final class EditEmergencyContactClickListener implements View.OnClickListener {
        /**
         * 0 selects the save branch; every other value, negative ones included, falls to the back
         * branch.
         */
        public final int id;
        public final EditEmergencyContactFragment fragment;

        public EditEmergencyContactClickListener(EditEmergencyContactFragment fragment, int id) {
            this.id = id;
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View it) {
            ViewBinding viewBinding;
            ViewBinding viewBinding2;
            ViewBinding viewBinding3;
            int id = this.id;
            EditEmergencyContactFragment fragment = this.fragment;

            switch (id) {
                case 0: {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    viewBinding = fragment.binding;
                    // Throws a NullPointerException when the fragment's binding is null, before
                    // any input is read.
                    Intrinsics.checkNotNull(viewBinding);
                    EditText firstNameEditText = ((EditEmergencyContactBinding) viewBinding).profileEditEmergencyContactFirstnameField.getEditText();
                    // A missing EditText gives the text "null" rather than failing here.
                    String firstNameInput = String.valueOf(firstNameEditText != null ? firstNameEditText.getText() : null).trim();
                    viewBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    EditText lastNameEditText = ((EditEmergencyContactBinding) viewBinding2).profileEditEmergencyContactLastnameField.getEditText();
                    String lastNameInput = String.valueOf(lastNameEditText != null ? lastNameEditText.getText() : null).trim();
                    viewBinding3 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding3);
                    EditText phoneEditText = ((EditEmergencyContactBinding) viewBinding3).profileEditEmergencyContactPhoneField.getEditText();
                    String phoneInput = String.valueOf(phoneEditText != null ? phoneEditText.getText() : null).trim();
                    // Only the view model's current player is read here; nothing is sent to the
                    // view model from this listener.
                    EditEmergencyContactViewModel viewModel = fragment.getViewModel();
                    // These checks never fail, since trim always returns a non-null string.
                    Intrinsics.checkNotNullParameter(lastNameInput, "emergencyContactLastName");
                    Intrinsics.checkNotNullParameter(firstNameInput, "emergencyContactFirstName");
                    Intrinsics.checkNotNullParameter(phoneInput, "emergencyContactPhone");
                    // Confirmation is needed when a previously saved value is being cleared.
                    Player player = (Player) viewModel.mutablePlayer.getValue();
                    boolean clearsSavedValue;
                    // With no player set yet there is nothing to clear, so the save goes ahead
                    // without a dialog.
                    if (player != null) {
                        EmergencyContact emergencyContact = player.getEmergencyContact();
                        // Starts true and is reset only when all three fields pass, checked as
                        // last name, first name, then phone. A field counts as cleared when its
                        // saved value is non-null and is not blank while the input is blank. The
                        // first cleared field stops the checks.
                        clearsSavedValue = true;
                        String name;
                        // Example: a saved name "Lee" with an empty last name input makes
                        // hadLastName true and the input blank, so the outer if is skipped and
                        // clearsSavedValue stays true.
                        boolean hadLastName = emergencyContact != null && (name = emergencyContact.getName()) != null
                                && !StringsKt.isBlank(name);
                        if (!hadLastName || !StringsKt.isBlank(lastNameInput)) {
                            // The contact is fetched again for each field; a null contact means
                            // that field had no saved value and passes.
                            EmergencyContact firstNameContact = player.getEmergencyContact();
                            String firstName;
                            boolean hadFirstName = firstNameContact != null
                                    && (firstName = firstNameContact.getFirstName()) != null
                                    && !StringsKt.isBlank(firstName);
                            if (!hadFirstName || !StringsKt.isBlank(firstNameInput)) {
                                EmergencyContact phoneContact = player.getEmergencyContact();
                                String phoneNumber;
                                boolean hadPhone = phoneContact != null
                                        && (phoneNumber = phoneContact.getPhoneNumber()) != null
                                        && !StringsKt.isBlank(phoneNumber);
                                // Example: no saved phone with input "" passes, and saved "123"
                                // with input "123" passes; only saved "123" with input "" fails
                                // and keeps the dialog.
                                if (!hadPhone || !StringsKt.isBlank(phoneInput)) {
                                    clearsSavedValue = false;
                                }
                            }
                        }
                    } else {
                        clearsSavedValue = false;
                    }
                    if (clearsSavedValue) {
                        // The activity serves both as the context for the input method service and
                        // as the source of the focused view's window token.
                        Context context = fragment.getActivity();
                        Activity activity = fragment.getActivity();
                        View currentFocus;
                        IBinder windowToken;
                        // With no activity or no focused view the token is null, and it is still
                        // passed to hideSoftInputFromWindow below.
                        if (activity != null && (currentFocus = activity.getCurrentFocus()) != null) {
                            windowToken = currentFocus.getWindowToken();
                        } else {
                            windowToken = null;
                        }
                        // A detached fragment has no activity, so no manager is found and the keyboard is
                        // left as is.
                        InputMethodManager inputMethodManager = (InputMethodManager) (context != null
                                ? context.getSystemService(Context.INPUT_METHOD_SERVICE) : null);
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                        }
                        // This branch saves nothing itself; the inputs go to
                        // EditEmergencyContactSaveListener, and the dialog is added to the
                        // fragment's child fragment manager under this tag.
                        MainDialogFragment.Companion.popupClassic(R.string.profile_edit_emergency_contact_modal_save_title,
                                R.string.profile_edit_emergency_contact_modal_save_message,
                                R.string.profile_edit_emergency_contact_modal_save_confirm_button,
                                R.string.profile_edit_emergency_contact_modal_save_cancel_button,
                                new EditEmergencyContactSaveListener(fragment, firstNameInput, lastNameInput, phoneInput))
                                .show(fragment.getChildFragmentManager(), "saveEmergencyContactDialog");
                    } else {
                        // This listener only decides whether a confirmation comes first; the
                        // fragment does the rest.
                        fragment.validateAndSave(firstNameInput, lastNameInput, phoneInput);
                    }
                    return;
                }
                // Every id other than 0 lands here: the keyboard is hidden the same way as in the
                // save branch, then the screen is left.
                default: {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Context context = fragment.getActivity();
                    Activity activity = fragment.getActivity();
                    View currentFocus;
                    IBinder windowToken;
                    if (activity != null && (currentFocus = activity.getCurrentFocus()) != null) {
                        windowToken = currentFocus.getWindowToken();
                    } else {
                        windowToken = null;
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) (context != null
                            ? context.getSystemService(Context.INPUT_METHOD_SERVICE) : null);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                    }
                    // Hiding comes first, while the activity and its focused view can still be
                    // read.
                    fragment.navigateUp();
                    return;
                }
        }
    }
}
