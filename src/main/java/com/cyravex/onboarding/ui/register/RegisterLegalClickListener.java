/*
 * Handles the two buttons of the legal-terms registration screen, choosing the behaviour from the
 * action code given at construction. Code 0 navigates up, and any other code submits the
 * registration. Submitting reads every field of the registration process from the fragment's
 * navigation arguments and builds an ApiModelPlayerCreatePost. It then sends the post as an RxJava
 * Completable that runs on the io scheduler and reports on the Android main thread. The observer
 * is added to the view model's disposables, which ties the request's lifetime to the view model.
 */
package com.cyravex.onboarding.ui.register;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cyravex.app.R;
import com.cyravex.companion.ui.results.ResultsAction;
import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.onboarding.databinding.FragmentRegisterLegalBinding;
import com.cyravex.player.models.api.request.ApiModelPlayerCreatePost;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RegisterLegalClickListener implements View.OnClickListener {
    /**
     * 0 selects back navigation, and every other value selects submission.
     */
    public final int action;
    public final RegisterLegalFragment fragment;

    public RegisterLegalClickListener(RegisterLegalFragment registerLegalFragment, int i) {
        this.action = i;
        this.fragment = registerLegalFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        RegisterLegalFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                int backFlag = RegisterLegalFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.navigateUp();
                return;
            default:
                int validateFlag = RegisterLegalFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ViewBinding binding = this$0.binding;
                Intrinsics.checkNotNull(binding);
                MaterialButton registerLegalValidateButton = ((FragmentRegisterLegalBinding) binding).registerLegalValidateButton;
                Intrinsics.checkNotNullExpressionValue(registerLegalValidateButton, "registerLegalValidateButton");
                // The validate button is handed to g.G with false before any check runs, so this
                // happens even when the network check below stops the submission.
                com.google.firebase.crashlytics.internal.common.g.G(registerLegalValidateButton, false);
                this$0.getAnalytics().sendScreenAction(R.string.analytics_register_valid_cgu);
                RegisterLegalViewModel requireViewModel = this$0.requireViewModel();
                String emailAddress = this$0.getNavArgs().registrationProcess.getEmailAddress();
                String password = this$0.getNavArgs().registrationProcess.getPassword();
                String code = this$0.getNavArgs().registrationProcess.getAccessCodeDetails().getCode();
                String firstname = this$0.getNavArgs().registrationProcess.getFirstname();
                String lastname = this$0.getNavArgs().registrationProcess.getLastname();
                String pseudo = this$0.getNavArgs().registrationProcess.getPseudo();
                String birthYear = this$0.getNavArgs().registrationProcess.getBirthYear();
                // Birth year and gender are stored as text and converted here. "1990" becomes
                // 1990. Null or non-numeric text such as "19x0" becomes null instead of throwing.
                Integer birthYearValue = birthYear != null ? StringsKt.toIntOrNull(birthYear) : null;
                String gender = this$0.getNavArgs().registrationProcess.getGender();
                Integer genderValue = gender != null ? StringsKt.toIntOrNull(gender) : null;
                String phone = this$0.getNavArgs().registrationProcess.getPhone();
                // These checks throw if a required field is null. Birth year, gender and phone are
                // optional and are not checked.
                Intrinsics.checkNotNullParameter(emailAddress, "username");
                Intrinsics.checkNotNullParameter(password, "password");
                Intrinsics.checkNotNullParameter(code, "inscriptionCode");
                Intrinsics.checkNotNullParameter(firstname, "firstName");
                Intrinsics.checkNotNullParameter(lastname, "lastName");
                Intrinsics.checkNotNullParameter(pseudo, "pseudo");
                // With no network, an Exception is posted to the error event and nothing is sent.
                // The loading flag is not raised on this path.
                if (!requireViewModel.isNetworkAvailable()) {
                    requireViewModel.error.k(new Exception());
                    return;
                }
                requireViewModel.setLoading(true);
                // Loading is switched on and legalNavigation is set to false before the request is
                // built.
                requireViewModel.legalNavigation.k(Boolean.FALSE);
                androidx.work.impl.model.h legalRepository = requireViewModel.legalRepository;
                NetworkManager networkManager = (NetworkManager) legalRepository.X;
                ApiModelPlayerCreatePost model = new ApiModelPlayerCreatePost(emailAddress, password, code, firstname, lastname, pseudo, birthYearValue, genderValue, phone);
                Intrinsics.checkNotNullParameter(networkManager, "<this>");
                io.reactivex.rxjava3.core.Completable completable = com.google.firebase.b.Y(networkManager).a(model)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                // On completion, ResultsAction receives the view model, email and password with
                // code 3. Errors go to RegisterLegalErrorConsumer with code 0.
                ResultsAction onComplete = new ResultsAction(requireViewModel, emailAddress, password, 3);
                RegisterLegalErrorConsumer onError = new RegisterLegalErrorConsumer(requireViewModel, 0);
                io.reactivex.rxjava3.internal.observers.b observer = new io.reactivex.rxjava3.internal.observers.b(onError, 0, onComplete);
                // Subscribing starts the request. Adding the observer to disposables afterwards
                // lets the view model cancel it.
                completable.e(observer);
                requireViewModel.disposables.a(observer);
                return;
        }
    }
}
