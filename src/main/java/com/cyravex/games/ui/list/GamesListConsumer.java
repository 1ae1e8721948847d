/*
 * Handles the three kinds of value the games list view model receives, with the branch chosen by
 * the kind fixed at construction. Kind 0 takes a loaded GamesList, kind 1 takes a load failure,
 * and any other kind takes a Player. The player branch runs only when the model reports a network.
 * It may then hand the rating trigger and the current games questionnaire assignment to the
 * model's events.
 */
package com.cyravex.games.ui.list;

import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_common.network.models.local.QuestionnaireContext;
import com.cyravex.games.models.local.GamesList;
import com.cyravex.player.models.local.AssignedQuestionnaire;
import com.cyravex.player.models.local.Player;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GamesListConsumer implements Consumer {

    public final int kind;
    public final GamesListViewModel model;

    public GamesListConsumer(GamesListViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        GamesListViewModel model = this.model;
        switch (kind) {
            case 0: {
                GamesList it = (GamesList) value;
                Intrinsics.checkNotNullParameter(it, "it");
                // Loading is cleared first. Then the pair of the program flag and the current
                // games goes to gamesResultLiveData, and the history list goes to
                // filteredGamesLiveData.
                model.loadingLiveData.k(false);
                model.gamesResultLiveData.k(new Pair<>(it.getHasProgram(), it.getCurrent()));
                model.filteredGamesLiveData.k(it.getHistory());
                com.google.firebase.components.d logger = timber.log.a.a;
                it.toString();
                Object[] args = new Object[0];
                com.google.firebase.components.d.d(args);
                break;
            }
            case 1: {
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(error, "it");
                // On failure the steps run in this order: clear loading, hand the Throwable to
                // errorEvent, refresh the empty state, then stop auto refresh.
                model.loadingLiveData.k(false);
                com.google.firebase.components.d logger = timber.log.a.a;
                Object[] args = new Object[0];
                com.google.firebase.components.d.i(args);
                model.errorEvent.k(error);
                model.updateEmptyState();
                model.stopAutoRefresh();
                break;
            }
            default: {
                Player player = (Player) value;
                Intrinsics.checkNotNullParameter(player, "player");
                com.google.firebase.components.d logger = timber.log.a.a;
                Object[] args = new Object[0];
                com.google.firebase.components.d.d(args);
                // Without a network, the player value is dropped; neither the rating trigger nor
                // the questionnaire is updated.
                if (model.isNetworkAvailable()) {
                    // getLong returns 0 when the key is missing, so the trigger flag goes on only
                    // while no positive rating timestamp is stored; a stored value of 1 skips this
                    // step.
                    if (model.persistenceStore.preferences.getLong("timestamp_rating_dialog", 0L) <= 0L) {
                        Boolean triggerRating = player.getTriggerApplicationRatingNotification();
                        model.refreshEvent.k(triggerRating);
                    }

                    if (model.remoteConfiguration.questionnairesEnabled) {
                        // Posts the first dated questionnaire assigned to the games context, or clears it
                        List<AssignedQuestionnaire> questionnaires = player.getQuestionnaires();
                        SingleLiveEvent messageEvent = model.messageEvent;
                        Unit result;
                        if (questionnaires != null) {
                            Iterator<AssignedQuestionnaire> iterator = questionnaires.iterator();
                            AssignedQuestionnaire found = null;
                            while (iterator.hasNext()) {
                                AssignedQuestionnaire candidate = iterator.next();
                                // For questionnaires [A without the GAMES context, B with GAMES
                                // and its date condition met, C the same as B], the loop stops at
                                // B. Only the first match is used.
                                if (candidate.getContexts().contains(QuestionnaireContext.GAMES)
                                        && candidate.isDateConditionOk()) {
                                    found = candidate;
                                    break;
                                }
                            }

                            if (found != null) {
                                // The assignment id goes on only when it differs from
                                // messageEvent.d(), so the same id is not handed over twice in a
                                // row.
                                if (!Intrinsics.areEqual(messageEvent.d(), found.getAssignmentId())) {
                                    messageEvent.k(found.getAssignmentId());
                                }
                                result = Unit.INSTANCE;
                            } else {
                                result = null;
                            }
                        } else {
                            result = null;
                        }

                        // result is null both when the list is null and when nothing matched; in
                        // either case null is given to messageEvent.
                        if (result == null) {
                            messageEvent.k(null);
                        }
                    }
                }
            }
        }

    }
}
