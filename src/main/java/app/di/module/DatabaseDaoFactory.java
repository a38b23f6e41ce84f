/*
 * Produces GameSettings by passing the KeyValueStore from its provider to the module's loadCache.
 * A null result throws NullPointerException.
 */
package app.di.module;

import app.storage.GameSettings;
import app.storage.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseDaoFactory implements Factory<GameSettings> {
  public final NetworkModule module;
  public final Provider<KeyValueStore> databaseProvider;

  public DatabaseDaoFactory(NetworkModule module,
                            Provider<KeyValueStore> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GameSettings get() {
    GameSettings gameSettings = module.loadCache(databaseProvider.get());
    Preconditions.checkNotNull(gameSettings, "Cannot return null from a non-@Nullable @Provides method");
    return gameSettings;
  }

  /**
   * Static form of the constructor, used by GamingComponent. It returns exactly what new
   * DatabaseDaoFactory would.
   */
  public static DatabaseDaoFactory create(NetworkModule module,
      Provider<KeyValueStore> databaseProvider) {
    return new DatabaseDaoFactory(module, databaseProvider);
  }
}
