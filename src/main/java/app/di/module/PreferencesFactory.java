/*
 * Returns the StorageModule's userSession field on every get and throws NullPointerException if it
 * is null. The components wrap it in DoubleCheck, so the first value read is kept.
 */
package app.di.module;

import app.session.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesFactory implements Factory<UserSession> {
  public final StorageModule module;

  public PreferencesFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public UserSession get() {
    UserSession userSession = module.userSession;
    Preconditions.checkNotNull(userSession, "Cannot return null from a non-@Nullable @Provides method");
    return userSession;
  }

}
