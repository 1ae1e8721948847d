/*
 * Dagger factory for ProgramViewModel. get() reads a ProgramRepository and a ConnectivityChecker
 * from their providers and hands both to newInstance, the only place the constructor is called.
 * create() is the static way to build the factory from those providers.
 */
package com.cyravex.program.ui.detail;

import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.program.repositories.ProgramRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ProgramViewModel on every get() call.
 */
public final class ProgramViewModel_Factory implements Factory<ProgramViewModel> {
  private final Provider<ProgramRepository> programRepositoryProvider;

  /**
   * Supplies the ConnectivityChecker that becomes the view model's second constructor argument.
   */
  private final Provider<ConnectivityChecker> networkManagerProvider;

  public ProgramViewModel_Factory(Provider<ProgramRepository> programRepositoryProvider,
      Provider<ConnectivityChecker> networkManagerProvider) {
    this.programRepositoryProvider = programRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public ProgramViewModel get() {
    // Both providers are read on each call, so this factory caches no dependency between view
    // models.
    return newInstance(programRepositoryProvider.get(), networkManagerProvider.get());
  }

  public static ProgramViewModel_Factory create(Provider<ProgramRepository> programRepositoryProvider,
      Provider<ConnectivityChecker> networkManagerProvider) {
    return new ProgramViewModel_Factory(programRepositoryProvider, networkManagerProvider);
  }

  public static ProgramViewModel newInstance(ProgramRepository programRepository,
      ConnectivityChecker networkManager) {
    return new ProgramViewModel(programRepository, networkManager);
  }
}
