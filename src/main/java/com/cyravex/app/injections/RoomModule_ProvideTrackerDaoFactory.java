package com.cyravex.app.injections;

import com.cyravex.app.storage.CyravexDatabase;
import com.cyravex.player.storage.dao.TrackerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideTrackerDaoFactory implements Factory<TrackerDao> {
  private final RoomModule module;

  private final Provider<CyravexDatabase> databaseProvider;

  public RoomModule_ProvideTrackerDaoFactory(RoomModule module, Provider<CyravexDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TrackerDao get() {
    return provideTrackerDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideTrackerDaoFactory create(RoomModule module, Provider<CyravexDatabase> databaseProvider) {
    return new RoomModule_ProvideTrackerDaoFactory(module, databaseProvider);
  }

  public static TrackerDao provideTrackerDao(RoomModule instance, CyravexDatabase database) {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackerDao(database));
  }
}
