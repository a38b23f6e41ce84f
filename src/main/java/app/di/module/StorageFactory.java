/*
 * Produces the KeyValueStore by passing the Application from its provider to provideKeyValueStore,
 * and a null store throws NullPointerException. DatabaseDaoFactory and the presenters build on
 * this store.
 */
package app.di.module;

import android.app.Application;

import app.storage.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageFactory implements Factory<KeyValueStore> {
  public final NetworkModule module;
  public final Provider<Application> applicationProvider;

  public StorageFactory(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KeyValueStore get() {
    KeyValueStore keyValueStore = module.provideKeyValueStore(applicationProvider.get());
    Preconditions.checkNotNull(keyValueStore, "Cannot return null from a non-@Nullable @Provides method");
    return keyValueStore;
  }
}
