/*
 * Click handler for the profile completion dialog, chosen by selector: 0 opens the back-button
 * confirmation dialog, and any other value validates the form and submits the profile. Submission
 * reads the sex radio group, birth year, height and weight from the fragment's binding. It then
 * builds a PlayerProfile, converts it to ApiModelPlayerProfile and sends it through the
 * repository's NetworkManager. The request is subscribed with HomeActionRunnable for completion
 * and ProfileLoadConsumer with selector 1 for errors, and the observer is added to the view
 * model's disposables.
 */
package com.cyravex.companion.ui.profile;

import android.view.View;

import com.cyravex.app.R;
import com.cyravex.app.ui.home.HomeActionRunnable;
import com.cyravex.companion.databinding.BlurViewBinding;
import com.cyravex.companion.models.api.response.ApiModelPlayerProfile;
import com.cyravex.companion.models.local.PlayerProfile;
import com.cyravex.companion.models.local.PlayerSexe;
import com.cyravex.companion.models.parser.PlayerProfileParserKt;
import com.cyravex.companion.repositories.TestSubmissionRepository;
import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.player.models.local.Player;

import io.reactivex.rxjava3.core.n;

import kotlin.jvm.internal.Intrinsics;

public final class SaveProfileClickListener implements View.OnClickListener {

    public final CompanionProfileCompletionFragment fragment;
    public final int selector;

    public SaveProfileClickListener(CompanionProfileCompletionFragment fragment, int selector) {
        super();
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {

        switch (selector) {
            case 0:
                Intrinsics.checkNotNullParameter((Object) this.fragment, "this$0");
                this.fragment.displayConfirmationOnBackButtonDialog();
                break;
            default:
                Intrinsics.checkNotNullParameter((Object) fragment, "this$0");
                // Nothing is read or sent unless validateAndReturnFormStatus returns true, and the
                // binding must still be non-null here or checkNotNull throws.
                if (this.fragment.validateAndReturnFormStatus()) {
                    BlurViewBinding sexeBinding = (BlurViewBinding) this.fragment.binding;
                    Intrinsics.checkNotNull(sexeBinding);
                    // When w0 equals R.id.sexe_radio_male the result is Male; any other value of
                    // w0 gives Female.
                    boolean male = sexeBinding.indicatorView.w0 == R.id.sexe_radio_male;
                    PlayerSexe sexe = male ? PlayerSexe.Male : PlayerSexe.Female;
                    BlurViewBinding birthYearBinding = (BlurViewBinding) this.fragment.binding;
                    Intrinsics.checkNotNull(birthYearBinding);
                    String birthYearValue = birthYearBinding.birthYearInput.getText().toString();
                    BlurViewBinding heightBinding = (BlurViewBinding) this.fragment.binding;
                    Intrinsics.checkNotNull(heightBinding);
                    // Unit text is stripped from height and weight because Integer.parseInt
                    // accepts only an optional sign and digits and throws NumberFormatException on
                    // anything else.
                    String heightValue = Player.Companion.removeUnitFromHeight(heightBinding.value.getText().toString());
                    BlurViewBinding weightBinding = (BlurViewBinding) this.fragment.binding;
                    Intrinsics.checkNotNull(weightBinding);
                    String weightValue = Player.Companion.removeUnitFromWeight(weightBinding.text.getText().toString());
                    CompanionProfileCompletionViewModel model = this.fragment.getViewModel();
                    // All three numbers are parsed only after every field has been read, so a
                    // NumberFormatException from any of them stops the submission before a request
                    // is built.
                    int birthYear = Integer.parseInt(birthYearValue);
                    int heightNumberValue = Integer.parseInt(heightValue);
                    int weightNumberValue = Integer.parseInt(weightValue);
                    Intrinsics.checkNotNullParameter(sexe, "sexe");
                    PlayerProfile player = new PlayerProfile(sexe, birthYear, heightNumberValue, weightNumberValue);
                    TestSubmissionRepository repository = model.repository;
                    repository.getClass();
                    ApiModelPlayerProfile apiProfile = PlayerProfileParserKt.toApiModelPlayerProfile(player);
                    NetworkManager networkManager = repository.networkManager;
                    Intrinsics.checkNotNullParameter(networkManager, "<this>");
                    Intrinsics.checkNotNullParameter(apiProfile, "apiModelPlayerProfile");
                    io.reactivex.rxjava3.core.a request = com.google.firebase.crashlytics.internal.common.g.M(networkManager)
                            .b(apiProfile);
                    n scheduler = io.reactivex.rxjava3.schedulers.e.c;
                    io.reactivex.rxjava3.core.a completable = request.c(scheduler).g(scheduler).c(scheduler).g(scheduler)
                            .c(io.reactivex.rxjava3.android.schedulers.c.a());
                    HomeActionRunnable onComplete = new HomeActionRunnable(1, model);
                    ProfileLoadConsumer onError = new ProfileLoadConsumer(model, 1);
                    io.reactivex.rxjava3.internal.observers.b observer = new io.reactivex.rxjava3.internal.observers.b(onError,
                            0, onComplete);
                    completable.e(observer);
                    // The observer is subscribed first and then added to model.disposables, so the
                    // view model holds a reference to the in-flight request.
                    model.disposables.a(observer);
                }
                break;
        }
    }
}
