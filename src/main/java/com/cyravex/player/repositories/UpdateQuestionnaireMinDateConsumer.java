package com.cyravex.player.repositories;

import androidx.work.impl.model.h;

import com.cyravex.onboarding.ui.register.NullChecks;
import com.cyravex.player.models.local.Player;
import com.cyravex.player.models.local.PlayerUpdate;
import com.cyravex.player.storage.dao.PlayerDao;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Given the current player, writes an update that sets the earliest date a questionnaire may be
 * shown. Outcomes are handled here, not by the caller.
 */
public final class UpdateQuestionnaireMinDateConsumer implements Consumer {
    public final String questionnaireId;
    public final long minDate;
    public final h holder;

    public UpdateQuestionnaireMinDateConsumer(String questionnaireId, long minDate, h holder) {
        this.questionnaireId = questionnaireId;
        this.minDate = minDate;
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) {
        Player it = (Player) obj;

        NullChecks.checkParameterNotNull(it, "it");

        // When no update is built, nothing is written and neither callback runs.
        PlayerUpdate playerUpdate = PlayerUpdate.Companion.buildUpdateToUpdateQuestionnaireMinDateToShowFromPlayer(it, questionnaireId,  minDate);

        if (playerUpdate != null) {
            // holder.Y must be a PlayerDao, or this cast throws ClassCastException.
            PlayerDao playerDao = (PlayerDao) holder.Y;
            playerDao.getClass();
            androidx.camera.core.impl.utils.executor.b updateTask = new androidx.camera.core.impl.utils.executor.b(playerDao, 10,
                    playerUpdate);
            Completable completable = new io.reactivex.rxjava3.internal.operators.completable.c(1, updateTask);
            Scheduler scheduler = Schedulers.c;
            // Schedulers.c is applied through both g and c. Completion goes to
            // AssignmentQuestionnaireAction and failure to ERROR_HANDLER_2, so errors never
            // propagate from accept.
            completable.g(scheduler).c(scheduler).subscribe(new AssignmentQuestionnaireAction(questionnaireId, minDate), ErrorConsumer.ERROR_HANDLER_2);
        }
    }
}
