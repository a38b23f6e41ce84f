package app.di.module;

import android.app.Application;

import app.tracking.Tracker;

import b.v.N;

/**
 * Builds the Tracker through the StorageModule. Each get() asks for the Application again and
 * calls the module again.
 */
public final class CacheFactory implements e.a.b_2 {
  public final StorageModule module;
  public final g.a.a_2<Application> applicationProvider;

  public CacheFactory(StorageModule module, g.a.a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    Tracker tracker = module.provideStorage(applicationProvider.get());
    N.a(tracker, "Cannot return null from a non-@Nullable @Provides method");
    return tracker;
  }
}
