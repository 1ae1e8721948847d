/*
 * Handles clicks on the change-password screen, and kind picks the action: 0 sends the fragment
 * back and any other value runs the submit path. Submitting reads the old, new and confirm fields
 * from the fragment's binding, hides the soft keyboard, checks the new password, and only then
 * asks the fragment's ChangePasswordViewModel to send the change through the NetworkManager held
 * by its repository. Errors found before the request go to the fragment's showError, while a
 * missing network goes to the view model's mutableError.
 */
package com.cyravex.profile.ui.changepassword;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.x;
import androidx.viewbinding.ViewBinding;
import androidx.work.impl.model.h;

import com.google.android.gms.internal.measurement.v1;
import com.cyravex.app.R;
import com.cyravex.app.ui.home.HomeActionRunnable;
import com.cyravex.core_common.network.models.api.response.UserError;
import com.cyravex.core_common.network.models.api.response.UserErrorFactory;
import com.cyravex.core_common.utils.ValidationPatterns;
import com.cyravex.core_network.network.NetworkManager;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.player.models.api.request.ApiModelChangePasswordPost;
import com.cyravex.profile.databinding.ChangePasswordBinding;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final int kind;
    public final ChangePasswordFragment fragment;

    public ChangePasswordClickListener(ChangePasswordFragment changePasswordFragment, int i) {
        this.kind = i;
        this.fragment = changePasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        Object obj;
        IBinder iBinder;
        // 0: navigate back; otherwise: validate the form and submit the new password
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.navigateUp();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The binding must still be set when the click arrives, or checkNotNull throws a
                // NullPointerException; the same holds for the two reads below.
                ViewBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                EditText editText = ((ChangePasswordBinding) binding).changePasswordOldField.getEditText();
                // getEditText can return null, and then null instead of the text is passed to
                // v1.i. The three fields land in obj2 (old), obj3 (new) and obj4 (confirm).
                String obj2 = v1.i(editText != null ? editText.getText() : null);
                ViewBinding binding2 = this.fragment.binding;
                Intrinsics.checkNotNull(binding2);
                EditText editText2 = ((ChangePasswordBinding) binding2).changePasswordNewField.getEditText();
                String obj3 = v1.i(editText2 != null ? editText2.getText() : null);
                ViewBinding binding3 = this.fragment.binding;
                Intrinsics.checkNotNull(binding3);
                EditText editText3 = ((ChangePasswordBinding) binding3).changePasswordConfirmField.getEditText();
                String obj4 = v1.i(editText3 != null ? editText3.getText() : null);
                Context context = this.fragment.getActivity();
                Activity actvity = this.fragment.getActivity();
                View currentFocus;
                // The window token comes from the view that has focus in the activity; with no
                // activity or no focused view it stays null.
                if (actvity == null || (currentFocus = actvity.getCurrentFocus()) == null) {
                    iBinder = null;
                } else {
                    iBinder = currentFocus.getWindowToken();
                }
                if (context != null) {
                    obj = context.getSystemService("input_method");
                } else {
                    obj = null;
                }
                InputMethodManager inputMethodManager = (InputMethodManager) obj;
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(iBinder, 0);
                }
                // The mismatch check runs only for a non-empty new password: new "abc" with
                // confirm "abd" fails here, while new "" with confirm "x" skips this branch and is
                // left to the regex below.
                if ((obj3.length() > 0) && !Intrinsics.areEqual(obj3, obj4)) {
                    UserErrorFactory companion = UserError.Companion;
                    String string = this.fragment.getResources().getString(R.string.register_password_invalid_different);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    companion.getClass();
                    this.fragment.showError(UserErrorFactory.fromMessage(string));
                    return;
                } else if (!ValidationPatterns.passwordRegex.matches(obj3)) {
                    UserErrorFactory companion2 = UserError.Companion;
                    String string2 = this.fragment.getResources().getString(R.string.register_password_invalid_tooweak);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    companion2.getClass();
                    this.fragment.showError(UserErrorFactory.fromMessage(string2));
                    return;
                } else {
                    ChangePasswordViewModel viewModel = this.fragment.getViewModel();
                    Intrinsics.checkNotNullParameter(obj2, "oldPassword");
                    // With no network a plain Exception goes to mutableError, and this return
                    // comes before setLoading(true), so loading is not switched on in that case.
                    if (!viewModel.isNetworkAvailable()) {
                        viewModel.mutableError.k(new Exception());
                        return;
                    }
                    viewModel.setLoading(true);
                    h hVar = viewModel.repository;
                    hVar.getClass();
                    // The repository's X field is cast to NetworkManager. The request body pairs
                    // the old and new passwords, and the confirm value is not sent.
                    NetworkManager networkManager = (NetworkManager) hVar.X;
                    ApiModelChangePasswordPost body = new ApiModelChangePasswordPost(obj2, obj3);
                    Intrinsics.checkNotNullParameter(networkManager, "<this>");
                    io.reactivex.rxjava3.core.a subscribeOn = com.google.firebase.b.X(networkManager).changePassword(body)
                            .g(io.reactivex.rxjava3.schedulers.e.c);
                    io.reactivex.rxjava3.core.a observeOn = subscribeOn.c(io.reactivex.rxjava3.android.schedulers.c.a());
                    HomeActionRunnable homeAction = new HomeActionRunnable(6, viewModel);
                    // The observer wraps an x and a HomeActionRunnable that both hold the view
                    // model, so what happens once the request ends is set by those objects, not by
                    // this listener.
                    io.reactivex.rxjava3.internal.observers.b bVar = new io.reactivex.rxjava3.internal.observers.b(
                            new x(12, viewModel), 0, homeAction);
                    observeOn.e(bVar);
                    viewModel.disposables.a(bVar);
                    return;
                }
        }
    }
}
