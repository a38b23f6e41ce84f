/*
 * Produces a Tracker by passing the Application to the module's provideStorage, and a null result
 * throws NullPointerException. The components leave it unwrapped, so every get calls
 * provideStorage again.
 */
package app.di.module;

import android.app.Application;

import app.tracking.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackerFactory implements Factory<Tracker> {
  public final StorageModule module;
  public final Provider<Application> applicationProvider;

  public TrackerFactory(StorageModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Tracker get() {
    Tracker tracker = module.provideStorage(applicationProvider.get());
    Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
    return tracker;
  }
}
