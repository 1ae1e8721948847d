/*
 * Reacts to each text change in an onboarding or profile-editing field, with the mode number
 * choosing the screen. Modes 0 to 3 pass each screen's submit button to g.G, together with whether
 * the field text is non-blank, and then pass the field's TextInputLayout to l4.h0. Mode 4 and the
 * default mode also drive address suggestions. When shouldSearch allows it, they cancel the view
 * model's running request, start a new one off the main thread and store its observer in the view
 * model, so each keystroke replaces the previous lookup; otherwise the drop-down is closed.
 */
package com.cyravex.onboarding.ui.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.l4;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.internal.common.g;
import com.cyravex.onboarding.databinding.LostPasswordBinding;
import com.cyravex.onboarding.databinding.RegisterCodeBinding;
import com.cyravex.onboarding.databinding.RegisterEmailBinding;
import com.cyravex.onboarding.databinding.RegisterPhoneBinding;
import com.cyravex.onboarding.ui.register.RegisterCodeFragment;
import com.cyravex.onboarding.ui.register.RegisterEmailFragment;
import com.cyravex.onboarding.ui.register.RegisterPhoneFragment;
import com.cyravex.profile.databinding.EditPersonalContactBinding;
import com.cyravex.profile.ui.edit.dialogcontact.ContactDialogConsumer;
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogAddressStepFragment;
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogPhoneStepFragment;
import com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogViewModel;
import com.cyravex.profile.ui.edit.personalcontact.AddressSuggestionsMaterialAutoCompleteTextView;
import com.cyravex.profile.ui.edit.personalcontact.EditPersonalContactFragment;
import com.cyravex.profile.ui.edit.personalcontact.EditPersonalContactViewModel;
import com.cyravex.profile.ui.edit.personalcontact.PersonalContactConsumer;

import kotlin.text.StringsKt;

public final class FragmentTextWatcher implements TextWatcher {

    /**
     * 0 lost password, 1 register code, 2 register email, 3 register phone, 4 contact-dialog
     * address step, 5 contact-dialog phone step, any other value the personal-contact editor.
     */
    public final int mode;
    /**
     * Typed as Object because its class depends on the mode; in mode 5 it holds the
     * TextInputLayout rather than a fragment.
     */
    public final Object fragment;
    /**
     * This is the EditText in modes 0 to 3, the address auto-complete view in mode 4 and the
     * default mode, and the phone-step fragment in mode 5.
     */
    public final Object view;

    public FragmentTextWatcher(Object fragment, int mode, Object view) {
        this.mode = mode;
        this.fragment = fragment;
        this.view = view;
    }

