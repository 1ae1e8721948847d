package com.cyravex.profile.ui.edit.personalcontact;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import coil.request.v;

import com.google.android.gms.internal.measurement.v1;
import com.cyravex.app.R;
import com.cyravex.core_ui.components.MainDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.player.models.local.Address;
import com.cyravex.player.models.local.Player;
import com.cyravex.profile.databinding.EditPersonalContactBinding;

import kotlin.text.i;

/**
 * Id 0 saves and then empties the suggestions. Any other id hides the keyboard and navigates up
 * without saving.
 */
public final class EditPersonalContactClickListener implements View.OnClickListener {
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
                int fragmentValue = EditPersonalContactFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewBinding viewBinding = fragment.binding;
                // The binding must still be set; each of the five reads throws if the view is
                // gone.
                Intrinsics.checkNotNull(viewBinding);
                EditText phoneEditText = ((EditPersonalContactBinding) viewBinding).personalContactPhone.getEditText();
                // A missing EditText passes null to v1.i rather than failing here.
                String phoneInput = v1.i(phoneEditText != null ? phoneEditText.getText() : null);
                ViewBinding viewBinding2 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                EditText streetEditText = ((EditPersonalContactBinding) viewBinding2).personalContactStreet.getEditText();
                String streetInput = v1.i(streetEditText != null ? streetEditText.getText() : null);
                ViewBinding viewBinding3 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding3);
                EditText zipcodeEditText = ((EditPersonalContactBinding) viewBinding3).personalContactZipcode.getEditText();
                String zipcodeInput = v1.i(zipcodeEditText != null ? zipcodeEditText.getText() : null);
                ViewBinding viewBinding4 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding4);
                EditText cityEditText = ((EditPersonalContactBinding) viewBinding4).personalContactCity.getEditText();
                String cityInput = v1.i(cityEditText != null ? cityEditText.getText() : null);
                ViewBinding viewBinding5 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding5);
                EditText countryEditText = ((EditPersonalContactBinding) viewBinding5).personalContactCountry.getEditText();
                String countryInput = v1.i(countryEditText != null ? countryEditText.getText() : null);
                EditPersonalContactViewModel viewModel = fragment.getViewModel();
                Intrinsics.checkNotNullParameter(phoneInput, "phone");
                Intrinsics.checkNotNullParameter(streetInput, "street");
                Intrinsics.checkNotNullParameter(zipcodeInput, "zipcode");
                Intrinsics.checkNotNullParameter(cityInput, "city");
                Intrinsics.checkNotNullParameter(countryInput, "country");
                // Confirmation is needed when a previously saved value is being cleared.
                Player player = (Player) viewModel.mutablePlayer.d();
                boolean clearsSavedValue;
                if (player != null) {
                    // Phone is read from Player directly. The other four fields come from Address,
                    // where a null address means nothing was saved.
                    String phoneNumber = player.getPhoneNumber();
                    // Starts true and is reset only when phone, street, zipcode, city and country
                    // all pass, in that order. A field counts as cleared when its saved value is
                    // non-null and fails g1 while the input passes g1.
                    clearsSavedValue = true;
                    if (!(phoneNumber != null && !i.g1(phoneNumber)) || !i.g1(phoneInput)) {
                        Address address = player.getAddress();
                        String street;
                        boolean hadStreet = address != null && (street = address.getStreet()) != null && !i.g1(street);
                        if (!hadStreet || !i.g1(streetInput)) {
                            Address zipcodeAddress = player.getAddress();
                            String zipcode;
                            boolean hadZipcode = zipcodeAddress != null && (zipcode = zipcodeAddress.getZipcode()) != null
                                    && !i.g1(zipcode);
                            if (!hadZipcode || !i.g1(zipcodeInput)) {
                                Address cityAddress = player.getAddress();
                                String city;
                                boolean hadCity = cityAddress != null && (city = cityAddress.getCity()) != null
                                        && !i.g1(city);
                                if (!hadCity || !i.g1(cityInput)) {
                                    Address countryAddress = player.getAddress();
                                    String country;
                                    boolean hadCountry = countryAddress != null
                                            && (country = countryAddress.getCountry()) != null
                                            && !i.g1(country);
                                    if (!hadCountry || !i.g1(countryInput)) {
                                        clearsSavedValue = false;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // No player loaded yet, so there is nothing to clear and the save runs without
                    // a dialog.
                    clearsSavedValue = false;
                }
                if (clearsSavedValue) {
                    // The keyboard is hidden before the dialog is shown. With no focused view, the
                    // token passed is null.
                    Context context = fragment.getActivity();
                    Activity activity = fragment.getActivity();
                    View currentFocus;
                    IBinder windowToken;
                    if (activity != null && (currentFocus = activity.getCurrentFocus()) != null) {
                        windowToken = currentFocus.getWindowToken();
                    } else {
                        windowToken = null;
                    }
                    // "input_method" is the value of Context.INPUT_METHOD_SERVICE. With no
                    // activity, no manager is found.
                    InputMethodManager inputMethodManager = (InputMethodManager) (context != null
                            ? context.getSystemService("input_method") : null);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                    }
                    // Confirming runs showSaveDialog$1 with the same five inputs. The tag names
                    // the dialog in the child fragment manager.
                    v dialogFactory = MainDialogFragment.dialogDefaults;
                    v.W(R.string.profile_edit_personal_contact_modal_save_title,
                            R.string.profile_edit_personal_contact_modal_save_message,
                            R.string.profile_edit_personal_contact_modal_save_confirm_button,
                            R.string.profile_edit_personal_contact_modal_save_cancel_button,
                            new EditPersonalContactFragment$showSaveDialog$1(fragment, phoneInput, streetInput, zipcodeInput, cityInput, countryInput))
                            .q(fragment.getChildFragmentManager(), "savePersonalContactDialog");
                } else {
                    // Reached only when no saved field is being cleared.
                    fragment.saveContact(phoneInput, streetInput, zipcodeInput, cityInput, countryInput);
                }
                // Runs on both paths, so suggestions are emptied even while the confirmation
                // dialog is still open.
                AddressSuggestionsAdapter addressSuggestionsAdapter = fragment.addressAdapter;
                if (addressSuggestionsAdapter != null) {
                    addressSuggestionsAdapter.addresses.clear();
                    addressSuggestionsAdapter.notifyDataSetInvalidated();
                    return;
                } else {
                    // The fragment must set addressAdapter before any click; otherwise this
                    // throws.
                    Intrinsics.throwUninitializedPropertyAccessException("suggestionsAdapter");
                    throw null;
                }
            }
            // Closes the screen without reading or saving any input.
            default: {
                int fragmentValue = EditPersonalContactFragment.defaultValue;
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
                        ? context.getSystemService("input_method") : null);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                }
                fragment.navigateUp();
                return;
            }
        }
    }
}
