/*
 * Supplies the view model's key string through a single shared factory.
 */
package com.cyravex.messaging.ui.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversationsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConversationsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module would be rejected here, though the constant can never be null.
    return Preconditions.checkNotNullFromProvides(ConversationsListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays creating the instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final ConversationsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConversationsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
