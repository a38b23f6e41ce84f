package app.di.module;

import android.app.Application;

import app.storage.KeyValueStore;

import b.v.N;

/**
 * Builds the KeyValueStore from the Application. GameSettings and single-player statistics depend
 * on it.
 */
public final class StorageFactory implements e.a.b_2 {
  public final NetworkModule module;
  public final g.a.a_2<Application> applicationProvider;

  public StorageFactory(NetworkModule module, g.a.a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    KeyValueStore keyValueStore = module.provideKeyValueStore(applicationProvider.get());
    N.a(keyValueStore, "Cannot return null from a non-@Nullable @Provides method");
    return keyValueStore;
  }
}
