/*
 * Consumer for the local Player that asks PlayerUpdate for an update setting one questionnaire's
 * minimum date to show. When it gets one, it writes it through the repository's PlayerDao on the
 * RxJava io scheduler. Subscribing starts the write in the background and accept returns at once.
 * The outcome is only logged: a debug line on success, a warn-level log through ERROR_HANDLER_2 on
 * failure.
 */
package com.cyravex.player.repositories;

import kotlin.jvm.internal.Intrinsics;
import com.cyravex.player.models.local.Player;
import com.cyravex.player.models.local.PlayerUpdate;
import com.cyravex.player.storage.dao.PlayerDao;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class UpdateQuestionnaireMinDateConsumer implements Consumer {
    public final String questionnaireId;
    public final long minDate;
    public final PlayerRepository holder;

    public UpdateQuestionnaireMinDateConsumer(String questionnaireId, long minDate, PlayerRepository holder) {
        this.questionnaireId = questionnaireId;
        this.minDate = minDate;
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) {
        Player it = (Player) obj;

        // A null player throws here, before PlayerUpdate is consulted.
        Intrinsics.checkNotNullParameter(it, "it");

        PlayerUpdate playerUpdate = PlayerUpdate.Companion.buildUpdateToUpdateQuestionnaireMinDateToShowFromPlayer(it, questionnaireId,  minDate);

        // A null from the builder skips the write entirely, so nothing is subscribed.
        if (playerUpdate != null) {
            PlayerDao playerDao = holder.getPlayerDao();
            Completable completable = playerDao.updateQuestionnaireList(playerUpdate);
            // The io scheduler is used for both subscribeOn and observeOn, so the database call
            // and the completion log both run on io threads rather than the caller's thread.
            Scheduler scheduler = Schedulers.io();
            // Completion goes to AssignmentQuestionnaireAction and failure to ERROR_HANDLER_2, so
            // errors never propagate from accept.
            completable.subscribeOn(scheduler).observeOn(scheduler).subscribe(new AssignmentQuestionnaireAction(questionnaireId, minDate), ErrorConsumer.ERROR_HANDLER_2);
        }
    }
}
