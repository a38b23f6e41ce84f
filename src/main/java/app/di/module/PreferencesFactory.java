package app.di.module;

import app.session.UserSession;

import b.v.N;

/**
 * Provides the UserSession held by the StorageModule; it is not built per call.
 */
public final class PreferencesFactory implements e.a.b_2 {
  public final StorageModule module;

  public PreferencesFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    UserSession userSession = module.userSession;
    N.a(userSession, "Cannot return null from a non-@Nullable @Provides method");
    return userSession;
  }

}
