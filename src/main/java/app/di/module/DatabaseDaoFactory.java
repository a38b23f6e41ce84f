package app.di.module;

import app.storage.GameSettings;
import app.storage.KeyValueStore;

import b.v.N;

/**
 * Builds GameSettings from the KeyValueStore via NetworkModule.loadCache, so the store provider
 * must exist before this factory.
 */
public final class DatabaseDaoFactory implements e.a.b_2 {
  public final NetworkModule module;
  public final g.a.a_2<KeyValueStore> databaseProvider;

  public DatabaseDaoFactory(NetworkModule module,
                            g.a.a_2<KeyValueStore> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    GameSettings gameSettings = module.loadCache(databaseProvider.get());
    N.a(gameSettings, "Cannot return null from a non-@Nullable @Provides method");
    return gameSettings;
  }

  /**
   * Static entry point used by GamingComponent. It is the same as calling the constructor.
   */
  public static DatabaseDaoFactory create(NetworkModule module,
      g.a.a_2<KeyValueStore> databaseProvider) {
    return new DatabaseDaoFactory(module, databaseProvider);
  }
}
