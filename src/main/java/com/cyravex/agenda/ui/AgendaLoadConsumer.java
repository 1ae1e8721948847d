/*
 * RxJava consumer bound to an AgendaViewModel that plays one of two roles chosen by kind. On a
 * loading error it resets the view model's banner, list and refresh state and publishes the
 * throwable. On a loaded player it may publish the assignment id of a program questionnaire
 * through navigationEvents. The player path acts only when isNetworkAvailable() is true and
 * remoteConfiguration.enabled is set; otherwise it changes nothing.
 */
package com.cyravex.agenda.ui;

import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_common.network.models.local.QuestionnaireContext;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.player.models.local.AssignedQuestionnaire;
import com.cyravex.player.models.local.Player;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Iterator;
import java.util.List;

public final class AgendaLoadConsumer implements Consumer {
    // 0 handles a loading error, any other value handles a loaded player
    public final int kind;
    public final AgendaViewModel viewModel;
    
    public AgendaLoadConsumer(final AgendaViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    
    @Override
    public final void accept(final Object o) {
        if (this.kind != 0) {
            final Player player = (Player)o;
            Intrinsics.checkNotNullParameter(player, "player");
            com.google.firebase.components.d.d(new Object[0]);
            final AgendaViewModel agendaViewModel = this.viewModel;
            final boolean networkAvailable = agendaViewModel.isNetworkAvailable();
            // b starts true and is cleared when the remote configuration is disabled, so the
            // questionnaire search runs only with network available and the feature enabled.
            boolean b = true;
            if (networkAvailable) {
                if (!agendaViewModel.remoteConfiguration.enabled) {
                    b = false;
                }
                if (b) {
                    final List<AssignedQuestionnaire> questionnaires = player.getQuestionnaires();
                    Object match = null;
                    if (questionnaires != null) {
                        // first questionnaire assigned to the program whose date condition holds
                        final Iterator<AssignedQuestionnaire> iterator = questionnaires.iterator();
                        while (true) {
                            // Resetting match on each turn makes an exhausted loop end with null
                            // instead of the last questionnaire. For [A without PROGRAM, B with
                            // PROGRAM and a valid date] the loop stops on B; for [A] alone it ends
                            // with null.
                            match = null;
                            if (!iterator.hasNext()) {
                                break;
                            }
                            match = iterator.next();
                            final AssignedQuestionnaire assignedQuestionnaire = (AssignedQuestionnaire)match;
                            if (assignedQuestionnaire.getContexts().contains(QuestionnaireContext.PROGRAM) && assignedQuestionnaire.isDateConditionOk()) {
                                b = true;
                            }
                            else {
                                b = false;
                            }
                            if (b) {
                                break;
                            }
                        }
                        final AssignedQuestionnaire assignedQuestionnaire2 = (AssignedQuestionnaire)match;
                        if (assignedQuestionnaire2 != null) {
                            final SingleLiveEvent navigationEvents = agendaViewModel.navigationEvents;
                            // The id is set only when it differs from the current value, so the
                            // same assignment id is not set again on each reload of the same
                            // player.
                            if (!Intrinsics.areEqual(navigationEvents.getValue(), assignedQuestionnaire2.getAssignmentId())) {
                                navigationEvents.setValue(assignedQuestionnaire2.getAssignmentId());
                            }
                        }
                    }
                    // A null questionnaire list, or a list with no match, clears the navigation
                    // value.
                    if (match == null) {
                        agendaViewModel.navigationEvents.setValue(null);
                    }
                }
            }
        }
        else {
            final Throwable t = (Throwable)o;
            Intrinsics.checkNotNullParameter(t, "it");
            // Error path: sets bannerData to false, publishes the throwable on errorEvents, then
            // clears empty lists, resets state and sets refreshPending to false.
            this.viewModel.bannerData.setValue(Boolean.FALSE);
            com.google.firebase.components.d.i(new Object[0]);
            this.viewModel.errorEvents.setValue(t);
            this.viewModel.clearEmptyLists();
            this.viewModel.resetState();
            this.viewModel.refreshPending = false;
        }
    }
}
