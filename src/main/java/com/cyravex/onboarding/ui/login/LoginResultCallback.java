/*
 * Receives activity results for the login fragment, with screenIndex choosing the handling. Index
 * 0 continues the login flow whatever result code comes back. Any other index reads a credential
 * from the result Intent through the fragment's oneTapClient. An id token leaves the form
 * untouched, while a password is stored on the fragment and copied with the id into the email and
 * password inputs. Failures thrown as com.google.android.gms.common.api.d are sorted by status
 * code.
 */
package com.cyravex.onboarding.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.auth.api.identity.SignInCredential;
import com.cyravex.onboarding.databinding.TextInputFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResultCallback implements ActivityResultCallback {
    public final int screenIndex;
    public final LoginFragment fragment;

    public LoginResultCallback(LoginFragment fragment, int index) {
        this.screenIndex = index;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object o) {
        switch (screenIndex) {
            case 0: {
                ActivityResult result = (ActivityResult) o;
                // result.X is compared with RESULT_OK, but both branches end in continueLogin, so
                // the flow proceeds for any result code.
                if (result.X == Activity.RESULT_OK) {
                    com.google.firebase.components.d.d(new Object[0]);
                    fragment.continueLogin();
                } else {
                    com.google.firebase.components.d.d(new Object[0]);
                    fragment.continueLogin();
                }
                break;
            }
            default: {
                ActivityResult result = (ActivityResult) o;
                Intent data = result.Y;
                try {
                    // lets the compiler accept the catch below
                    if (false) {
                        throw (com.google.android.gms.common.api.d) null;
                    }
                    // An unset oneTapClient throws the uninitialized-property exception. The throw
                    // null after it is never reached, because that call always throws.
                    com.google.android.gms.internal.auth_api.i client = fragment.oneTapClient;
                    if (client == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("oneTapClient");
                        throw null;
                    }
                    SignInCredential credential = client.e(data);
                    String googleIdToken = credential.z0;
                    String id = credential.X;
                    String password = credential.y0;
                    // googleIdToken is checked first, so a credential where both googleIdToken and
                    // password are non-null takes the first branch and leaves the form untouched.
                    if (googleIdToken != null) {
                        com.google.firebase.components.d.d(new Object[0]);
                    } else if (password != null) {
                        com.google.firebase.components.d.d(new Object[0]);
                        // signInCredential is assigned only in the password branch; the token and
                        // empty branches leave it as it was.
                        fragment.signInCredential = credential;
                        ViewBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        TextView emailField = ((TextInputFormBinding) binding).emailInput.getEditText();
                        // getEditText() may return null, so each field is filled only when its
                        // input layout holds an EditText.
                        if (emailField != null) {
                            emailField.setText(id);
                        }
                        ViewBinding binding2 = fragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        TextView passwordField = ((TextInputFormBinding) binding2).passwordInput.getEditText();
                        if (passwordField != null) {
                            passwordField.setText(password);
                        }
                    } else {
                        com.google.firebase.components.d.d(new Object[0]);
                    }
                } catch (com.google.android.gms.common.api.d exception) {
                    com.google.firebase.components.d.G();
                    // exception.X.Y is read as the status code. Codes 7 and 16 share the d.d()
                    // call, and every other code calls d.f().
                    int statusCode = exception.X.Y;
                    if (statusCode != 7) {
                        if (statusCode != 16) {
                            com.google.firebase.components.d.f();
                        } else {
                            com.google.firebase.components.d.d();
                        }
                    } else {
                        com.google.firebase.components.d.d();
                    }
                }
                break;
            }
        }
    }
}
