package app.di.module;

import app.session.UserSession;

import b.v.N;

import j.B;

/**
 * Builds the result of provideHttpClient from the current UserSession, so it needs
 * PreferencesFactory's provider.
 */
public final class ServiceFactory implements e.a.b_2 {
  public final NetworkModule module;
  public final g.a.a_2<UserSession> settingsProvider;

  public ServiceFactory(NetworkModule module,
                        g.a.a_2<UserSession> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    B b = module.provideHttpClient(settingsProvider.get());
    N.a(b, "Cannot return null from a non-@Nullable @Provides method");
    return b;
  }
}
