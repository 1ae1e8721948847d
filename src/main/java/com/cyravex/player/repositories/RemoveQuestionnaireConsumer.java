/*
 * Consumer for the local Player that asks PlayerUpdate for an update removing one questionnaire.
 * When it gets one, it builds a Completable task around the PlayerDao held in the holder's Y field
 * and subscribes it with Schedulers.c. Completion goes to a LoggingAction built with the
 * questionnaire id. Failure goes to ERROR_HANDLER_0, which logs at warn level, so errors do not
 * escape accept.
 */
package com.cyravex.player.repositories;

import androidx.work.impl.model.h;

import com.cyravex.app.services.LoggingAction;
import com.cyravex.player.models.local.Player;
import com.cyravex.player.models.local.PlayerUpdate;
import com.cyravex.player.storage.dao.PlayerDao;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveQuestionnaireConsumer implements Consumer {
    public final String questionnaireId;
    public final h holder;

    public RemoveQuestionnaireConsumer(String questionnaireId, h holder) {
        this.questionnaireId = questionnaireId;
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) {
        Player it = (Player) obj;

        // A null player throws here, before any update is built.
        Intrinsics.checkNotNullParameter(it, "it");

        PlayerUpdate buildUpdateToRemoveQuestionnaireFromPlayer = PlayerUpdate.Companion.buildUpdateToRemoveQuestionnaireFromPlayer(it, questionnaireId);

        // When the builder returns null, no task is created and nothing is subscribed.
        if (buildUpdateToRemoveQuestionnaireFromPlayer != null) {
            PlayerDao playerDao = (PlayerDao) holder.Y;
            // getClass throws NullPointerException here if the holder's Y field is null, before
            // the task is built.
            playerDao.getClass();
            androidx.camera.core.impl.utils.executor.b updateTask = new androidx.camera.core.impl.utils.executor.b(playerDao, 10,
                    buildUpdateToRemoveQuestionnaireFromPlayer);
            Completable completable = new io.reactivex.rxjava3.internal.operators.completable.c(1, updateTask);
            Scheduler scheduler = Schedulers.c;
            completable.g(scheduler).c(scheduler).subscribe(new LoggingAction(questionnaireId, 1), ErrorConsumer.ERROR_HANDLER_0);
        }
    }
}