    /**
     * Only onTextChanged reacts; the other two TextWatcher callbacks are left empty.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (mode) {
            case 0: {
                LostPasswordFragment fragment = (LostPasswordFragment) this.fragment;
                // This branch reads the binding through requireBinding, while the register
                // branches read the binding field directly and cast it.
                MaterialButton sendButton = LostPasswordFragment.requireBinding(fragment).lostPasswordSendButton;
                Editable text = ((EditText) this.view).getText();
                // The flag is true only for non-null text that has a non-whitespace character, so
                // "   " gives false.
                g.G(sendButton, !(text == null || StringsKt.isBlank(text)));
                ViewBinding binding = fragment.binding;
                TextInputLayout emailField = ((LostPasswordBinding) binding).lostPasswordEmailField;
                l4.h0(emailField);
                return;
            }
            case 1: {
                RegisterCodeFragment fragment = (RegisterCodeFragment) this.fragment;
                ViewBinding binding = fragment.binding;
                MaterialButton validateButton = ((RegisterCodeBinding) binding).registerCodeValidateButton;
                Editable text = ((EditText) this.view).getText();
                g.G(validateButton, !(text == null || StringsKt.isBlank(text)));
                ViewBinding currentBinding = fragment.binding;
                TextInputLayout codeField = ((RegisterCodeBinding) currentBinding).registerCodeCodeField;
                l4.h0(codeField);
                return;
            }
            case 2: {
                RegisterEmailFragment fragment = (RegisterEmailFragment) this.fragment;
                ViewBinding binding = fragment.binding;
                MaterialButton validateButton = ((RegisterEmailBinding) binding).registerEmailValidateButton;
                Editable text = ((EditText) this.view).getText();
                g.G(validateButton, !(text == null || StringsKt.isBlank(text)));
                ViewBinding currentBinding = fragment.binding;
                TextInputLayout emailField = ((RegisterEmailBinding) currentBinding).registerEmailField;
                l4.h0(emailField);
                return;
            }
            case 3: {
                RegisterPhoneFragment fragment = (RegisterPhoneFragment) this.fragment;
                ViewBinding binding = fragment.binding;
                MaterialButton validateButton = ((RegisterPhoneBinding) binding).registerPhoneValidateButton;
                Editable text = ((EditText) this.view).getText();
                g.G(validateButton, !(text == null || StringsKt.isBlank(text)));
                ViewBinding currentBinding = fragment.binding;
                TextInputLayout phoneField = ((RegisterPhoneBinding) currentBinding).registerPhoneField;
                l4.h0(phoneField);
                return;
            }
            case 4: {
                EditContactDialogAddressStepFragment fragment = (EditContactDialogAddressStepFragment) this.fragment;
                TextInputLayout streetField = EditContactDialogAddressStepFragment.requireBinding(fragment).addressStepStreetField;
                l4.h0(streetField);
                // Fields are validated on every change, before the suggestion search and whatever
                // its outcome.
                fragment.validateFields();
                AddressSuggestionsMaterialAutoCompleteTextView view = (AddressSuggestionsMaterialAutoCompleteTextView) this.view;
                // shouldSearch decides from the new text, the count of inserted characters and the
                // count of replaced ones whether this edit warrants a lookup.
                if (AddressSuggestionsMaterialAutoCompleteTextView.shouldSearch(view, charSequence, count, before)) {
                    EditContactDialogViewModel model = fragment.getViewModel();
                    String query = String.valueOf(charSequence);
                    // Cancel the previous suggestion request if it is still running
                    io.reactivex.rxjava3.internal.operators.single.f previous = model.suggestionDisposable;
                    // Dispose runs only when previous.a() returns false; with no earlier request
                    // the field is null and nothing is cancelled.
                    if (previous != null && !previous.a()) {
                        previous.dispose();
                    }
                    // The repository call runs on the RxJava io scheduler and its result is
                    // delivered on the Android main thread, so the consumers run on the main
                    // thread.
                    io.reactivex.rxjava3.core.Single suggestions = model.addressRepository.getSuggestions(query)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                    // ContactDialogConsumer instances with modes 0 and 1, both bound to the same
                    // view model, are handed to the observer as its first and last arguments.
                    ContactDialogConsumer onSuccess = new ContactDialogConsumer(model, 0);
                    ContactDialogConsumer onError = new ContactDialogConsumer(model, 1);
                    io.reactivex.rxjava3.internal.operators.single.f observer = new io.reactivex.rxjava3.internal.operators.single.f(onSuccess,
                            2, onError);
                    // The request is subscribed before its observer is stored, so the next
                    // keystroke finds this request in suggestionDisposable.
                    suggestions.a(observer);
                    model.suggestionDisposable = observer;
                } else {
                    // When no search is warranted, any open suggestion list is closed instead.
                    view.dismissDropDown();
                }
                return;
            }
            case 5: {
                // Mode 5 reverses the roles: the first constructor argument is the field's
                // TextInputLayout and the third is the phone-step fragment to validate.
                TextInputLayout container = (TextInputLayout) this.fragment;
                l4.h0(container);
                EditContactDialogPhoneStepFragment fragment = (EditContactDialogPhoneStepFragment) this.view;
                fragment.validateFields();
                return;
            }
            default: {
                // This follows the same suggestion flow as mode 4, but for the personal-contact
                // editor, which does not call validateFields here and uses consumer modes 1 and 2.
                EditPersonalContactFragment fragment = (EditPersonalContactFragment) this.fragment;
                ViewBinding binding = fragment.binding;
                TextInputLayout streetField = ((EditPersonalContactBinding) binding).profileEditPersonalContactStreetField;
                l4.h0(streetField);
                AddressSuggestionsMaterialAutoCompleteTextView view = (AddressSuggestionsMaterialAutoCompleteTextView) this.view;
                if (AddressSuggestionsMaterialAutoCompleteTextView.shouldSearch(view, charSequence, count, before)) {
                    EditPersonalContactViewModel model = fragment.getViewModel();
                    String query = String.valueOf(charSequence);
                    // Cancel the previous suggestion request if it is still running
                    io.reactivex.rxjava3.internal.operators.single.f previous = model.suggestionDisposable;
                    if (previous != null && !previous.a()) {
                        previous.dispose();
                    }
                    io.reactivex.rxjava3.core.Single suggestions = model.addressRepository.getSuggestions(query)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                    PersonalContactConsumer onSuccess = new PersonalContactConsumer(model, 1);
                    PersonalContactConsumer onError = new PersonalContactConsumer(model, 2);
                    io.reactivex.rxjava3.internal.operators.single.f observer = new io.reactivex.rxjava3.internal.operators.single.f(onSuccess,
                            2, onError);
                    suggestions.a(observer);
                    model.suggestionDisposable = observer;
                } else {
                    view.dismissDropDown();
                }
                return;
            }
        }
    }
}
