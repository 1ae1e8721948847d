package com.cyravex.app.injections;

import com.cyravex.app.storage.CyravexDatabase;
import com.cyravex.fitness.storage.dao.ActivityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideActivityDaoFactory implements Factory<ActivityDao> {
  private final RoomModule module;

  private final Provider<CyravexDatabase> databaseProvider;

  public RoomModule_ProvideActivityDaoFactory(RoomModule module, Provider<CyravexDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ActivityDao get() {
    return provideActivityDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideActivityDaoFactory create(RoomModule module, Provider<CyravexDatabase> databaseProvider) {
    return new RoomModule_ProvideActivityDaoFactory(module, databaseProvider);
  }

  public static ActivityDao provideActivityDao(RoomModule instance, CyravexDatabase database) {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityDao(database));
  }
}
