/*
 * Supplies the view model's key string to Dagger through one shared factory; get and the static
 * provide both read KeyModule.provide and throw a NullPointerException if it returns null.
 */
package com.cyravex.agenda.ui.details.attachment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionAttachmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SessionAttachmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SessionAttachmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads, and builds the single instance, only when create first touches it.
   */
  private static final class InstanceHolder {
    private static final SessionAttachmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SessionAttachmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
