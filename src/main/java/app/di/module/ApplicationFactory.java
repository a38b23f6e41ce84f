/*
 * Hands out the StorageModule's application field, reading it again on each get and throwing
 * NullPointerException with the message shown if it is null.
 */
package app.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
  public final StorageModule module;

  public ApplicationFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    Application application = module.application;
    Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
