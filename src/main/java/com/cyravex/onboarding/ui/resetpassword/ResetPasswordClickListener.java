/*
 * Dispatches the reset-password screen's clicks by action code. Codes 0 and 1 both go to the
 * unauthenticated home destination. Code 2 goes to login and finishes the activity, and any other
 * code submits the new password. A submit is debounced on the activity's elapsedTime, hides the
 * keyboard and checks the two password fields. If the checks pass and the network is up, it sends
 * the reset code and password as an RxJava Completable. That observer is kept in the view model's
 * disposables.
 */
package com.cyravex.onboarding.ui.resetpassword;

import android.os.IBinder;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.gms.internal.measurement.v1;
import com.cyravex.app.R;
import com.cyravex.core_common.network.models.api.response.UserError;
import com.cyravex.core_common.network.models.api.response.UserErrorFactory;
import com.cyravex.core_common.utils.ValidationPatterns;
import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.player.models.api.request.ApiModelResetPasswordPost;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordClickListener implements View.OnClickListener {
    public final int action;
    public final ResetPasswordActivity activity;

    public ResetPasswordClickListener(ResetPasswordActivity resetPasswordActivity, int i) {
        this.action = i;
        this.activity = resetPasswordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IBinder iBinder;
        int i = this.action;
        ResetPasswordActivity this$0 = this.activity;
        switch (i) {
            case 0:
                int backState = ResetPasswordActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.navigateTo(R.id.unauthenticated_home_dest, null);
                return;
            case 1:
                int homeState = ResetPasswordActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.navigateTo(R.id.unauthenticated_home_dest, null);
                return;
            case 2:
                int loginState = ResetPasswordActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.navigateTo(R.id.unauthenticated_login_dest, null);
                // Finishing after navigating closes this activity, so going back from login does
                // not return to the reset screen.
                this$0.finish();
                return;
            default:
                int submitState = ResetPasswordActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Ignore clicks closer than 500 ms to the previous one
                if (SystemClock.elapsedRealtime() - this$0.elapsedTime >= 500) {
                    this$0.elapsedTime = SystemClock.elapsedRealtime();
                    EditText editText = this$0.getBinding().passwordLayout.getEditText();
                    String password = v1.i(editText != null ? editText.getText() : null);
                    EditText editText2 = this$0.getBinding().passwordConfirmationLayout.getEditText();
                    String passwordConfirmation = v1.i(editText2 != null ? editText2.getText() : null);
                    // With no focused view the token is null, and the hide call receives null.
                    View currentFocus = this$0.getCurrentFocus();
                    if (currentFocus != null) {
                        iBinder = currentFocus.getWindowToken();
                    } else {
                        iBinder = null;
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) this$0.getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(iBinder, 0);
                    }
                    // The mismatch check runs only for a non-empty password. An empty one goes
                    // straight to the passwordRegex check.
                    boolean hasPassword = false;
                    if (password.length() > 0) {
                        hasPassword = true;
                    }
                    // Mismatch is checked before strength. So "Abc" against "Abd" shows the
                    // different-passwords message even if both are weak.
                    if (hasPassword && !Intrinsics.areEqual(password, passwordConfirmation)) {
                        UserError.Companion.getClass();
                        String string = this$0.getResources().getString(R.string.register_password_invalid_different);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        this$0.showError(UserErrorFactory.fromMessage(string));
                        return;
                    } else if (!ValidationPatterns.passwordRegex.a(password)) {
                        UserError.Companion.getClass();
                        String string2 = this$0.getResources().getString(R.string.register_password_invalid_tooweak);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        this$0.showError(UserErrorFactory.fromMessage(string2));
                        return;
                    } else {
                        ResetPasswordViewModel viewModel = this$0.getViewModel();
                        String code = this$0.resetCode;
                        Intrinsics.checkNotNullParameter(code, "code");
                        // Offline, an Exception goes to mutableError and nothing is sent. Loading
                        // is not raised.
                        if (!viewModel.isNetworkAvailable()) {
                            viewModel.mutableError.k(new Exception());
                            return;
                        }
                        // Loading is raised before the request is built and subscribed.
                        viewModel.setLoading(true);
                        androidx.work.impl.model.h apiWrapper = viewModel.apiWrapper;
                        NetworkManager networkManager = (NetworkManager) apiWrapper.X;
                        ApiModelResetPasswordPost post = new ApiModelResetPasswordPost(code, password);
                        Intrinsics.checkNotNullParameter(networkManager, "<this>");
                        io.reactivex.rxjava3.core.Completable completable = com.google.firebase.b.Y(networkManager).b(post)
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                        // Both callbacks receive the reset code and the view model.
                        androidx.room.rxjava3.c onComplete = new androidx.room.rxjava3.c(code, 6, viewModel);
                        androidx.media3.extractor.text.ssa.e onError = new androidx.media3.extractor.text.ssa.e(code, viewModel, 11);
                        io.reactivex.rxjava3.internal.observers.b observer = new io.reactivex.rxjava3.internal.observers.b(onError, 0, onComplete);
                        completable.e(observer);
                        // Keeping the observer in disposables lets the view model cancel an
                        // unfinished request.
                        viewModel.disposables.a(observer);
                    }
                    return;
                }
                return;
        }
    }
}
