/*
 * Handles the save and back buttons of the personal contact edit screen, and the id given at
 * construction picks which one: id 0 saves and any other id goes back. Saving reads five trimmed
 * inputs from the fragment's binding and checks them against the phone and address of the player
 * held in the view model. It then either calls the fragment's saveContact directly or hides the
 * keyboard and opens a confirmation dialog built with SaveDialogListener. In both cases it then
 * empties the fragment's address suggestions and invalidates the adapter. Going back hides the
 * keyboard and calls navigateUp.
 */
package com.cyravex.profile.ui.edit.personalcontact;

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
import com.cyravex.player.models.local.Address;
import com.cyravex.player.models.local.Player;
import com.cyravex.profile.databinding.EditPersonalContactBinding;

import kotlin.text.StringsKt;

/**
 * One class serves both buttons; the fragment's binding must be non-null when a save click
 * arrives, since each field read checks it.
 */
public final class EditPersonalContactClickListener implements View.OnClickListener {
    /**
     * 0 selects saving; every other value, negative ones included, goes back.
     */
    public final int id;
    public final EditPersonalContactFragment fragment;

    public EditPersonalContactClickListener(EditPersonalContactFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int id = this.id;
        EditPersonalContactFragment fragment = this.fragment;

        switch (id) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewBinding viewBinding = fragment.binding;
                // Throws a NullPointerException when the binding is null, before any input is
                // read.
                Intrinsics.checkNotNull(viewBinding);
                EditText phoneEditText = ((EditPersonalContactBinding) viewBinding).profileEditPersonalContactPhoneField.getEditText();
                // A missing EditText gives the text "null" rather than failing here.
                String phoneInput = String.valueOf(phoneEditText != null ? phoneEditText.getText() : null).trim();
                ViewBinding viewBinding2 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                EditText streetEditText = ((EditPersonalContactBinding) viewBinding2).profileEditPersonalContactStreetField.getEditText();
                String streetInput = String.valueOf(streetEditText != null ? streetEditText.getText() : null).trim();
                ViewBinding viewBinding3 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding3);
                EditText zipcodeEditText = ((EditPersonalContactBinding) viewBinding3).profileEditPersonalContactZipcodeField.getEditText();
                String zipcodeInput = String.valueOf(zipcodeEditText != null ? zipcodeEditText.getText() : null).trim();
                ViewBinding viewBinding4 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding4);
                EditText cityEditText = ((EditPersonalContactBinding) viewBinding4).profileEditPersonalContactCityField.getEditText();
                String cityInput = String.valueOf(cityEditText != null ? cityEditText.getText() : null).trim();
                ViewBinding viewBinding5 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding5);
                EditText countryEditText = ((EditPersonalContactBinding) viewBinding5).profileEditPersonalContactCountryField.getEditText();
                String countryInput = String.valueOf(countryEditText != null ? countryEditText.getText() : null).trim();
                // Only the view model's current player is read; nothing is sent to the view model
                // from here.
                EditPersonalContactViewModel viewModel = fragment.getViewModel();
                // These never fail, since trim returns a non-null string.
                Intrinsics.checkNotNullParameter(phoneInput, "phone");
                Intrinsics.checkNotNullParameter(streetInput, "street");
                Intrinsics.checkNotNullParameter(zipcodeInput, "zipcode");
                Intrinsics.checkNotNullParameter(cityInput, "city");
                Intrinsics.checkNotNullParameter(countryInput, "country");
                // Confirmation is needed when a previously saved value is being cleared.
                Player player = (Player) viewModel.mutablePlayer.getValue();
                boolean clearsSavedValue;
                // With no player set yet there is nothing to clear, so saving goes ahead without a
                // dialog.
                if (player != null) {
                    String phoneNumber = player.getPhoneNumber();
                    // Starts true and is reset only when phone, street, zipcode, city and country
                    // all pass, in that order. A field counts as cleared when its saved value is
                    // non-null and not blank while the input is blank.
                    clearsSavedValue = true;
                    // The phone is read straight from the player, while the other four fields come
                    // from the player's address, so a null address leaves all four without a saved
                    // value. Example: saved phone "123" with an empty input fails here, so
                    // clearsSavedValue stays true and the later fields are never checked.
                    if (!(phoneNumber != null && !StringsKt.isBlank(phoneNumber)) || !StringsKt.isBlank(phoneInput)) {
                        Address address = player.getAddress();
                        String street;
                        // Example: saved street "Main St" with input "Main St" passes, while input
                        // "  " trims to "", is blank, and fails.
                        boolean hadStreet = address != null && (street = address.getStreet()) != null && !StringsKt.isBlank(street);
                        if (!hadStreet || !StringsKt.isBlank(streetInput)) {
                            Address zipcodeAddress = player.getAddress();
                            String zipcode;
                            boolean hadZipcode = zipcodeAddress != null && (zipcode = zipcodeAddress.getZipcode()) != null
                                    && !StringsKt.isBlank(zipcode);
                            if (!hadZipcode || !StringsKt.isBlank(zipcodeInput)) {
                                Address cityAddress = player.getAddress();
                                String city;
                                boolean hadCity = cityAddress != null && (city = cityAddress.getCity()) != null
                                        && !StringsKt.isBlank(city);
                                if (!hadCity || !StringsKt.isBlank(cityInput)) {
                                    Address countryAddress = player.getAddress();
                                    String country;
                                    boolean hadCountry = countryAddress != null
                                            && (country = countryAddress.getCountry()) != null
                                            && !StringsKt.isBlank(country);
                                    // Only here, with all five checks passed, is the dialog
                                    // avoided.
                                    if (!hadCountry || !StringsKt.isBlank(countryInput)) {
                                        clearsSavedValue = false;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    clearsSavedValue = false;
                }
                if (clearsSavedValue) {
                    // The activity serves both as the context for the input method service and as
                    // the source of the focused view's window token.
                    Context context = fragment.getActivity();
                    Activity activity = fragment.getActivity();
                    View currentFocus;
                    IBinder windowToken;
                    // With no activity or no focused view the token stays null.
                    if (activity != null && (currentFocus = activity.getCurrentFocus()) != null) {
                        windowToken = currentFocus.getWindowToken();
                    } else {
                        windowToken = null;
                    }
                    // With no activity, no manager is found.
                    InputMethodManager inputMethodManager = (InputMethodManager) (context != null
                            ? context.getSystemService(Context.INPUT_METHOD_SERVICE) : null);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                    }
                    // This branch saves nothing itself; the five inputs go to SaveDialogListener,
                    // and the dialog is added to the child fragment manager under this tag.
                    MainDialogFragment.Companion.popupClassic(R.string.profile_edit_personal_contact_modal_save_title,
                            R.string.profile_edit_personal_contact_modal_save_message,
                            R.string.profile_edit_personal_contact_modal_save_confirm_button,
                            R.string.profile_edit_personal_contact_modal_save_cancel_button,
                            new SaveDialogListener(fragment, phoneInput, streetInput, zipcodeInput, cityInput, countryInput))
                            .show(fragment.getChildFragmentManager(), "savePersonalContactDialog");
                } else {
                    // Arguments are passed in the order phone, street, zipcode, city, country, the
                    // same order SaveDialogListener receives them.
                    fragment.saveContact(phoneInput, streetInput, zipcodeInput, cityInput, countryInput);
                }
                // Runs after either branch, so the suggestions are emptied even while the
                // confirmation dialog is still open.
                AddressSuggestionsAdapter addressSuggestionsAdapter = fragment.suggestionsAdapter;
                if (addressSuggestionsAdapter != null) {
                    // The list is cleared first, so the adapter is only notified once the change
                    // has been made.
                    fragment.getAddressSuggestions().clear();
                    addressSuggestionsAdapter.notifyDataSetInvalidated();
                    return;
                } else {
                    // The fragment must set suggestionsAdapter before any click; otherwise this
                    // throws.
                    Intrinsics.throwUninitializedPropertyAccessException("suggestionsAdapter");
                    throw null;
                }
            }
            // Every id other than 0 lands here: the keyboard is hidden as in the save branch, then
            // the screen is left.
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
                // Hiding comes first, while the activity and its focused view can still be read.
                fragment.navigateUp();
                return;
            }
        }
    }
}
