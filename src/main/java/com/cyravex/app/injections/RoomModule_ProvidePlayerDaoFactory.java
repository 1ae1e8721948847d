package com.cyravex.app.injections;

import com.cyravex.app.storage.CyravexDatabase;
import com.cyravex.player.storage.dao.PlayerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidePlayerDaoFactory implements Factory<PlayerDao> {
  private final RoomModule module;

  private final Provider<CyravexDatabase> databaseProvider;

  public RoomModule_ProvidePlayerDaoFactory(RoomModule module, Provider<CyravexDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PlayerDao get() {
    return providePlayerDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvidePlayerDaoFactory create(RoomModule module, Provider<CyravexDatabase> databaseProvider) {
    return new RoomModule_ProvidePlayerDaoFactory(module, databaseProvider);
  }

  public static PlayerDao providePlayerDao(RoomModule instance, CyravexDatabase database) {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerDao(database));
  }
}
