/*
 * Bundles several unrelated completion callbacks behind one run method. The kind given at
 * construction picks the behaviour and decides how the three captured objects are cast. Kind 0
 * finishes a companion result submission, kinds 1 and 2 finish deleting or sending a message, and
 * any other kind starts a login for the register-legal screen. Callers must pass objects of the
 * types the chosen kind casts to, or run throws a ClassCastException.
 */
package com.cyravex.companion.ui.results;

import com.cyravex.companion.repositories.CallbackDispatcher;
import com.cyravex.companion.storage.ResultsStorage;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.messaging.ui.details.ConversationViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.onboarding.ui.register.RegisterLegalErrorConsumer;
import com.cyravex.onboarding.ui.register.RegisterLegalViewModel;

import io.reactivex.rxjava3.core.o;

import java.util.Set;

public final class ResultsAction implements io.reactivex.rxjava3.functions.a {
    /**
     * What this holds depends on kind: the tm6 error set, the delete callback, the send callback,
     * or the RegisterLegalViewModel.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ResultsAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // io.reactivex.rxjava3.functions.a
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // The kind selects which captured arguments are used and how
        switch (kind) {
            case 0: {
                Set tm6ErrorList = (Set) first;
                Set stsErrorList = (Set) second;
                CompanionResultsViewModel model = (CompanionResultsViewModel) third;
                Intrinsics.checkNotNullParameter(tm6ErrorList, "$resultsTm6ErrorList");
                Intrinsics.checkNotNullParameter(stsErrorList, "$resultsStsErrorList");
                Intrinsics.checkNotNullParameter(model, "this$0");
                timber.log.a.a.getClass();
                com.google.firebase.components.d.d(new Object[0]);
                tm6ErrorList.size();
                stsErrorList.size();
                com.google.firebase.components.d.d();
                // Both error sets are saved before the reload starts, so the stored state reflects
                // this submission whatever the reload returns.
                StatesStore statesStore = model.statesStore;
                ResultsStorage.saveTm6Results(statesStore, tm6ErrorList);
                ResultsStorage.saveStsResults(statesStore, stsErrorList);
                model.loadLastResults();
                // The flag is true when either set has an entry. For example, an empty tm6 set and
                // a sit-to-stand set with one id give true, and two empty sets give false.
                model.hasErrorsData.k(!tm6ErrorList.isEmpty() || !stsErrorList.isEmpty());
                return;
            }
            case 1: {
                kotlin.jvm.functions.a handleDeleteMessageSuccessfully = (kotlin.jvm.functions.a) first;
                String messageId = (String) second;
                ConversationViewModel viewModel = (ConversationViewModel) third;
                Intrinsics.checkNotNullParameter(handleDeleteMessageSuccessfully, "$handleDeleteMessageSuccessfully");
                Intrinsics.checkNotNullParameter(messageId, "$messageId");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The caller's callback runs before resetState, so it still sees the view model's
                // state as it was during the delete.
                handleDeleteMessageSuccessfully.invoke();
                timber.log.a.a.getClass();
                com.google.firebase.components.d.d(new Object[0]);
                viewModel.resetState();
                return;
            }
            case 2: {
                kotlin.jvm.functions.c handleMessageSentSuccessfully = (kotlin.jvm.functions.c) first;
                String message = (String) second;
                String conversationId = (String) third;
                Intrinsics.checkNotNullParameter(handleMessageSentSuccessfully, "$handleMessageSentSuccessfully");
                Intrinsics.checkNotNullParameter(message, "$message");
                Intrinsics.checkNotNullParameter(conversationId, "$conversationId");
                // The sent text goes to the callback; conversationId is only null-checked and not
                // used further.
                handleMessageSentSuccessfully.invoke(message);
                timber.log.a.a.getClass();
                com.google.firebase.components.d.d(new Object[0]);
                return;
            }
            // Any kind other than 0, 1 or 2 falls through to this login branch.
            default: {
                RegisterLegalViewModel viewModel = (RegisterLegalViewModel) first;
                String username = (String) second;
                String password = (String) third;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(username, "$username");
                Intrinsics.checkNotNullParameter(password, "$password");
                // The login request uses the same io scheduler and Android scheduler chain as
                // loadLastResults.
                o request = viewModel.networkRepository.login(username, password).g(io.reactivex.rxjava3.schedulers.e.c)
                        .d(io.reactivex.rxjava3.android.schedulers.c.a());
                // The success handler is given the credentials and the view model, and failures go
                // to RegisterLegalErrorConsumer with kind 1.
                CallbackDispatcher onSuccess = new CallbackDispatcher(username, password, viewModel, 6);
                RegisterLegalErrorConsumer onError = new RegisterLegalErrorConsumer(viewModel, 1);
                io.reactivex.rxjava3.internal.operators.single.f observer = new io.reactivex.rxjava3.internal.operators.single.f(onSuccess,
                        2, onError);
                request.a(observer);
                // Added to the view model's disposables, in the same way as the results fetch.
                viewModel.disposables.a(observer);
                return;
            }
        }
    }
}
