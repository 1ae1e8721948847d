/*
 * Fills the playerRepository field of a QuestionnaireDialogFragment after it is constructed.
 * injectMembers asks the provider for a repository on each call and passes it to the static
 * injectPlayerRepository. Other code can also call that method directly with a repository it
 * already holds.
 */
package com.cyravex.questionnaire.ui;

import com.cyravex.player.repositories.PlayerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionnaireDialogFragment_MembersInjector implements MembersInjector<QuestionnaireDialogFragment> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  public QuestionnaireDialogFragment_MembersInjector(
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  public static MembersInjector<QuestionnaireDialogFragment> create(
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new QuestionnaireDialogFragment_MembersInjector(playerRepositoryProvider);
  }

  @Override
  public void injectMembers(QuestionnaireDialogFragment instance) {
    injectPlayerRepository(instance, playerRepositoryProvider.get());
  }

  public static void injectPlayerRepository(QuestionnaireDialogFragment instance,
      PlayerRepository playerRepository) {
    // Writes the field directly, so the field cannot be private and must be reachable from this
    // package.
    instance.playerRepository = playerRepository;
  }
}
