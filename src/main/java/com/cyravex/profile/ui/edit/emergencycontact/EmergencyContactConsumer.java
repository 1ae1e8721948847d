/*
 * Consumer the view model subscribes with, routing each item by id. Ids 0 and 1 treat the item as
 * a Player and set it on mutablePlayer. Any other id treats it as a Throwable, logs it and
 * publishes it on errorEvent. The view model constructor uses id 0.
 */
package com.cyravex.profile.ui.edit.emergencycontact;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import com.cyravex.player.models.local.Player;

import io.reactivex.rxjava3.functions.Consumer;

public final class EmergencyContactConsumer implements Consumer {
        public final int id;
        public final EditEmergencyContactViewModel viewModel;

        public EmergencyContactConsumer(EditEmergencyContactViewModel viewModel, int id) {
            this.id = id;
            this.viewModel = viewModel;
        }

        /**
         * Both branches do the same thing, so the id has no effect here; a null player throws
         * before anything is published.
         */
        public final void onPlayerLoaded(Player player) {
            int id = this.id;
            EditEmergencyContactViewModel viewModel = this.viewModel;
            switch (id) {
                case 0: {
                    Intrinsics.checkNotNullParameter(player, "it");
                    Timber.d("Player loaded");
                    viewModel.mutablePlayer.setValue(player);
                    return;
                }
                default: {
                    Intrinsics.checkNotNullParameter(player, "it");
                    Timber.d("Player loaded");
                    viewModel.mutablePlayer.setValue(player);
                    return;
                }
            }
        }

        @Override
        public final void accept(Object obj) {
            // The cast follows the id alone, so an item of the other type throws a
            // ClassCastException.
            switch (id) {
                case 0:
                    onPlayerLoaded((Player) obj);
                    return;
                case 1:
                    onPlayerLoaded((Player) obj);
                    return;
                default: {
                    Throwable ex = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(ex, "ex");
                    Timber.e(ex);
                    viewModel.errorEvent.setValue(ex);
                    return;
                }
            }
        }
    }
